/*
 * Supplies two composable bodies chosen by constructor: mode 0 draws one selectable row for a
 * Visibility entry, and mode 1 draws one page of a vertical clip pager. In mode 0 the row compares
 * the entry with the current selection, shows a spinner while the loading holder names this entry,
 * and builds a SubmitAction that receives the entry, scope, holders and onSelect. In mode 1 the
 * page looks up its clip by index, marks it current or adjacent from the pager position and
 * forwards every callback to ClipComposables.ClipPage. The Object fields are shared by both modes
 * and each branch casts them to its constructor's types.
 */
package app.screens;

import app.sync.ToggleActions;
import app.sync.ModuleActionLambda;
import app.mascot.AppFonts;
import app.mascot.Widgets;
import app.modul0.lib.Clip;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import units.TextUnits;

import java.util.List;

public final class SelectorContent implements l6.g {

    /**
     * 0 from the row constructor, 1 from the pager constructor.
     */
    public final int mode;

    /**
     * The selected value String in mode 0, the clip List in mode 1.
     */
    public final Object data;

    /**
     * The pending value in mode 0, where null keeps the row from being enabled; the pager state in
     * mode 1.
     */
    public final Object related;

    public final boolean compact;

    public final l6.c_2 onSelect;

    /**
     * The C6.c_2 scope in mode 0, the l6.e_2 event handler in mode 1.
     */
    public final Object extra;

