/*
 * Draws one list entry per call of j, using one of three layouts picked by the classId given at
 * construction. The layouts are a search card with a built subtitle for a MediaItem, a
 * SettingsScreens.workCard for an L6.z_2, and a bordered clickable MediaItemView followed by
 * HomeScreenKt.ItemProgress. Every branch first folds the scope and index comparisons into the
 * changed flags, then either draws the item at that index or calls composer.Q(). Each composer.W
 * with its fixed key is matched by a later q call, and edits must keep that pairing.
 */
package app.screens;

import app.modul0.lib.MediaItem;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemComposable extends m6.k_2 implements l6.g {
    public final int classId;
    /**
     * Indexed directly with the index argument, so it must hold at least index + 1 elements of the
     * type the branch casts to; otherwise get throws.
     */
    public final List items;

    public MediaItemComposable(int i, List list) {
        super(4);
        this.classId = i;
        this.items = list;
    }

    @Override
    public final Object j(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Object empty = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        List list = this.items;
        switch (this.classId) {
            case 0: {
                x.c_2 itemScope = (x.c_2) scope;
                int index = ((Number) indexArg).intValue();
                Q.p_2 composer = (Q.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The scope comparison adds 4 or 2 only when the caller left bits 2 and 4 clear.
                // Bits 16 and 32 work the same way for the index.
                if ((changed & 6) == 0) {
                    changed |= composer.g(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((changed & 147) != 146 || !composer.D()) {
                    // Example: a changedArg of 0 with both checks false gives 2 | 16 = 18, and 18
                    // & 147 = 18, so the item is drawn. Only an incoming 128 with the same checks
                    // gives 146, where composer.D() decides between Q and drawing.
                    MediaItem mediaItem = (MediaItem) list.get(index);
                    composer.W(-1929672602);

                    Object searchHints = SearchScreens.searchHints;
                    String singular = mediaItem.kind.getSingular();
                    int year = mediaItem.year;
                    // A year of 0 or less becomes an empty string, and a null genre also becomes
                    // empty. Both are filtered out below, so only non-empty parts reach P0 with
                    // the " · " separator.
                    String yearText = year > 0 ? String.valueOf(year) : "";
                    String genre = (String) Y5.l_2.K0(mediaItem.genres);
                    if (genre == null) {
                        genre = "";
                    }
                    Iterable parts = Y5.m_2.n0(new String[]{singular, yearText, genre});
                    ArrayList arrayList = new ArrayList();
                    for (Object part : parts) {
                        if (((String) part).length() > 0) {
                            arrayList.add(part);
                        }
                    }
                    String subtitle = Y5.l_2.P0(arrayList, " · ", null,  null, null, 62);

                    composer.W(353395733);
                    Object remembered = composer.M();
                    // The stored value is replaced only when M returns the Q.l_2.a marker, so
                    // NoOpAction.INSTANCE is stored on the first pass and reused afterwards.
                    if (remembered == empty) {
                        remembered = NoOpAction.INSTANCE;
                        composer.g0(remembered);
                    }
                    l6.a_2 onClick = (l6.a_2) remembered;
                    composer.q(false);
                    MediaItem.Companion companion = MediaItem.Companion;
                    SearchScreens.mediaCard(mediaItem, subtitle, false, onClick, composer, 3080, 4);
                    composer.q(false);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                y.m_2 itemScope = (y.m_2) scope;
                int index = ((Number) indexArg).intValue();
                Q.p_2 composer = (Q.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.g(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // Same flag logic as branch 0, but the element is an L6.z_2 passed straight to
                // SettingsScreens.workCard.
                if ((changed & 147) != 146 || !composer.D()) {
                    L6.z_2 work = (L6.z_2) list.get(index);
                    composer.W(-1220747157);
                    SettingsScreens.workCard(work, composer, 0);
                    composer.q(false);
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                y.m_2 itemScope = (y.m_2) scope;
                int index = ((Number) indexArg).intValue();
                Q.p_2 composer = (Q.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.g(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.D()) {
                    MediaItem mediaItem = (MediaItem) list.get(index);
                    composer.W(-975457277);

                    c0.l_2 modifierCompanion = c0.l_2.t;
                    c0.o_2 aspectModifier = androidx.compose.foundation.layout.a_2.c(modifierCompanion, 0.6666667f, false);
                    c0.o_2 borderedModifier = app.mascot.MascotShareHelpers.applyDefaultInkBorder(aspectModifier, (float) 3);

                    composer.W(-170011975);
                    boolean itemChanged = composer.i(mediaItem);
                    Object remembered = composer.M();
                    // Unlike branch 0, the action is also rebuilt when composer.i reports a
                    // different mediaItem, so the stored MediaItemAction refers to the item now at
                    // this index.
                    if (itemChanged || remembered == empty) {
                        remembered = new MediaItemAction(mediaItem, 2);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClick = (l6.a_2) remembered;
                    composer.q(false);
                    c0.o_2 clickableModifier = app.mascot.MascotShareHelpers.pressClickable(borderedModifier, false, null, onClick, composer, 3);

                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    int compositeKeyHash = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, clickableModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 constructor = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);

                    B0.h_2 setBlock = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(compositeKeyHash))) {
                        p.a_2.m(compositeKeyHash, composer, compositeKeyHash, setBlock);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);

                    c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), (float) 3);

                    MediaItem.Companion companion = MediaItem.Companion;
                    app.mascot.MascotShareHelpers.MediaItemView(mediaItem, paddedModifier, false, composer, 56, 4);
                    HomeScreenKt.ItemProgress(0, composer, mediaItem.id);

                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        return unit;
    }
}
