/*
 * Lays out a module editing screen as a preview frame plus a control panel, inside a scope whose
 * receiver is checked as $this$BoxWithConstraints. The constructor only stores state holders,
 * content slots, callbacks and two width bounds. invoke reads the window size class and two
 * ScreenBreakpoints values, chooses one of two arrangements, and passes the same stored objects to
 * StoryUiKt.previewFrame for the preview and StoryUiKt.creatorStep for the panel. When isWide()
 * holds and compactWidth exceeds expandedWidth, preview and panel share a row; otherwise the
 * preview takes a fixed share of the height above a panel drawn with the app background colour.
 */
package app.screens;

import app.modul0.lib.Framing;
import app.modul0.lib.store.LibraryStore;

import app.mascot.ResponsiveScreen;
import app.mascot.ScreenBreakpoints;
import app.mascot.WindowSizeClass;

import app.modul0.player.ClipDraft;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used as a Function3 that takes the box scope, the composer and an int of change flags; invoke
 * returns Unit on every path.
 */
public final class ModuleContentLayout implements Function3 {
    /**
     * Read as a Framing in invoke; only an orientation exactly equal to "vertical" switches the
     * row layout to a 9:16 preview.
     */
    public final Q.X_2 $framingState;
    /**
     * Holds a Number; together with collapsedState it decides fullPreview, and the holder itself
     * is passed to both previewFrame and creatorStep.
     */
    public final Q.X_2 $columnsState;
    /**
     * Holds a Boolean; fullPreview needs it false as well as zero columns.
     */
    public final Q.X_2 collapsedState;
    public final ClipDraft $pageStyle;
    /**
     * Passed only to previewFrame, in both branches.
     */
    public final float $gutter;
    public final Q.X_2 $leftSlot;
    public final Q.X_2 $rightSlot;
    public final Q.X_2 $headerSlot;
    public final Q.X_2 $footerSlot;
    public final Q.X_2 $titleSlot;
    public final Q.X_2 $actionsSlot;
    public final x6.y_2 $shareHandler;
    public final MusicPlayer $moduleData;
    public final boolean $showDetails;
    public final boolean $showBanner;
    public final l6.a_2 $onAction;
    public final Q.X_2 $previewSlot;
    public final Q.X_2 $statusSlot;
    /**
     * minWidth and maxWidth go unchanged to creatorStep in both branches; none of the sizes
     * computed here depend on them.
     */
    public final double minWidth;
    public final double maxWidth;
    public final Q.X_2 $badgeSlot;
    public final Q.X_2 $searchSlot;
    public final Q.X_2 $tagSlot;
    public final Q.X_2 $menuSlot;
    public final Q.X_2 $trailingSlot;
    public final Q.X_2 $sideSlot;
    public final Q.X_2 $buttonSlot;
    public final Q.X_2 $bannerSlot;
    public final Q.X_2 $notesSlot;
    public final Q.X_2 $extraSlot;

    /**
     * Assigns each argument to its field and computes nothing, so every layout decision is made
     * afresh on each invoke.
     */
    public ModuleContentLayout(Q.X_2 framingState, Q.X_2 columnsState, Q.X_2 collapsedState, ClipDraft pageStyle,
            float gutter, Q.X_2 leftSlot, Q.X_2 rightSlot, Q.X_2 headerSlot, Q.X_2 footerSlot, Q.X_2 titleSlot,
            Q.X_2 actionsSlot, x6.y_2 shareHandler, MusicPlayer moduleData, boolean showDetails, boolean showBanner,
            l6.a_2 onAction, Q.X_2 previewSlot, Q.X_2 statusSlot, double minWidth, double maxWidth, Q.X_2 badgeSlot,
            Q.X_2 searchSlot, Q.X_2 tagSlot, Q.X_2 menuSlot, Q.X_2 trailingSlot, Q.X_2 sideSlot, Q.X_2 buttonSlot,
            Q.X_2 bannerSlot, Q.X_2 notesSlot, Q.X_2 extraSlot) {
        LibraryStore store = LibraryStore.INSTANCE;
        this.$framingState = framingState;
        this.$columnsState = columnsState;
        this.collapsedState = collapsedState;
        this.$pageStyle = pageStyle;
        this.$gutter = gutter;
        $leftSlot = leftSlot;
        $rightSlot = rightSlot;
        $headerSlot = headerSlot;
        $footerSlot = footerSlot;
        $titleSlot = titleSlot;
        $actionsSlot = actionsSlot;
        $shareHandler = shareHandler;
        $moduleData = moduleData;
        $showDetails = showDetails;
        $showBanner = showBanner;
        $onAction = onAction;
        $previewSlot = previewSlot;
        $statusSlot = statusSlot;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        $badgeSlot = badgeSlot;
        $searchSlot = searchSlot;
        $tagSlot = tagSlot;
        $menuSlot = menuSlot;
        $trailingSlot = trailingSlot;
        $sideSlot = sideSlot;
        $buttonSlot = buttonSlot;
        $bannerSlot = bannerSlot;
        $notesSlot = notesSlot;
        $extraSlot = extraSlot;
    }