    /**
     * first, second and third are the selection, loading and result holders in mode 0 and three
     * l6.c_2 callbacks in mode 1.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public SelectorContent(String selectedValue, boolean compact, String pendingValue, C6.c_2 scope, Q.X_2 state, l6.c_2 onSelect, Q.X_2 loadingState, Q.X_2 resultState) {
        this.mode = 0;
        LibraryStore library = LibraryStore.INSTANCE;
        this.data = selectedValue;
        this.compact = compact;
        this.related = pendingValue;
        this.extra = scope;
        this.first = state;
        this.onSelect = onSelect;
        this.second = loadingState;
        this.third = resultState;
    }

    @Override
    public final Object j(Object p1, Object p2, Object p3, Object p4) {
        X5.z_2 unit = X5.z_2.a;
        Object third = this.third;
        Object first = this.first;
        Object empty = Q.l_2.a;
        Object extra = this.extra;
        Object related = this.related;
        Object data = this.data;
        Object second = this.second;
        switch (this.mode) {
            case 0:
                {
                    Visibility entry = (Visibility) p1;
                    c0.o_2 modifier = (c0.o_2) p2;
                    Q.p_2 composer = (Q.p_2) p3;
                    int changed = ((Number) p4).intValue();
                    m6.j_2.e(entry, "entry");
                    m6.j_2.e(modifier, "modifier");
                    int dirty;
                    // Bits already set in changed under 6 and 0x30 are kept as given; otherwise g
                    // decides, adding 4 or 32 when it returns true and 2 or 16 when it returns
                    // false.
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(entry) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.g(modifier) ? 32 : 16;
                    }
                    // skip when neither the entry nor the modifier changed
                    if ((dirty & 0x93) == 146 && composer.D()) {
                        composer.Q();
                    } else {
                        // data must be non-null in mode 0 because equals is called on it; a null
                        // entry.value only makes the row unselected.
                        String selectedValue = (String) data;
                        String value = entry.value;
                        boolean selected = selectedValue.equals(value);
                        // Compact rows pass 0 and full rows 112 as the first size to c_2.j, so
                        // compact false gives 112.
                        c0.o_2 padded = androidx.compose.foundation.layout.c_2.j(modifier, compact ? (float) 0 : 112, 0.0F, 2);
                        c0.l_2 base = c0.l_2.t;
                        c0.o_2 ring;
                        // Selected rows get a 4-wide ring, a fixed background and a j0.v_2.b
                        // border; unselected rows keep base and take theme colors, with the border
                        // at 0.35 of the content color.
                        if (selected) {
                            ring = Widgets.ring(base, 4, j0.v_2.d);
                        } else {
                            ring = base;
                        }
                        c0.o_2 ringed = padded.j(ring);
                        long background;
                        if (selected) {
                            background = j0.q_2.d(4294956088L);
                        } else {
                            Q.f0_2 colorsLocal = AppStyles.localColors;
                            background = AppStyles.colors().background;
                        }
                        d1.d_2 shape = j0.q_2.a;
                        c0.o_2 filled = androidx.compose.foundation.a_2.b(ringed, background, shape);
                        float borderWidth = 3;
                        long borderColor;
                        if (selected) {
                            borderColor = j0.v_2.b;
                        } else {
                            Q.f0_2 colorsLocal = AppStyles.localColors;
                            borderColor = j0.v_2.c(0.35F, AppStyles.contentColor());
                        }
                        c0.o_2 bordered = r.s_2.e(filled, borderWidth, borderColor, shape);
                        // The semantics lambda depends only on selected, so it is rebuilt just
                        // when selected flips.
                        composer.W(-811273722);
                        boolean selectedChanged = composer.h(selected);
                        Object semanticsValue = composer.M();
                        if (selectedChanged || semanticsValue == empty) {
                            semanticsValue = new ToggleActions(selected, 8);
                            composer.g0(semanticsValue);
                        }
                        l6.c_2 semantics = (l6.c_2) semanticsValue;
                        composer.q(false);
                        c0.o_2 described = I0.l_2.a(bordered, false, semantics);
                        String pendingValue = (String) related;
                        Q.T0_2 loading = (Q.X_2) second;
                        // clickable only while a value is pending and nothing is loading
                        boolean enabled;
                        // A set pending value with any non-null loading value disables every row,
                        // not only the one that is loading.
                        if (pendingValue != null) {
                            List options = FlexUi.visibilityOptions;
                            if ((String) loading.getValue() == null) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        composer.W(-811269766);
                        boolean changedSelected = composer.h(selected);
                        C6.c_2 scope = (C6.c_2) extra;
                        boolean changedScope = changedSelected | composer.i(scope) | composer.i(LibraryStore.INSTANCE);
                        Q.X_2 state = (Q.X_2) first;
                        // (dirty & 0xe) == 4 holds when only the entry's changed bit is set in
                        // that field: dirty 4|16 masks to 4 and rebuilds, while 2|16 masks to 2
                        // and keeps the cached SubmitAction if nothing else is flagged.
                        boolean invalid = changedScope | composer.g(state) | composer.g(onSelect) | (dirty & 0xe) == 4;
                        Object clickValue = composer.M();
                        if (invalid || clickValue == empty) {
                            clickValue = new SubmitAction(selected, entry, scope, (Q.X_2) second, (Q.X_2) third, onSelect, state);
                            composer.g0(clickValue);
                        }
                        l6.a_2 onClick = (l6.a_2) clickValue;
                        composer.q(false);
                        c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(described, enabled,
                                null, null, onClick, 6), 12);
                        w.b_2 top = w.i_2.a;
                        w.v_2 measurePolicy = w.t_2.a(w.i_2.g(6), c0.b_2.F, composer, 6);
                        int keyHash = composer.P;
                        Q.i0_2 localMap = composer.n();
                        c0.o_2 materialized = c0.a_2.d(composer, rowModifier);
                        B0.k_2.a.getClass();
                        B0.i_2 constructor = B0.j_2.b;
                        composer.a0();
                        // When composer.O is true a node is created from constructor, otherwise j0
                        // is called; the measure policy, local map, key hash and modifier setters
                        // must follow this step and precede the children, and the key hash is
                        // rewritten only when O is true or the stored value differs from keyHash.
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.j0();
                        }
                        Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                        Q.d_2.Z(composer, localMap, B0.j_2.e);
                        B0.h_2 setKeyHash = B0.j_2.g;
                        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
                        }
                        Q.d_2.Z(composer, materialized, B0.j_2.d);
                        List options = FlexUi.visibilityOptions;
                        // The spinner replaces the icon only in the row whose value matches the
                        // loading holder's value; the other rows keep their icons while it loads.
                        if (m6.j_2.a((String) loading.getValue(), value)) {
                            composer.W(1193842377);
                            Widgets.Spinner(20, false, composer, 6, 2);
                            composer.q(false);
                        } else {
                            composer.W(-1645569283);
                            long iconTint;
                            if (selected) {
                                iconTint = j0.v_2.b;
                            } else {
                                Q.f0_2 colorsLocal = AppStyles.localColors;
                                iconTint = AppStyles.contentColor();
                            }
                            c0.o_2 iconModifier = androidx.compose.foundation.layout.c_2.m(base, 22);
                            Widgets.RemoteIcon(entry.icon, null, iconModifier, iconTint, false, composer, 432, 16);
                            composer.q(false);
                        }
                        P0.q_2 fontFamily = AppFonts.fontFamily;
                        K0.G_2 titleStyle = AppFonts.style(TextUnits.sp(15), P0.y_2.A);
                        long titleColor;
                        if (selected) {
                            titleColor = j0.v_2.b;
                        } else {
                            Q.f0_2 colorsLocal = AppStyles.localColors;
                            titleColor = AppStyles.contentColor();
                        }
                        // Selected rows draw title and detail in j0.v_2.b; unselected rows use the
                        // content color for the title and the muted color for the detail.
                        M.g1_2.b(entry.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                0, 0, 65530);
                        K0.G_2 detailStyle = AppFonts.style(TextUnits.sp(12), P0.y_2.x);
                        long detailColor;
                        if (selected) {
                            detailColor = j0.v_2.b;
                        } else {
                            Q.f0_2 colorsLocal = AppStyles.localColors;
                            detailColor = AppStyles.colors().muted;
                        }
                        M.g1_2.b(entry.detail, null, detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle,
                                composer, 0, 0, 65530);
                        // q(true) closes the node group opened before the setters, ending the row.
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    A.G_2 pagerScope = (A.G_2) p1;
                    int page = ((Number) p2).intValue();
                    Q.p_2 composer = (Q.p_2) p3;
                    ((Number) p4).intValue();
                    m6.j_2.e(pagerScope, "$this$VerticalPager");
                    // When L0 yields null for this page nothing is drawn and unit is returned.
                    Clip clip = (Clip) Y5.l_2.L0(page, (List) data);
                    if (clip != null) {
                        A.Q_2 pager = (A.e_2) related;
                        // current compares o() with this page, and adjacent is true one page away:
                        // with o() at 3, pages 2 and 4 are adjacent and page 3 is current.
                        boolean current = pager.o() == page;
                        composer.W(-1423960789);
                        l6.e_2 onEvent = (l6.e_2) extra;
                        // The per-clip callback wraps onEvent with 16 and the clip and is rebuilt
                        // when either is flagged.
                        boolean invalid = composer.g(onEvent) | composer.i(clip);
                        Object callbackValue = composer.M();
                        if (invalid || callbackValue == empty) {
                            callbackValue = new ModuleActionLambda(onEvent, 16, clip);
                            composer.g0(callbackValue);
                        }
                        l6.c_2 callback = (l6.c_2) callbackValue;
                        composer.q(false);
                        boolean adjacent = Math.abs(page - pager.o()) == 1;
                        Clip.Companion companion = Clip.Companion;
                        l6.c_2 firstCallback = (l6.c_2) first;
                        ClipComposables.INSTANCE.ClipPage(clip, current, compact, onSelect, callback, firstCallback, (l6.c_2) second, (l6.c_2) third, adjacent, composer, 8);
                    }
                    return unit;
                }
        }
    }

    /**
     * Pager constructor: sets mode 1 and fills the shared fields with the clips, pager state and
     * callbacks.
     */
    public SelectorContent(A.e_2 pagerState, List clips, l6.c_2 onSelect, l6.c_2 firstCallback, l6.c_2 secondCallback, l6.c_2 thirdCallback, l6.e_2 onEvent, boolean compact) {
        this.mode = 1;
        this.data = clips;
        this.related = pagerState;
        this.compact = compact;
        this.onSelect = onSelect;
        this.extra = onEvent;
        this.first = firstCallback;
        this.second = secondCallback;
        this.third = thirdCallback;
    }
}
