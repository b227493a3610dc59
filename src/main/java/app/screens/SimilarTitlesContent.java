/*
 * Content lambda whose kind picks one of five bodies over the same list: a FlowRow of media
 * posters padded to three per row, rows of ModuleManifest cells sized by computeGridSpan, a
 * checkmark with a found-count message, a form section with blocking help text, and a top bar that
 * reuses this class with kind 3. Each body casts its three arguments to a scope, a composer and an
 * int flag word, and calls composer.Q() instead of rendering when the flag test and composer.D()
 * both pass.
 */
package app.screens;

import app.mascot.BrutalWidgets;
import app.mascot.ListContentLambda;
import app.mascot.MascotShareHelpers;
import app.mascot.MediaItemAction;
import app.mascot.TextStyles;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleManifest;
import app.modul0.ui.AppStyles;

import java.util.Iterator;
import java.util.List;

public final class SimilarTitlesContent implements l6.f_2 {
    public final int kind;
    public final List items;

    public SimilarTitlesContent(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Object empty = Q.l_2.a;
        c0.l_2 baseModifier = c0.l_2.t;
        X5.z_2 unit = X5.z_2.a;
        List list = this.items;
        switch (this.kind) {
            case 0: {
                w.M_2 flowRowScope = (w.M_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                m6.j_2.e(flowRowScope, "$this$FlowRow");
                // Worked flags: 18 keeps bits 2 and 16, so 18 & 19 == 18 and rendering is skipped
                // if D() is true; 0 becomes 4 or 2 from composer.g, and neither equals 18, so the
                // items render.
                if ((((intValue & 6) == 0 ? (composer.g(flowRowScope) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-1823188182);
                    // A null list falls back to Y5.u_2.t so the loop still runs; the filler count
                    // below also treats null as size 0.
                    List source = list == null ? Y5.u_2.t : list;
                    Iterator iterator = source.iterator();
                    while (iterator.hasNext()) {
                        MediaItem mediaItem = (MediaItem) iterator.next();
                        // Each poster cell uses flowRowScope.a(1.0f, true), the same call the
                        // filler cells use, so fillers occupy exactly the space of a real cell;
                        // 0.6666667 is the ratio passed with it.
                        c0.o_2 aspectModifier = androidx.compose.foundation.layout.a_2.c(flowRowScope.a(1.0f, true), 0.6666667f, false);
                        // The inset of 3 is used twice: for brutalFrame and as the inner padding
                        // of MediaItemView.
                        float inset = 3;
                        c0.o_2 framedModifier = MascotShareHelpers.brutalFrame(aspectModifier, inset);
                        composer.W(2139524216);
                        boolean changed = composer.i(mediaItem);
                        Object remembered = composer.M();
                        // The click action is rebuilt and stored with g0 only when this mediaItem
                        // changed or nothing is stored yet; otherwise the stored MediaItemAction
                        // is reused.
                        if (changed || remembered == empty) {
                            remembered = new MediaItemAction(mediaItem, 15, false);
                            composer.g0(remembered);
                        }
                        l6.a_2 onClick = (l6.a_2) remembered;
                        composer.q(false);
                        c0.o_2 clickableModifier = MascotShareHelpers.pressClickable(framedModifier, false, null, onClick, composer, 3);
                        z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
                        int boxKey = composer.P;
                        Q.i0_2 boxLocals = composer.n();
                        c0.o_2 boxModifier = c0.a_2.d(composer, clickableModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 boxFactory = B0.j_2.b;
                        composer.a0();
                        // Node setup: with O set the factory is passed to m, otherwise j0 is
                        // called; then policy, locals, key and modifier are written in that order,
                        // the same sequence used for the column and rows in case 1.
                        if (composer.O) {
                            composer.m(boxFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, boxLocals, B0.j_2.e);
                        B0.h_2 boxKeySetter = B0.j_2.g;
                        // The key setter runs only when O is set or the stored value differs from
                        // the current key.
                        if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(boxKey))) {
                            p.a_2.m(boxKey, composer, boxKey, boxKeySetter);
                        }
                        Q.d_2.Z(composer, boxModifier, B0.j_2.d);
                        MascotShareHelpers.MediaItemView(mediaItem,
                                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(baseModifier,
                                1.0f), inset), false, composer, 48, 4);
                        // ItemProgress is emitted after the poster inside the same box, keyed by
                        // the item's id.
                        HomeScreenKt.ItemProgress(0, composer, mediaItem.id);
                        composer.q(true);
                    }
                    composer.q(false);
                    // pad the last row up to three columns
                    int fillerCount = (3 - (list != null ? list.size() : 0) % 3) % 3;
                    // Example: 7 items give 7 % 3 = 1, 3 - 1 = 2, 2 % 3 = 2 fillers; 6 items give
                    // (3 - 0) % 3 = 0, so a full row gets none.
                    for (int index = 0; index < fillerCount; index++) {
                        w.n_2.a(flowRowScope.a(1.0f, true), composer, 0);
                    }
                }
                return unit;
            }
            case 1: {
                w.s_2 scope = (w.s_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                m6.j_2.e(scope, "$this$BoxWithConstraints");
                if ((((intValue2 & 6) == 0 ? (composer.g(scope) ? 4 : 2) | intValue2 : intValue2) & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    // 32 is subtracted from the measured width, and the gap of 12 is passed along,
                    // before computeGridSpan picks the layout.
                    float availableWidth = scope.c() - 32;
                    float gap = 12;
                    // The returned pair gives the column count in t and the cell width in u, and
                    // both feed the loop below.
                    X5.j_2 gridSpan = ModuleScreens.computeGridSpan(availableWidth, gap);
                    int columns = ((Number) gridSpan.t).intValue();
                    float cellWidth = ((W0.e_2) gridSpan.u).t;
                    w.b_2 arrangement = w.i_2.a;
                    float padding = 16;
                    w.v_2 columnPolicy = w.t_2.a(w.i_2.g(padding), c0.b_2.F, composer, 6);
                    int columnKey = composer.P;
                    Q.i0_2 columnLocals = composer.n();
                    c0.o_2 columnModifier = c0.a_2.d(composer, baseModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 columnFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(columnFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
                    Q.d_2.Z(composer, columnLocals, B0.j_2.e);
                    B0.h_2 columnKeySetter = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(columnKey))) {
                        p.a_2.m(columnKey, composer, columnKey, columnKeySetter);
                    }
                    Q.d_2.Z(composer, columnModifier, B0.j_2.d);
                    composer.W(-1551384740);
                    // Each element produced from the list and column count is cast to a List whose
                    // items are read as ModuleManifest, so the list must hold manifests.
                    Iterator rows = Y5.l_2.D0(list, columns).iterator();
                    while (rows.hasNext()) {
                        Iterable row = (List) rows.next();
                        // Every row gets the horizontal padding of 16 and the full width, and
                        // spaces its cells with the same gap of 12.
                        c0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.m(baseModifier,
                                padding, 0.0f, 2), 1.0f);
                        w.b_2 rowArrangement = w.i_2.a;
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(gap), c0.b_2.C, composer, 6);
                        int rowKey = composer.P;
                        Q.i0_2 rowLocals = composer.n();
                        c0.o_2 rowNodeModifier = c0.a_2.d(composer, rowModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 rowFactory = B0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(rowFactory);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
                        Q.d_2.Z(composer, rowLocals, B0.j_2.e);
                        B0.h_2 rowKeySetter = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(rowKey))) {
                            p.a_2.m(rowKey, composer, rowKey, rowKeySetter);
                        }
                        Q.d_2.Z(composer, rowNodeModifier, B0.j_2.d);
                        composer.W(-1407024211);
                        for (ModuleManifest moduleManifest : (Iterable<ModuleManifest>) row) {
                            ModuleManifest.Companion companion = ModuleManifest.Companion;
                            // Every cell is rendered with the single cellWidth from
                            // computeGridSpan, so all rows line up.
                            ModuleScreens.renderManifestRow(moduleManifest, cellWidth, composer, 8);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
            }
            case 2: {
                w.g0_2 brutalRowScope = (w.g0_2) obj;
                Q.p_2 composer2 = (Q.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                m6.j_2.e(brutalRowScope, "$this$BrutalRow");
                // This body uses a different test: flags 16 with D() true skip; flags 0 or 17
                // always render.
                if ((intValue3 & 17) != 16 || !composer2.D()) {
                    // The same green is used for the icon and for the message text.
                    long color = AppStyles.green;
                    MascotShareHelpers.Icon("checkmark.circle.fill", null, androidx.compose.foundation.layout.c_2.m(baseModifier, 18), color,
                            false, composer2, 438, 16);
                    // The message is built from the list size and the suffix text.
                    String message = P2.a_2.k(" titre(s) trouvé(s).", list.size());
                    P0.q_2 fontFamily = TextStyles.fontFamily;
                    M.g1_2.b(message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyles.textStyle(h3.a_2.B(14), P0.y_2.x), composer2, 0, 0, 65530);
                } else {
                    composer2.Q();
                }
                return unit;
            }
            case 3: {
                w.w_2 columnScope = (w.w_2) obj;
                Q.p_2 composer3 = (Q.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                m6.j_2.e(columnScope, "$this$BrutalList");
                if ((intValue4 & 17) != 16 || !composer3.D()) {
                    composer3.W(-1934806958);
                    // The content lambda is rebuilt only when the list changes or the slot is
                    // empty, so an equal list reuses the stored ListContentLambda.
                    boolean changed = composer3.i(list);
                    Object remembered = composer3.M();
                    if (changed || remembered == empty) {
                        remembered = new ListContentLambda(6, list);
                        composer3.g0(remembered);
                    }
                    l6.c_2 content = (l6.c_2) remembered;
                    composer3.q(false);
                    // The help text explains where to block someone; the remembered lambda
                    // supplies the section body.
                    BrutalWidgets.FormSection(0, 5, composer3, null, "Pour bloquer quelqu’un, touche ⋯ sur son profil ou sur un de ses commentaires.", content, false);
                } else {
                    composer3.Q();
                }
                return unit;
            }
            default: {
                w.w_2 columnScope2 = (w.w_2) obj;
                Q.p_2 composer4 = (Q.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                m6.j_2.e(columnScope2, "$this$Page");
                if ((intValue5 & 17) != 16 || !composer4.D()) {
                    // The page body is a new SimilarTitlesContent with kind 3, so the top bar
                    // shows the case 3 form section for the same list.
                    Y.a_2 listContent = Y.b_2.b(-1385290745, new SimilarTitlesContent(3, list), composer4);
                    BrutalWidgets.TopBar(listContent, composer4, 6);
                } else {
                    composer4.Q();
                }
                return unit;
            }
        }
    }
}
