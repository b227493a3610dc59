/*
 * Packs three two-argument callbacks into one class, chosen by kind, each writing into the
 * captured state holder. Kind 0 records a like or unlike for a clip, reorders the clips after it
 * and may drop it; kind 1 calls change.a() and forwards a float to the function held in the state;
 * any other kind stores a name and scope pair. The state's value therefore has a different type
 * per kind: a List of Clip, an l6.c_2 or an X5.j_2.
 */
package app.screens;

import app.modul0.lib.Clip;
import app.sync.AppRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClipSelectionLambda implements l6.e_2 {
    public final int kind;
    public final Q.X_2 clipsState;

    public ClipSelectionLambda(int kind, Q.X_2 state) {
        this.kind = kind;
        this.clipsState = state;
    }

    /**
     * Fixes kind to 0, so instances built this way only handle clip like changes.
     */
    public ClipSelectionLambda(Q.X_2 state) {
        this.kind = 0;
        app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
        this.clipsState = state;
    }

    @Override
    public final Object f(Object first, Object second) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 clipsState = this.clipsState;
        switch (kind) {
            case 0:
                {
                    app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
                    Clip clip = (Clip) first;
                    Boolean liked = (Boolean) second;
                    m6.j_2.e(clip, "clip");
                    // The store is updated before the search, so a clip that is not in the list is
                    // still recorded while the list stays untouched.
                    app.modul0.lib.store.LibraryStore.setClipLiked(clip, liked);
                    Iterator iterator = ((List) clipsState.getValue()).iterator();
                    // Linear search by clipId: index stops at the first match, e.g. 2 when the
                    // third clip matches, or becomes -1 when the iterator runs out.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        Object candidate = iterator.next();
                        if (m6.j_2.a(((Clip) candidate).clipId, clip.clipId)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        List list = (List) clipsState.getValue();
                        // head and tail are both taken with the split point index + 1, just past
                        // the matched clip; only tail goes through AppRepository.rankForYou, and
                        // V0 combines head with the ranked result.
                        List head = Y5.l_2.b1(list, index + 1);
                        List tail = Y5.l_2.G0((List) clipsState.getValue(), index + 1);
                        Iterable rearranged = AppRepository.rankForYou(tail);
                        List updated = Y5.l_2.V0(head, rearranged);
                        // An unliked clip is removed from the list
                        if (m6.j_2.a(liked, Boolean.FALSE)) {
                            // Reached only for an explicit Boolean.FALSE, so a null liked value
                            // keeps every element; the counter skips exactly the slot equal to
                            // index, the clip's position in the list before reordering.
                            ArrayList kept = new ArrayList();
                            int position = 0;
                            for (Object element : updated) {
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    Y5.m_2.u0();
                                    throw null;
                                }
                                Clip current = (Clip) element;
                                if (position != index) {
                                    kept.add(element);
                                }
                                position = nextPosition;
                            }
                            updated = kept;
                        }
                        clipsState.setValue(updated);
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 calls change.a() before the float reaches the function stored in the
                    // state.
                    v0.r_2 change = (v0.r_2) first;
                    Float seconds = ((Float) second).floatValue();
                    change.a();
                    List durations = StoryUiKt.durationOptions;
                    ((l6.c_2) clipsState.getValue()).b(seconds);
                    return unit;
                }
            default:
                {
                    String name = (String) first;
                    String scope = (String) second;
                    m6.j_2.e(name, "name");
                    m6.j_2.e(scope, "scope");
                    // Any kind other than 0 or 1 replaces the state value with a new X5.j_2 built
                    // from name and scope.
                    clipsState.setValue(new X5.j_2(name, scope));
                    return unit;
                }
        }
    }
}