    /**
     * Runs one layout pass: decides whether to skip, picks the arrangement, sizes the preview and
     * the panel, then emits both children through StoryUiKt.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        w.s_2 scope = (w.s_2) scopeArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // If the bits of 6 in changed are both clear, 4 or 2 is added depending on
        // composer.g(scope). The body is skipped only when that result masked with 0x13 equals 18
        // and composer.D() is true: changed 18 stays 18 and may skip, while changed 0 with g false
        // becomes 2 and always builds.
        if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The size class comes from composer.l with ResponsiveScreen.LocalScreenSize; its
            // isWide() affects both the branch choice and the preview share in the stacked layout.
            WindowSizeClass layoutInfo = (WindowSizeClass) composer.l(ResponsiveScreen.LocalScreenSize);
            // Preview and panel side by side on wide screens held in landscape
            int sideBySide = layoutInfo.isWide() && ScreenBreakpoints.compactWidth.k() > ScreenBreakpoints.expandedWidth.k() ? 1 : 0;
            // maxHeight is read live on each call; the row panel uses it directly, while the
            // preview uses the held height, so the two can differ after a resize that leaves the
            // breakpoints unchanged.
            float maxHeight = scope.b();
            int screenWidth = ScreenBreakpoints.compactWidth.k();
            int screenHeight = ScreenBreakpoints.expandedWidth.k();
            composer.W(58999198);
            // The non-short-circuit | makes both composer.e calls run every time, even when the
            // first already returns true.
            boolean sizeChanged = composer.e(screenWidth) | composer.e(screenHeight);
            Object rememberedHeight = composer.M();
            // The height is only taken again when the screen size changes
            if (sizeChanged || rememberedHeight == Q.l_2.a) {
                rememberedHeight = new W0.e_2(maxHeight);
                composer.g0(rememberedHeight);
            }
            // For example, a first pass with maxHeight 800 gives height 800, and later passes keep
            // 800 even if scope.b() returns 780, until a breakpoint differs.
            float height = ((W0.e_2) rememberedHeight).t;
            composer.q(false);
            // Compared with areEqual, so a null or any other orientation takes the width-limited
            // path.
            boolean vertical = Intrinsics.areEqual(((Framing) this.$framingState.getValue()).orientation, "vertical");
            Q.X_2 columnsState = this.$columnsState;
            int columns = ((Number) columnsState.getValue()).intValue();
            Q.X_2 collapsedState = this.collapsedState;
            boolean fullPreview;
            // Example: 0 columns with collapsed false gives true; 2 columns, or 0 columns with
            // collapsed true, gives false.
            if (columns == 0 && !(Boolean) collapsedState.getValue()) {
                fullPreview = true;
            } else {
                fullPreview = false;
            }
            c0.g alignment = c0.b_2.u;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Q.X_2 menuSlot = $menuSlot;
            Q.X_2 searchSlot = $searchSlot;
            Q.X_2 statusSlot = $statusSlot;
            Q.X_2 titleSlot = $titleSlot;
            c0.l_2 modifier = c0.l_2.t;
            Q.X_2 footerSlot = $footerSlot;
            ClipDraft pageStyle = this.$pageStyle;
            if (sideBySide != 0) {
                composer.W(1829219606);
                // A scope.c() of 1200 or more gives a 520 panel and anything narrower gives 420;
                // the comparison treats 1200 as 1200.0F.
                float panelWidth = Float.compare(scope.c(), 1200) >= 0 ? 520 : 420;
                float padding = 16;
                // The 16 of padding comes off the held height: 800 gives a preview height of 784.
                float previewHeight = height - padding;
                float previewWidth;
                // At a height of 784 the vertical path gives 0.5625 × 784 = 441 wide, so the width
                // follows the height and not the space left beside the panel.
                if (vertical) {
                    // 9:16 frame
                    previewWidth = 0.5625F * previewHeight;
                } else {
                    // The other path hands b_2.R a width of 640 and the width beside the panel
                    // less 24 and 32, then takes t from the W0.e_2 it returns; with a scope width
                    // of 1000 and a 420 panel, the second value is 1000 − 420 − 56 = 524.
                    W0.e_2 widestPreview = new W0.e_2(640);
                    float remainingWidth = scope.c() - panelWidth;
                    previewWidth = ((W0.e_2) android.support.v4.media.session.b_2.R(widestPreview,
                            new W0.e_2(remainingWidth - 24 - 32))).t;
                }
                c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, alignment), 0.0F, 8,
                        0.0F, 0.0F, 13);
                w.b_2 arrangement = w.i_2.a;
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(24), c0.b_2.C, composer, 54);
                int compoundKey = composer.P;
                Q.i0_2 localMap = composer.n();
                c0.o_2 materialized = c0.a_2.d(composer, rowModifier);
                B0.k_2.a.getClass();
                B0.i_2 nodeFactory = B0.j_2.b;
                composer.a0();
                // composer.O chooses between m(nodeFactory) and j0(); the same sequence, with the
                // same B0.j_2 values in the same order, appears in the stacked branch for its box.
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
                Q.d_2.Z(composer, localMap, B0.j_2.e);
                B0.h_2 setCompoundKey = B0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKey)) {
                    p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
                }
                Q.d_2.Z(composer, materialized, B0.j_2.d);
                c0.o_2 previewModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.p(modifier, previewWidth), previewHeight);
                Q.X_2 framingState = this.$framingState;
                float gutter = this.$gutter;
                Q.X_2 leftSlot = $leftSlot;
                Q.X_2 rightSlot = $rightSlot;
                Q.X_2 headerSlot = $headerSlot;
                // previewFrame and creatorStep receive the same framing, columns, collapsed and
                // slot holder objects, so both work on one set of values.
                StoryUiKt.previewFrame(framingState, pageStyle, gutter, collapsedState, leftSlot, rightSlot, headerSlot,
                        footerSlot, titleSlot, $actionsSlot, columnsState, previewModifier, fullPreview, composer);
                // The panel height is the live maxHeight less the same 16, not the held height.
                c0.o_2 panelModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.p(modifier, panelWidth), maxHeight - padding);
                LibraryStore store = LibraryStore.INSTANCE;
                Q.X_2 bannerSlot = $bannerSlot;
                // The final int is 0 here and 6 in the stacked branch; every other argument is the
                // same value there apart from the modifier.
                StoryUiKt.creatorStep($shareHandler, pageStyle, $moduleData, $showDetails, $showBanner, $onAction,
                        collapsedState, rightSlot, headerSlot, leftSlot, framingState, $previewSlot, footerSlot,
                        columnsState, statusSlot, minWidth, maxWidth, $badgeSlot, searchSlot, $tagSlot, menuSlot,
                        $trailingSlot, $sideSlot, $buttonSlot, bannerSlot, $notesSlot, $extraSlot, panelModifier,
                        composer, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.W(1829866018);
                // The preview takes 55% of the held height on wide screens and 58% otherwise: a
                // height of 800 gives 440 or 464.
                float previewHeight = height * (layoutInfo.isWide() ? 0.55F : 0.58F);
                c0.o_2 previewModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(
                                boxScope.a(modifier, alignment), 1.0F), previewHeight), 16, 0.0F, 2);
                Q.X_2 actionsSlot = $actionsSlot;
                StoryUiKt.previewFrame(this.$framingState, pageStyle, this.$gutter, collapsedState, $leftSlot,
                        $rightSlot, $headerSlot, footerSlot, titleSlot, actionsSlot, columnsState, previewModifier,
                        fullPreview, composer);
                // The panel fills what is left after the preview and a further 12: 800 − 440 − 12
                // = 348.
                c0.o_2 panelBase = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(
                        boxScope.a(modifier, c0.b_2.A), 1.0F), height - previewHeight - 12);
                Q.f0_2 colorsLocal = app.modul0.ui.AppStyles.LocalColors;
                // The background colour is read from AppStyles.colors() on every call rather than
                // being kept in a field.
                c0.o_2 panelModifier = androidx.compose.foundation.a_2.b(panelBase,
                        app.modul0.ui.AppStyles.colors().background, j0.q_2.a);
                z0.F_2 boxPolicy = w.n_2.e(alignment, false);
                int compoundKey = composer.P;
                Q.i0_2 localMap = composer.n();
                c0.o_2 materialized = c0.a_2.d(composer, panelModifier);
                B0.k_2.a.getClass();
                B0.i_2 nodeFactory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
                Q.d_2.Z(composer, localMap, B0.j_2.e);
                B0.h_2 setCompoundKey = B0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKey)) {
                    p.a_2.m(compoundKey, composer, compoundKey, setCompoundKey);
                }
                Q.d_2.Z(composer, materialized, B0.j_2.d);
                // The content inside the panel passes 680 to c_2.q before the c_2.f and c_2.b
                // calls; creatorStep gets this modifier instead of the panel one.
                c0.o_2 contentModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.q(modifier, 0.0F, 680, 1), 1.0F), 1.0F);
                LibraryStore store = LibraryStore.INSTANCE;
                Q.X_2 bannerSlot = $bannerSlot;
                StoryUiKt.creatorStep($shareHandler, pageStyle, $moduleData, $showDetails, $showBanner, $onAction,
                        collapsedState, $rightSlot, $headerSlot, $leftSlot, this.$framingState, $previewSlot,
                        footerSlot, columnsState, statusSlot, minWidth, maxWidth, $badgeSlot, searchSlot, $tagSlot,
                        menuSlot, $trailingSlot, $sideSlot, $buttonSlot, bannerSlot, $notesSlot, $extraSlot,
                        contentModifier, composer, 6);
                composer.q(true);
                composer.q(false);
            }
        }
        // Unit is returned on every path, including the skipped one.
        return Unit.INSTANCE;
    }
}
