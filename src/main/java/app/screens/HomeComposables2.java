/*
 * Renders one of five composable bodies chosen by kind, all reached through the three-argument
 * d(p1, p2, p3) of l6.f_2. In each call p1 is the receiver scope, p2 the composer and p3 an int of
 * flag bits. Kind 0 lays out gradient category tiles in a flow row, and kind 1 shows a titled row
 * of category toggle buttons. Kind 2 is a single all-categories button, kind 3 the seance page
 * switched on login, loading and error state, and any other kind a bordered add-module button.
 * Click handlers wrap the shared viewModel and are cached in the composer, so they are rebuilt
 * only when a dependency reports a change or the slot is empty.
 */
package app.screens;

import app.api.Category;
import app.api.FeatureFlags;
import app.api.StringResources;
import app.mascot.ActionDispatcher;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.ScreenStack;
import app.mascot.TextStyles;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.sync.AppRepository;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class HomeComposables2 implements l6.f_2 {
    // Selects which composable body d() renders.
    public final int kind;
    /**
     * Captured by every click handler built in d(). Before a cached handler is reused, it is
     * compared through composerEmpty.g(viewModel), so a new instance causes the handler to be
     * rebuilt.
     */
    public final ScreenStack viewModel;

    /**
     * Stores kind exactly as given. Nothing checks it against the cases in d(), so an unknown
     * value silently renders the default body.
     */
    public HomeComposables2(ScreenStack viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Fixes kind to 1, the titled row of category toggle buttons.
     */
    public HomeComposables2(ScreenStack viewModel) {
        this.kind = 1;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        // Base modifier value that every case extends through the layout helper calls. Each chain
        // starts from this value, so nothing leaks from one element's modifiers into the next.
        c0.l_2 modifierCompanion = c0.l_2.t;
        X5.z_2 unit;
        Q.p_2 composerEmpty;
        w.g0_2 pageScope;
        x.c_2 itemScope;
        w.M_2 flowRowScope;
        switch (this.kind) {
            case 0: {
                flowRowScope = (w.M_2) p1;
                composerEmpty = (Q.p_2) p2;
                int i = ((Number) p3).intValue();
                m6.j_2.e(flowRowScope, "$this$FlowRow");
                // When both bits of mask 6 are clear, one of them is filled in from
                // composerEmpty.g(flowRowScope): 4 when that call returns true, 2 otherwise.
                // Example: incoming flags 0 with g returning false become 2.
                if ((i & 6) == 0) i = i | (composerEmpty.g(flowRowScope) ? 4 : 2);
                // Early exit: when the flags masked by 19 equal 18 and D() returns true, the body
                // calls Q() and returns without emitting any tile. Example: flags 18 or 22 give 18
                // and may exit, while flags 2 (from the step above) give 2 and always render.
                if ((i & 19) == 18 && composerEmpty.D()) {
                    composerEmpty.Q();
                    unit = X5.z_2.a;
                    return unit;
                }
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Position of the current category, used only to cycle colour pairs. It is
                // advanced from nextIndex at the end of each iteration.
                int index = 0;
                for (Object obj : app.api.Categories.categories) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Y5.m_2.u0();
                        throw null;
                    }
                    Category category = (Category) obj;
                    j0.v_2[] colorValueArr = new j0.v_2[2];
                    List featuredIds = SearchScreens.featuredIds;
                    // Colour pairs repeat when there are more categories than entries in
                    // featuredIds. With 3 pairs, the category at index 4 takes pair 4 % 3 = 1. An
                    // empty featuredIds makes the modulo throw ArithmeticException, so the list
                    // needs at least one pair. Field t of the pair is the first gradient stop and
                    // field u the second.
                    X5.j_2 colorPair = (X5.j_2) featuredIds.get(index % featuredIds.size());
                    long startColor = ((Number) colorPair.t).longValue();
                    long endColor = ((Number) colorPair.u).longValue();
                    // Tile modifiers wrap in this order: flowRowScope.a(1.0f, true), then a_2.c
                    // with 1.7777778f, a hard shadow of f, the two-stop gradient background, an
                    // ink border of f, and finally the press-clickable wrapper. Because shadow and
                    // border share f, changing it moves both together.
                    c0.o_2 aspectModifier = androidx.compose.foundation.layout.a_2.c(flowRowScope.a(1.0f, true), 1.7777778f, false);
                    float f = 3;
                    c0.o_2 shadowedModifier = MascotShareHelpers.applyHardShadow(aspectModifier, f);
                    colorValueArr[0] = new j0.v_2(MascotShareHelpers.colorWithAlpha(1.0f, startColor));
                    colorValueArr[1] = new j0.v_2(MascotShareHelpers.colorWithAlpha(1.0f, endColor));
                    List colors = Y5.m_2.n0(colorValueArr);
                    c0.o_2 gradientModifier = MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.a(shadowedModifier, new j0.H_2(colors, null, 0L, 9187343241974906880L, 0)), f);
                    composerEmpty.W(352163800);
                    // The cached handler is reused only while neither viewModel nor category
                    // reports a change and the slot does not hold the Q.l_2.a sentinel. Otherwise
                    // a new SectionContentBuilder with third argument 0 is stored through g0 and
                    // used for this tile.
                    boolean changed = composerEmpty.g(this.viewModel) | composerEmpty.i(category);
                    Object objRememberedValue = composerEmpty.M();
                    if (changed || objRememberedValue == Q.l_2.a) {
                        SectionContentBuilder lambda = new SectionContentBuilder(this.viewModel, category, 0);
                        composerEmpty.g0(lambda);
                        objRememberedValue = lambda;
                    }
                    l6.a_2 onClick = (l6.a_2) objRememberedValue;
                    composerEmpty.q(false);
                    c0.o_2 clickableModifier = MascotShareHelpers.pressClickable(gradientModifier, false, null, onClick, composerEmpty, 3);
                    z0.F_2 boxMeasurePolicy = w.n_2.e(c0.b_2.t, false);
                    // The compound key hash is read before a0() so that the comparison further
                    // down uses the value for this position.
                    int iComposeCompoundKeyHash = composerEmpty.P;
                    Q.i0_2 localMap = composerEmpty.n();
                    c0.o_2 materializedModifier = c0.a_2.d(composerEmpty, clickableModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 eventType = B0.j_2.b;
                    // Node emission, repeated for every layout in this method. After a0(), the
                    // node is created from eventType when composerEmpty.O is true, otherwise j0()
                    // is called. The measure policy, local map and modifier are then written
                    // through Q.d_2.Z. The key hash captured earlier is written only when O is
                    // true or the stored value differs from it.
                    composerEmpty.a0();
                    if (composerEmpty.O) {
                        composerEmpty.m(eventType);
                    } else {
                        composerEmpty.j0();
                    }
                    Q.d_2.Z(composerEmpty, boxMeasurePolicy, B0.j_2.f);
                    Q.d_2.Z(composerEmpty, localMap, B0.j_2.e);
                    B0.h_2 setter = B0.j_2.g;
                    if (composerEmpty.O || !m6.j_2.a(composerEmpty.M(), iComposeCompoundKeyHash)) {
                        p.a_2.m(iComposeCompoundKeyHash, composerEmpty, iComposeCompoundKeyHash, setter);
                    }
                    Q.d_2.Z(composerEmpty, materializedModifier, B0.j_2.d);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    String str = category.systemImage;
                    long textColor = j0.v_2.d;
                    // Icon from category.systemImage, placed at c0.b_2.v inside the tile with the
                    // values 10 and 26. It is tinted with textColor scaled by 0.55 through
                    // j0.v_2.c, while the label below uses textColor unchanged.
                    MascotShareHelpers.KeyedIcon(str, null, androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.k(boxScope.a(modifierCompanion, c0.b_2.v), 10), 26), j0.v_2.c(0.55f, textColor), false, composerEmpty, 3120, 16);
                    // Locale.ROOT keeps the upper-casing independent of the device locale. For
                    // example, an 'i' does not become a dotted capital under a Turkish default
                    // locale.
                    String strUpperCase = category.name.toUpperCase(Locale.ROOT);
                    m6.j_2.d(strUpperCase, "toUpperCase(...)");
                    P0.q_2 fontFamily = TextStyles.smallStyle;
                    // Starts from headlineStyle at size 22 and sets createBorderStroke(2.0f, true)
                    // in one slot. The remaining arguments are passed as zero or null with mask
                    // 16769023.
                    K0.G_2 style = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(22)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.createBorderStroke(2.0f, true), 0, 0L, null, null, 16769023);
                    M.g1_2.b(strUpperCase, androidx.compose.foundation.layout.a_2.k(boxScope.a(modifierCompanion, c0.b_2.z), 12), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, style, composerEmpty, 384, 3072, 57336);
                    // Matches the a0() for this tile, so each iteration ends at the same depth it
                    // began before the next category is emitted.
                    composerEmpty.q(true);
                    index = nextIndex;
                }
                break;
            }
            case 1: {
                itemScope = (x.c_2) p1;
                composerEmpty = (Q.p_2) p2;
                int i2 = ((Number) p3).intValue();
                m6.j_2.e(itemScope, "$this$item");
                // Same early-exit idea as case 0, but with mask 17 and target 16 and no earlier
                // adjustment of the flags. Flags 16 or 18 qualify (18 & 17 = 16), while flags 17
                // or 0 never skip.
                if ((i2 & 17) == 16 && composerEmpty.D()) {
                    composerEmpty.Q();
                    unit = X5.z_2.a;
                    return unit;
                }
                // Outer column with spacing 4 and start alignment c0.b_2.F, holding the section
                // title followed by the button row. Both children are emitted inside its node.
                c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 10, 0.0f, 0.0f, 13);
                w.b_2 arrangement = w.i_2.a;
                w.v_2 measurePolicyA = w.t_2.a(w.i_2.g(4), c0.b_2.F, composerEmpty, 6);
                int iComposeCompoundKeyHash2 = composerEmpty.P;
                Q.i0_2 localMap2 = composerEmpty.n();
                c0.o_2 materializedModifier2 = c0.a_2.d(composerEmpty, paddedModifier);
                B0.k_2.a.getClass();
                B0.i_2 eventType2 = B0.j_2.b;
                composerEmpty.a0();
                if (composerEmpty.O) {
                    composerEmpty.m(eventType2);
                } else {
                    composerEmpty.j0();
                }
                B0.h_2 setter2 = B0.j_2.f;
                Q.d_2.Z(composerEmpty, measurePolicyA, setter2);
                B0.h_2 localMapSetter = B0.j_2.e;
                Q.d_2.Z(composerEmpty, localMap2, localMapSetter);
                B0.h_2 setter3 = B0.j_2.g;
                if (composerEmpty.O || !m6.j_2.a(composerEmpty.M(), iComposeCompoundKeyHash2)) {
                    p.a_2.m(iComposeCompoundKeyHash2, composerEmpty, iComposeCompoundKeyHash2, setter3);
                }
                B0.h_2 modifierSetter = B0.j_2.d;
                Q.d_2.Z(composerEmpty, materializedModifier2, modifierSetter);
                // The title is a fixed literal passed straight to SectionTitle. Unlike most labels
                // on the seance page, it does not go through StringResources.
                NotificationsKt.SectionTitle("Envie de…", composerEmpty);
                c0.o_2 scrollModifier = app.modul0.helpers.C0_2.k(modifierCompanion, app.modul0.helpers.C0_2.s(composerEmpty));
                // The row modifier applies the C0_2 helper modifier first and the 16 padding value
                // after it. Buttons are spaced by 8 and aligned with c0.b_2.D.
                c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, 16, 0.0f, 2);
                w.f0_2 measurePolicyB = w.e0_2.b(w.i_2.g(8), c0.b_2.D, composerEmpty, 54);
                int iComposeCompoundKeyHash3 = composerEmpty.P;
                Q.i0_2 localMap3 = composerEmpty.n();
                c0.o_2 materializedModifier3 = c0.a_2.d(composerEmpty, rowModifier);
                composerEmpty.a0();
                if (composerEmpty.O) {
                    composerEmpty.m(eventType2);
                } else {
                    composerEmpty.j0();
                }
                Q.d_2.Z(composerEmpty, measurePolicyB, setter2);
                Q.d_2.Z(composerEmpty, localMap3, localMapSetter);
                if (composerEmpty.O || !m6.j_2.a(composerEmpty.M(), iComposeCompoundKeyHash3)) {
                    p.a_2.m(iComposeCompoundKeyHash3, composerEmpty, iComposeCompoundKeyHash3, setter3);
                }
                Q.d_2.Z(composerEmpty, materializedModifier3, modifierSetter);
                composerEmpty.W(258721464);
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                for (Category category2 : (List<Category>) app.api.Categories.categories) {
                    // One box per category, built with the value 48 and alignment c0.b_2.x, each
                    // holding a ToggleTextButton labelled with category.name. Every button is
                    // passed false as its second argument, whatever the category.
                    c0.o_2 itemModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 48, 0.0f, 2);
                    z0.F_2 boxMeasurePolicy2 = w.n_2.e(c0.b_2.x, false);
                    int iComposeCompoundKeyHash4 = composerEmpty.P;
                    Q.i0_2 localMap4 = composerEmpty.n();
                    c0.o_2 materializedModifier4 = c0.a_2.d(composerEmpty, itemModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 eventType3 = B0.j_2.b;
                    composerEmpty.a0();
                    if (composerEmpty.O) {
                        composerEmpty.m(eventType3);
                    } else {
                        composerEmpty.j0();
                    }
                    Q.d_2.Z(composerEmpty, boxMeasurePolicy2, B0.j_2.f);
                    Q.d_2.Z(composerEmpty, localMap4, B0.j_2.e);
                    B0.h_2 setter4 = B0.j_2.g;
                    if (composerEmpty.O || !m6.j_2.a(composerEmpty.M(), iComposeCompoundKeyHash4)) {
                        p.a_2.m(iComposeCompoundKeyHash4, composerEmpty, iComposeCompoundKeyHash4, setter4);
                    }
                    Q.d_2.Z(composerEmpty, materializedModifier4, B0.j_2.d);
                    String str2 = category2.name;
                    composerEmpty.W(-87529897);
                    // Same handler cache as the tiles in case 0, keyed on viewModel and the
                    // category. Here SectionContentBuilder receives 1 as its third argument, so a
                    // button press and a tile press reach the same builder with different values.
                    boolean changed2 = composerEmpty.g(this.viewModel) | composerEmpty.i(category2);
                    Object objRememberedValue2 = composerEmpty.M();
                    if (changed2 || objRememberedValue2 == Q.l_2.a) {
                        SectionContentBuilder lambda2 = new SectionContentBuilder(this.viewModel, category2, 1);
                        composerEmpty.g0(lambda2);
                        objRememberedValue2 = lambda2;
                    }
                    l6.a_2 onClick2 = (l6.a_2) objRememberedValue2;
                    composerEmpty.q(false);
                    MascotShareHelpers.ToggleTextButton(str2, false, onClick2, composerEmpty, 0, 2);
                    composerEmpty.q(true);
                }
                // Runs once after the last category, with the composer and three boolean
                // arguments, before the case breaks out of the switch.
                P2.a_2.r(composerEmpty, false, true, true);
                break;
            }
            case 2: {
                itemScope = (x.c_2) p1;
                composerEmpty = (Q.p_2) p2;
                int i3 = ((Number) p3).intValue();
                m6.j_2.e(itemScope, "$this$item");
                // Same skip test as kind 1: flags masked by 17 must equal 16 and D() must return
                // true.
                if ((i3 & 17) == 16 && composerEmpty.D()) {
                    composerEmpty.Q();
                    unit = X5.z_2.a;
                    return unit;
                }
                // Full-width box with padding values 16 and 8, holding one action button aligned
                // with c0.b_2.x.
                c0.o_2 paddedModifier2 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 16, 8);
                z0.F_2 boxMeasurePolicy3 = w.n_2.e(c0.b_2.x, false);
                int iComposeCompoundKeyHash5 = composerEmpty.P;
                Q.i0_2 localMap5 = composerEmpty.n();
                c0.o_2 materializedModifier5 = c0.a_2.d(composerEmpty, paddedModifier2);
                B0.k_2.a.getClass();
                B0.i_2 eventType4 = B0.j_2.b;
                composerEmpty.a0();
                if (composerEmpty.O) {
                    composerEmpty.m(eventType4);
                } else {
                    composerEmpty.j0();
                }
                B0.h_2 setter5 = B0.j_2.f;
                Q.d_2.Z(composerEmpty, boxMeasurePolicy3, setter5);
                Q.d_2.Z(composerEmpty, localMap5, B0.j_2.e);
                B0.h_2 setter6 = B0.j_2.g;
                if (composerEmpty.O || !m6.j_2.a(composerEmpty.M(), iComposeCompoundKeyHash5)) {
                    p.a_2.m(iComposeCompoundKeyHash5, composerEmpty, iComposeCompoundKeyHash5, setter6);
                }
                Q.d_2.Z(composerEmpty, materializedModifier5, B0.j_2.d);
                ButtonStyle buttonStyle = ButtonStyle.MORE;
                Y.a_2 lambda3 = ComposableLambdas2.secondaryLambda;
                composerEmpty.W(1244137586);
                // The handler depends only on viewModel, so ActionDispatcher(viewModel, 15) is
                // rebuilt when viewModel changes or the slot holds the sentinel.
                boolean changed3 = composerEmpty.g(this.viewModel);
                Object objRememberedValue3 = composerEmpty.M();
                if (changed3 || objRememberedValue3 == Q.l_2.a) {
                    ActionDispatcher lambda4 = new ActionDispatcher(this.viewModel, 15);
                    composerEmpty.g0(lambda4);
                    objRememberedValue3 = lambda4;
                }
                l6.a_2 onClick3 = (l6.a_2) objRememberedValue3;
                composerEmpty.q(false);
                // ButtonStyle.MORE and ComposableLambdas2.secondaryLambda are fixed for this
                // button, and the label is a literal rather than a resource key.
                MascotShareHelpers.ActionButton("Toutes les catégories", null, buttonStyle, false, false, lambda3, false, onClick3, composerEmpty, 221574, 74);
                composerEmpty.q(true);
                break;
            }
            case 3: {
                w.w_2 columnScope = (w.w_2) p1;
                composerEmpty = (Q.p_2) p2;
                int i4 = ((Number) p3).intValue();
                m6.j_2.e(columnScope, "$this$Page");
                if ((i4 & 17) == 16 && composerEmpty.D()) {
                    composerEmpty.Q();
                    unit = X5.z_2.a;
                    return unit;
                } else {
                    Seance seance = Seance.INSTANCE;
                    // State is read once into state2 before any branch, so the null checks and
                    // every section below use the same snapshot for this call.
                    SeanceData state2 = Seance.getState();
                    // Page column with padding 16, spacing 24 and start alignment. Every branch
                    // below is emitted inside it and it is closed by the q(true) after the
                    // branches.
                    c0.o_2 pageModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 16);
                    w.b_2 arrangement2 = w.i_2.a;
                    w.f_2 spacing = w.i_2.g(24);
                    c0.e_2 startAlignment = c0.b_2.F;
                    w.v_2 pagePolicy = w.t_2.a(spacing, startAlignment, composerEmpty, 6);
                    int iComposeCompoundKeyHash6 = composerEmpty.P;
                    Q.i0_2 localMap6 = composerEmpty.n();
                    c0.o_2 materializedModifier6 = c0.a_2.d(composerEmpty, pageModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 eventType5 = B0.j_2.b;
                    composerEmpty.a0();
                    if (composerEmpty.O) {
                        composerEmpty.m(eventType5);
                    } else {
                        composerEmpty.j0();
                    }
                    B0.h_2 setter7 = B0.j_2.f;
                    Q.d_2.Z(composerEmpty, pagePolicy, setter7);
                    B0.h_2 localMapSetter2 = B0.j_2.e;
                    Q.d_2.Z(composerEmpty, localMap6, localMapSetter2);
                    B0.h_2 setter8 = B0.j_2.g;
                    if (composerEmpty.O || !m6.j_2.a(composerEmpty.M(), iComposeCompoundKeyHash6)) {
                        p.a_2.m(iComposeCompoundKeyHash6, composerEmpty, iComposeCompoundKeyHash6, setter8);
                    }
                    B0.h_2 modifierSetter2 = B0.j_2.d;
                    Q.d_2.Z(composerEmpty, materializedModifier6, modifierSetter2);
                    // Branch order decides what shows. The login check comes first, so a
                    // signed-out user sees the seance.signin message even when loading is set or
                    // state exists. When signed in, a null state with loading shows the spinner,
                    // and a null state without loading shows the error. A non-null state shows the
                    // full content.
                    if (!seance.isLoggedIn()) {
                        composerEmpty.W(1887595504);
                        X5.o_2 lazy = StringResources.strings;
                        RankPage.EmptySeanceMessage(StringResources.getStringForAge("seance.signin"), null, composerEmpty, 48);
                        composerEmpty.q(false);
                    } else if (state2 == null && seance.getLoading()) {
                        composerEmpty.W(-1613977296);
                        c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                        c0.o_2 loadingModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, 40);
                        c0.e_2 centerAlignment = c0.b_2.G;
                        // Loading column with padding 40, spacing 12 and centre alignment
                        // c0.b_2.G. It holds the spinner, then the seance.loading text at size 13
                        // in the palette's secondaryText colour.
                        w.v_2 loadingPolicy = w.t_2.a(w.i_2.g(12), centerAlignment, composerEmpty, 54);
                        int iComposeCompoundKeyHash7 = composerEmpty.P;
                        Q.i0_2 localMap7 = composerEmpty.n();
                        c0.o_2 materializedModifier7 = c0.a_2.d(composerEmpty, loadingModifier);
                        composerEmpty.a0();
                        if (composerEmpty.O) {
                            composerEmpty.m(eventType5);
                        } else {
                            composerEmpty.j0();
                        }
                        Q.d_2.Z(composerEmpty, loadingPolicy, setter7);
                        Q.d_2.Z(composerEmpty, localMap7, localMapSetter2);
                        if (composerEmpty.O || !m6.j_2.a(composerEmpty.M(), iComposeCompoundKeyHash7)) {
                            p.a_2.m(iComposeCompoundKeyHash7, composerEmpty, iComposeCompoundKeyHash7, setter8);
                        }
                        Q.d_2.Z(composerEmpty, materializedModifier7, modifierSetter2);
                        MascotShareHelpers.showSpinner(0.0f, false, composerEmpty, 0, 3);
                        X5.o_2 lazy2 = StringResources.strings;
                        String stringForAge = StringResources.getStringForAge("seance.loading");
                        P0.q_2 fontFamily2 = TextStyles.smallStyle;
                        K0.G_2 loadingStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                        Q.f0_2 appStyleState = AppStyles.appStyleState;
                        M.g1_2.b(stringForAge, null, AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, composerEmpty, 0, 0, 65530);
                        // The q(true) ends the loading column, and the q(false) pairs with the
                        // W(-1613977296) that opened this branch.
                        composerEmpty.q(true);
                        composerEmpty.q(false);
                    } else if (state2 == null) {
                        composerEmpty.W(1887609427);
                        String str3 = (String) Seance.errorMessage.getValue();
                        // When errorMessage holds null, the seance.error resource text is shown
                        // instead.
                        if (str3 == null) {
                            X5.o_2 lazy3 = StringResources.strings;
                            str3 = StringResources.getStringForAge("seance.error");
                        }
                        composerEmpty.W(1887611163);
                        Object objRememberedValue4 = composerEmpty.M();
                        // AppActionRunner(9) captures nothing from this instance, so it is cached
                        // once with only the sentinel check and no dependency comparison.
                        if (objRememberedValue4 == Q.l_2.a) {
                            AppActionRunner lambda5 = new AppActionRunner(9);
                            composerEmpty.g0(lambda5);
                            objRememberedValue4 = lambda5;
                        }
                        l6.a_2 onRetry = (l6.a_2) objRememberedValue4;
                        composerEmpty.q(false);
                        RankPage.EmptySeanceMessage(str3, onRetry, composerEmpty, 48);
                        composerEmpty.q(false);
                    } else {
                        composerEmpty.W(-1613487310);
                        composerEmpty.W(1887616652);
                        composerEmpty.q(false);
                        composerEmpty.W(1887626813);
                        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                        // The season card needs both the isSeasonPass flag and a non-null
                        // state2.season. With the flag off, season is never read. The card also
                        // receives state2.minor.
                        if (featureFlags.isSeasonPass()) {
                            SeanceSeason season = state2.season;
                            if (season != null) {
                                RankPage.renderSeasonCard(season, state2.minor, composerEmpty, 8);
                            }
                        }
                        composerEmpty.q(false);
                        // Sections are emitted in a fixed order: optional season, week, rank card,
                        // optional stamps, tickets, vintages, optional weeks, the limits row and
                        // any error text.
                        RankPage.showWeekSection(state2.week, composerEmpty, 8);
                        RankPage.rankCard(state2, composerEmpty, 8);
                        composerEmpty.W(1887633029);
                        SeanceStamps seanceStamps = state2.stamps;
                        // Stamps show only while count is below total. Count 3 of total 5 shows
                        // the section, while 5 of 5, or 6 of 5, hides it.
                        if (seanceStamps.count < seanceStamps.total) {
                            RankPage.seanceStamps(seanceStamps, composerEmpty, 8);
                        }
                        composerEmpty.q(false);
                        RankPage.showTickets(state2.tickets, composerEmpty, 0);
                        RankPage.showVintages(state2.vintages, composerEmpty, 0);
                        composerEmpty.W(1887639256);
                        SeanceWeeks weeks = state2.weeks;
                        // The weeks section is skipped entirely when state2.weeks is null. No
                        // placeholder is emitted.
                        if (weeks != null) {
                            RankPage.seanceWeeks(weeks, composerEmpty, 0);
                        }
                        composerEmpty.q(false);
                        c0.o_2 fullWidth2 = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
                        Q.f0_2 appStyleState2 = AppStyles.appStyleState;
                        // Limits card: full width, cardBackground under shape j0.q_2.a, an ink
                        // border of 2, and press-clickable with ActionDispatcher(viewModel, 16).
                        // The padding 12 is applied after the click wrapper. Its row uses spacing
                        // 10 and alignment c0.b_2.D.
                        c0.o_2 cardModifier = androidx.compose.foundation.a_2.b(fullWidth2, AppStyles.getPalette2().cardBackground, j0.q_2.a);
                        c0.o_2 borderedCard = MascotShareHelpers.applyDefaultInkBorder(cardModifier, 2);
                        composerEmpty.W(1887646403);
                        boolean changed4 = composerEmpty.g(this.viewModel);
                        Object objRememberedValue5 = composerEmpty.M();
                        if (changed4 || objRememberedValue5 == Q.l_2.a) {
                            ActionDispatcher lambda6 = new ActionDispatcher(this.viewModel, 16);
                            composerEmpty.g0(lambda6);
                            objRememberedValue5 = lambda6;
                        }
                        l6.a_2 onLimitsClick = (l6.a_2) objRememberedValue5;
                        composerEmpty.q(false);
                        c0.o_2 limitsRowModifier = androidx.compose.foundation.layout.a_2.k(MascotShareHelpers.pressClickable(borderedCard, false, null, onLimitsClick, composerEmpty, 3), 12);
                        c0.f_2 vertical = c0.b_2.D;
                        w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(10), vertical, composerEmpty, 54);
                        int iComposeCompoundKeyHash8 = composerEmpty.P;
                        Q.i0_2 localMap8 = composerEmpty.n();
                        c0.o_2 materializedModifier8 = c0.a_2.d(composerEmpty, limitsRowModifier);
                        composerEmpty.a0();
                        if (composerEmpty.O) {
                            composerEmpty.m(eventType5);
                        } else {
                            composerEmpty.j0();
                        }
                        Q.d_2.Z(composerEmpty, rowPolicy, setter7);
                        Q.d_2.Z(composerEmpty, localMap8, localMapSetter2);
                        if (composerEmpty.O || !m6.j_2.a(composerEmpty.M(), iComposeCompoundKeyHash8)) {
                            p.a_2.m(iComposeCompoundKeyHash8, composerEmpty, iComposeCompoundKeyHash8, setter8);
                        }
                        Q.d_2.Z(composerEmpty, materializedModifier8, modifierSetter2);
                        w.h0_2 rowScope = w.h0_2.a;
                        long neonAccent = AppStyles.getNeonAccent();
                        float iconSize = 18;
                        // Row content: a gauge icon in the neon accent, a weighted text column
                        // with the limits.title and limits.sub strings, then a chevron.right icon
                        // in gray. Both icons use iconSize 18.
                        MascotShareHelpers.KeyedIcon("gauge", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, iconSize), neonAccent, false, composerEmpty, 438, 16);
                        c0.o_2 weightModifier = rowScope.a(1.0f, true);
                        w.v_2 textColumnPolicy = w.t_2.a(w.i_2.c, startAlignment, composerEmpty, 0);
                        int iComposeCompoundKeyHash9 = composerEmpty.P;
                        Q.i0_2 localMap9 = composerEmpty.n();
                        c0.o_2 materializedModifier9 = c0.a_2.d(composerEmpty, weightModifier);
                        composerEmpty.a0();
                        if (composerEmpty.O) {
                            composerEmpty.m(eventType5);
                        } else {
                            composerEmpty.j0();
                        }
                        Q.d_2.Z(composerEmpty, textColumnPolicy, setter7);
                        Q.d_2.Z(composerEmpty, localMap9, localMapSetter2);
                        if (composerEmpty.O || !m6.j_2.a(composerEmpty.M(), iComposeCompoundKeyHash9)) {
                            p.a_2.m(iComposeCompoundKeyHash9, composerEmpty, iComposeCompoundKeyHash9, setter8);
                        }
                        Q.d_2.Z(composerEmpty, materializedModifier9, modifierSetter2);
                        X5.o_2 lazy4 = StringResources.strings;
                        String stringForAge2 = StringResources.getStringForAge("limits.title");
                        P0.q_2 fontFamily3 = TextStyles.smallStyle;
                        long textSize2 = h3.a_2.B(15);
                        P0.y_2 titleWeight = P0.y_2.A;
                        K0.G_2 titleStyle = TextStyles.textStyle(textSize2, titleWeight);
                        M.g1_2.b(stringForAge2, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerEmpty, 0, 0, 65530);
                        String subtitle = StringResources.getStringForAge("limits.sub");
                        K0.G_2 subtitleStyle = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
                        M.g1_2.b(subtitle, null, AppStyles.getPalette2().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerEmpty, 0, 0, 65530);
                        // Ends the text column, and the q(true) two lines below ends the limits
                        // row. Both come before the optional error text, so that text lands
                        // directly in the page column.
                        composerEmpty.q(true);
                        long gray = AppStyles.gray;
                        MascotShareHelpers.KeyedIcon("chevron.right", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, iconSize), gray, false, composerEmpty, 438, 16);
                        composerEmpty.q(true);
                        Q.f0_2 errorState = Seance.errorMessage;
                        String str4 = (String) errorState.getValue();
                        // Below the content, a non-null errorMessage is also shown in orange at
                        // size 12 with the title weight. A null value adds nothing.
                        if (str4 != null) {
                            String str5 = (String) errorState.getValue();
                            m6.j_2.b(str5);
                            K0.G_2 errorStyle = TextStyles.textStyle(h3.a_2.B(12), titleWeight);
                            M.g1_2.b(str5, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composerEmpty, 0, 0, 65530);
                        }
                        // Closes the W(-1613487310) group that opened the content branch.
                        composerEmpty.q(false);
                    }
                    // Ends the page column opened before the branches, whichever of the four
                    // outcomes was taken.
                    composerEmpty.q(true);
                }
                break;
            }
            default: {
                pageScope = (w.g0_2) p1;
                composerEmpty = (Q.p_2) p2;
                int i5 = ((Number) p3).intValue();
                m6.j_2.e(pageScope, "$this$Page");
                // Same skip test as kinds 1 to 3, with mask 17 and target 16.
                if ((i5 & 17) == 16 && composerEmpty.D()) {
                    composerEmpty.Q();
                    unit = X5.z_2.a;
                    return unit;
                }
                composerEmpty.W(-504110409);
                Q.f0_2 appStyleState3 = AppStyles.appStyleState;
                c0.o_2 shadowModifier;
                // In dark mode, the callback ModuleCallbacks(17) is cached once with only the
                // sentinel check and passed to androidx.compose.ui.draw.a_2.a. In light mode, a
                // hard shadow of 2 is used instead. The branch is wrapped in the W(-504110409)
                // group closed just after it.
                if (AppStyles.getPalette2().darkMode) {
                    composerEmpty.W(-504109293);
                    Object objRememberedValue6 = composerEmpty.M();
                    if (objRememberedValue6 == Q.l_2.a) {
                        ModuleCallbacks callbacks2 = new ModuleCallbacks(17);
                        composerEmpty.g0(callbacks2);
                        objRememberedValue6 = callbacks2;
                    }
                    l6.c_2 drawBehind = (l6.c_2) objRememberedValue6;
                    composerEmpty.q(false);
                    shadowModifier = androidx.compose.ui.draw.a_2.a(modifierCompanion, drawBehind);
                } else {
                    shadowModifier = MascotShareHelpers.applyHardShadow(modifierCompanion, 2);
                }
                composerEmpty.q(false);
                // The modules.plus test tag is applied to the shadowed modifier before the size
                // 36. The background is j0.v_2.b in dark mode and buttonBackground otherwise. The
                // 2.5 border uses foreground in dark mode and the accent colour in light mode,
                // both on shape j0.q_2.a.
                c0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.m(MascotShareHelpers.testTag(shadowModifier, "modules.plus"), 36);
                long background = AppStyles.getPalette2().darkMode ? j0.v_2.b : AppStyles.getPalette2().buttonBackground;
                d1.d_2 shape = j0.q_2.a;
                c0.o_2 borderedModifier = r.s_2.e(androidx.compose.foundation.a_2.b(sizedModifier, background, shape), (float) 2.5d, AppStyles.getPalette2().darkMode ? AppStyles.getPalette2().foreground : AppStyles.getAccentColor(), shape);
                composerEmpty.W(-504096040);
                boolean changed5 = composerEmpty.g(this.viewModel);
                Object objRememberedValue7 = composerEmpty.M();
                if (changed5 || objRememberedValue7 == Q.l_2.a) {
                    ActionDispatcher lambda7 = new ActionDispatcher(this.viewModel, 23);
                    composerEmpty.g0(lambda7);
                    objRememberedValue7 = lambda7;
                }
                l6.a_2 onAddClick = (l6.a_2) objRememberedValue7;
                composerEmpty.q(false);
                // The click goes through androidx.compose.foundation.a_2.f with
                // ActionDispatcher(viewModel, 23), not through pressClickable as for the tiles and
                // the limits card. The handler is rebuilt only when viewModel changes.
                c0.o_2 clickableModifier2 = androidx.compose.foundation.a_2.f(borderedModifier, false, null, null, onAddClick, 7);
                z0.F_2 boxMeasurePolicy4 = w.n_2.e(c0.b_2.x, false);
                int iComposeCompoundKeyHash10 = composerEmpty.P;
                Q.i0_2 localMap10 = composerEmpty.n();
                c0.o_2 materializedModifier10 = c0.a_2.d(composerEmpty, clickableModifier2);
                B0.k_2.a.getClass();
                B0.i_2 eventType6 = B0.j_2.b;
                composerEmpty.a0();
                if (composerEmpty.O) {
                    composerEmpty.m(eventType6);
                } else {
                    composerEmpty.j0();
                }
                Q.d_2.Z(composerEmpty, boxMeasurePolicy4, B0.j_2.f);
                Q.d_2.Z(composerEmpty, localMap10, B0.j_2.e);
                B0.h_2 setter9 = B0.j_2.g;
                if (composerEmpty.O || !m6.j_2.a(composerEmpty.M(), iComposeCompoundKeyHash10)) {
                    p.a_2.m(iComposeCompoundKeyHash10, composerEmpty, iComposeCompoundKeyHash10, setter9);
                }
                Q.d_2.Z(composerEmpty, materializedModifier10, B0.j_2.d);
                // The icon colour follows the border rule: foreground in dark mode, highlight
                // otherwise. The icon carries the content description Créer un module at the value
                // 22.
                long highlight = AppStyles.getPalette2().darkMode ? AppStyles.getPalette2().foreground : AppStyles.getHighlight();
                MascotShareHelpers.DescribedIcon("ajouter-module", "Créer un module", androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22), highlight, false, false, 0L, 0.0f, composerEmpty, 438, 240);
                composerEmpty.q(true);
                break;
            }
        }
        // Reached by every case that did not return early. Each case breaks out of the switch to
        // here.
        unit = X5.z_2.a;
        return unit;
    }
}
