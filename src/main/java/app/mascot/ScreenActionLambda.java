/*
 * A single callable that holds six references and, depending on kind, does one of several jobs. It
 * can fill a section with content entries, record a tap and launch its expiry, start an image job
 * for a picked Uri, feed a lazy list, or step pages back and forth on a tap. Each constructor
 * fixes or receives the kind and spreads its arguments over the same six fields. The field that a
 * value lands in differs between constructors, so b must cast every field according to the kind.
 * Kinds 1 to 5 each have a dedicated constructor. Kind 0 and the default branch can come only from
 * the seven-argument constructor.
 */
package app.mascot;

import android.content.Context;
import android.net.Uri;

import app.modul0.lib.Clip;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import app.screens.CommentItemLambda;
import app.screens.ExpireEntryCoroutine;
import app.screens.ImageUploadJob;
import app.screens.LazyItemsProvider;
import app.screens.ModuleCallbacks;
import app.screens.ScreenComponents;
import app.screens.SettingsActionLambda;

import java.util.ArrayList;
import java.util.List;

public final class ScreenActionLambda implements l6.c_2 {

    // Selects which body of invoke runs.
    public final int kind;

    /**
     * The field names do not describe the contents for every kind. For example, loading holds a
     * Context for kind 1, a v0.D_2 for the default branch, and a Q.X_2 for kind 0.
     */
    public final Object loading;
    public final Object error;
    public final Object selected;
    public final Object clip;
    public final Object player;
    public final Object context;

    public ScreenActionLambda(
        C6.c_2 coroutineScope,
        Q.X_2 mutableState,
        Q.X_2 mutableState2,
        ModuleInstance moduleInstance,
        Context context,
        Q.X_2 mutableState3
    ) {
        // For kind 2, the coroutine scope goes into clip and the ModuleInstance goes into player,
        // which is where case 2 reads them back.
        this.kind = 2;
        this.clip = coroutineScope;
        this.loading = mutableState;
        this.error = mutableState2;
        this.player = moduleInstance;
        this.context = context;
        this.selected = mutableState3;
    }

    public ScreenActionLambda(
        C6.c_2 coroutineScope,
        Q.X_2 mutableState,
        f.i_2 launcher,
        Context context,
        Q.X_2 mutableState2,
        Q.X_2 mutableState3
    ) {
        // For kind 4, the launcher is stored in player and the scope in clip, matching the casts
        // in case 4.
        this.kind = 4;
        this.clip = coroutineScope;
        this.loading = mutableState;
        this.player = launcher;
        this.context = context;
        this.error = mutableState2;
        this.selected = mutableState3;
    }

    public ScreenActionLambda(
        Q.X_2 mutableState,
        f.i_2 launcher,
        Q.X_2 mutableState2,
        C6.c_2 coroutineScope,
        ModuleInstance moduleInstance,
        Q.X_2 mutableState3
    ) {
        // Kind 3 swaps kind 4's layout: the launcher goes into clip, the scope into player, and
        // the ModuleInstance into context.
        this.kind = 3;
        this.loading = mutableState;
        this.clip = launcher;
        this.error = mutableState2;
        this.player = coroutineScope;
        this.context = moduleInstance;
        this.selected = mutableState3;
    }

    public ScreenActionLambda(
        Context context,
        a0.s_2 mutableList,
        r0.a_2 animationHost,
        Clip clip,
        l6.c_2 function1,
        C6.c_2 coroutineScope
    ) {
        // For kind 1, the Context, list, animation host, Clip, status callback and scope fill
        // loading, error, selected, clip, player and context, in that order.
        this.kind = 1;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.loading = context;
        this.error = mutableList;
        this.selected = animationHost;
        this.clip = clip;
        this.player = function1;
        this.context = coroutineScope;
    }

    public ScreenActionLambda(
        Object statusRepository,
        Q.X_2 onClearStatus,
        Q.X_2 onSetSaveError,
        Q.X_2 onShowConfirmDelete,
        Object startNotificationBackground,
        Object startNotificationMonitoring,
        int kind
    ) {
        // Whatever the parameter names suggest, kind 0 needs all six values to be Q.X_2 states.
        // The default branch needs, in field order loading, error, selected, clip, player and
        // context: a v0.D_2, two Q.c0_2, a Q.b0_2, a List and an l6.a_2.
        this.kind = kind;
        this.loading = statusRepository;
        this.error = onClearStatus;
        this.selected = onSetSaveError;
        this.clip = onShowConfirmDelete;
        this.player = startNotificationBackground;
        this.context = startNotificationMonitoring;
    }

    public ScreenActionLambda(
        ArrayList arrayList,
        l6.c_2 function1,
        l6.c_2 function12,
        l6.c_2 function13,
        Q.X_2 mutableState,
        Q.X_2 mutableState2
    ) {
        // For kind 5, the item list goes into selected and the three callbacks go into clip,
        // player and context, as case 5 expects.
        this.kind = 5;
        this.selected = arrayList;
        this.clip = function1;
        this.player = function12;
        this.context = function13;
        this.loading = mutableState;
        this.error = mutableState2;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        // All six fields are copied to locals once, so each branch can cast them as its kind
        // requires.
        Object contextRef = this.context;
        Object playerRef = this.player;
        Object clipRef = this.clip;
        Object selectedRef = this.selected;
        Object errorRef = this.error;
        Object loadingRef = this.loading;
        switch (this.kind) {
            case 0:
                ContentCollector contentCollector = (ContentCollector) obj;
                m6.j_2.e(contentCollector, "$this$BrutalSection");
                Q.X_2 loadingState = (Q.X_2) loadingRef;
                // Entries are added in order: the two editor parts built on the loading state come
                // first, followed by the ScreenLambda built from the error, selected, clip and
                // player states.
                EditorContentLambda editorContentLambda = new EditorContentLambda(0, loadingState);
                contentCollector.addContent(new Y.a_2(-577121418, editorContentLambda, true));
                EditorContentLambda editorContentLambda2 = new EditorContentLambda(1, loadingState);
                contentCollector.addContent(new Y.a_2(413977183, editorContentLambda2, true));
                ScreenLambda screenLambda = new ScreenLambda(
                    (Q.X_2) errorRef,
                    (Q.X_2) selectedRef,
                    (Q.X_2) clipRef,
                    (Q.X_2) playerRef,
                    0
                );
                contentCollector.addContent(new Y.a_2(1615118526, screenLambda, true));
                // R8 class-init read of a facade that exists nowhere (value unused): List entries = SectionDefaults.entries;
                String message = (String) ((Q.X_2) contextRef).getValue();
                if (message != null) {
                    PageContent pageContent = new PageContent(message, false, 0);
                    contentCollector.addContent(new Y.a_2(1418483122, pageContent, true));
                }
                return unit;

            case 1:
                i0.c_2 offset = (i0.c_2) obj;
                // The tap offset is paired with the current nanoTime. This same entry object is
                // later passed to ExpireEntryCoroutine.
                long timestamp = System.nanoTime();
                X5.j_2 entry = new X5.j_2(timestamp, offset);
                BrutalButtons.playFeedbackEffects((Context) loadingRef);
                a0.s_2 mutableList = (a0.s_2) errorRef;
                // Keep at most three entries before adding the new one.
                while (true) {
                    // Removing at index 0 drops the oldest entries first. With five entries, three
                    // are removed, leaving two, and the add that follows brings the list to three.
                    int size = mutableList.size();
                    if (size < 3) {
                        break;
                    }
                    mutableList.remove(0);
                }
                mutableList.add(entry);
                ((r0.b_2) ((r0.a_2) selectedRef)).a(0);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                Boolean clipStatus = LibraryStore.getClipStatus((Clip) clipRef);
                Boolean bool = Boolean.TRUE;
                if (!m6.j_2.a(clipStatus, bool)) {
                    ((l6.c_2) playerRef).b(bool);
                }
                ExpireEntryCoroutine expireEntryCoroutine = new ExpireEntryCoroutine(
                    mutableList,
                    entry,
                    null
                );
                // The expiry coroutine is launched on the captured scope only after the new entry
                // is in the list, and it receives that same list and entry.
                x6.A_2.v((C6.c_2) contextRef, null, null, expireEntryCoroutine, 3);
                return unit;

            case 2:
                Uri uri = (Uri) obj;
                // A null Uri returns without changing any state.
                if (uri != null) {
                    Q.X_2 isScanning = (Q.X_2) loadingRef;
                    // The scanning flag is set to true and the previous detection is cleared
                    // before the job is launched. The job receives both states along with the
                    // result state.
                    isScanning.setValue(Boolean.TRUE);
                    Q.X_2 detectedNsfw = (Q.X_2) errorRef;
                    detectedNsfw.setValue(null);
                    ImageUploadJob job = new ImageUploadJob(
                        (ModuleInstance) playerRef,
                        (Context) contextRef,
                        uri,
                        (Q.X_2) selectedRef,
                        detectedNsfw,
                        isScanning,
                        null
                    );
                    // The upload job runs on the scope that this constructor stored in clip.
                    x6.A_2.v((C6.c_2) clipRef, null, null, job, 3);
                }
                return unit;

            case 3:
                ContentCollector contentCollector2 = (ContentCollector) obj;
                m6.j_2.e(contentCollector2, "$this$BrutalSection");
                Q.X_2 infoMessage = (Q.X_2) loadingRef;
                String infoText = (String) infoMessage.getValue();
                // The info entry comes first, and only when the info state is non-null.
                if (infoText != null) {
                    PageContent pageContent2 = new PageContent(infoText, false, 24);
                    contentCollector2.addContent(new Y.a_2(-1832659967, pageContent2, true));
                }
                ImagePickerButtons launcherLambda = new ImagePickerButtons((f.i_2) clipRef, (Q.X_2) errorRef, 1);
                contentCollector2.addContent(new Y.a_2(524635581, launcherLambda, true));
                // The info state is read a second time here. The settings action is added only
                // while an info message is present, and it receives that state so it can change
                // the message.
                String currentInfo = (String) infoMessage.getValue();
                Q.X_2 resultState = (Q.X_2) selectedRef;
                if (currentInfo != null) {
                    SettingsActionLambda settingsActionLambda = new SettingsActionLambda(
                        (C6.c_2) playerRef,
                        (ModuleInstance) contextRef,
                        infoMessage,
                        (Q.X_2) errorRef,
                        resultState
                    );
                    contentCollector2.addContent(new Y.a_2(-55516968, settingsActionLambda, true));
                }
                // The result entry is appended last, and only for a non-null result.
                String resultText = (String) resultState.getValue();
                if (resultText != null) {
                    PageContent pageContent3 = new PageContent(resultText, false, 25);
                    contentCollector2.addContent(new Y.a_2(-1994405128, pageContent3, true));
                }
                return unit;

            case 4:
                ContentCollector contentCollector3 = (ContentCollector) obj;
                m6.j_2.e(contentCollector3, "$this$BrutalSection");
                C6.c_2 coroutineScope = (C6.c_2) clipRef;
                Q.X_2 mutableState = (Q.X_2) loadingRef;
                // Four entries are added in a fixed order. The first three share the state taken
                // from loading, and the editor part uses the state from selected.
                ModuleScreenLambda moduleDetailLambda = new ModuleScreenLambda(coroutineScope, 12, mutableState);
                contentCollector3.addContent(new Y.a_2(2092464069, moduleDetailLambda, true));
                ImagePickerButtons launcherLambda2 = new ImagePickerButtons((f.i_2) playerRef, mutableState, 2);
                contentCollector3.addContent(new Y.a_2(-784949394, launcherLambda2, true));
                ScreenLambda screenLambda2 = new ScreenLambda(
                    (Context) contextRef,
                    coroutineScope,
                    (Q.X_2) errorRef,
                    mutableState,
                    7
                );
                contentCollector3.addContent(new Y.a_2(-860787955, screenLambda2, true));
                Q.X_2 mutableState2 = (Q.X_2) selectedRef;
                EditorContentLambda editorContentLambda3 = new EditorContentLambda(28, mutableState2);
                contentCollector3.addContent(new Y.a_2(-936626516, editorContentLambda3, true));
                return unit;

            case 5:
                x.g lazyListScope = (x.g) obj;
                m6.j_2.e(lazyListScope, "$this$LazyColumn");
                ArrayList arrayList = (ArrayList) selectedRef;
                // The item count is the list size at this moment, and all three providers index
                // into the same ArrayList.
                ModuleCallbacks moduleCallbacks = new ModuleCallbacks(25);
                int size2 = arrayList.size();
                LazyItemsProvider lazyItemsProvider = new LazyItemsProvider(moduleCallbacks, 7, arrayList);
                app.screens.ListItemAccessor listItemProvider = new app.screens.ListItemAccessor(6, arrayList);
                CommentItemLambda commentItemLambda = new CommentItemLambda(
                    arrayList,
                    (l6.c_2) clipRef,
                    (l6.c_2) playerRef,
                    (l6.c_2) contextRef,
                    (Q.X_2) loadingRef,
                    (Q.X_2) errorRef
                );
                lazyListScope.m(size2, lazyItemsProvider, listItemProvider, new Y.a_2(-632812321, commentItemLambda, true));
                return unit;

            default:
                // A tap on the left half steps back; elsewhere it advances.
                float offsetX = i0.c_2.e(((i0.c_2) obj).a);
                // The width is the upper 32 bits of the packed long. For example, (1080L << 32) |
                // 2400 gives 1080.
                int width = (int) (((v0.D_2) loadingRef).P() >> 32);
                // width / 2 is integer division done before widening, so a width of 1081 gives
                // 540.0, not 540.5.
                float halfWidth = width / 2;
                Q.c0_2 scrollState = (Q.c0_2) errorRef;
                Q.c0_2 scrollState2 = (Q.c0_2) selectedRef;
                if (offsetX < halfWidth) {
                    // Stepping back lowers scrollState first. At 0, it lowers scrollState2 and
                    // resets scrollState to 0. With both at 0, it sets the Q.b0_2 value to 0. For
                    // example, (2, 1) becomes 1; (0, 1) becomes scrollState2 0 and scrollState 0.
                    if (scrollState.k() > 0) {
                        scrollState.l(scrollState.k() - 1);
                    } else if (scrollState2.k() > 0) {
                        scrollState2.l(scrollState2.k() - 1);
                        scrollState.l(0);
                    } else {
                        ((Q.b0_2) clipRef).l(0.0f);
                    }
                    return unit;
                }
                // A tap at or to the right of the midpoint (offsetX equal to halfWidth included)
                // is handed to advanceToNextPage, together with the list, the callback and both
                // indices.
                ScreenComponents.advanceToNextPage(
                    (List) playerRef,
                    (l6.a_2) contextRef,
                    scrollState2,
                    scrollState
                );
                return unit;
        }
    }
}
