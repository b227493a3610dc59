/*
 * Lays out and draws the workshop screen each time renderContent runs. It first derives the card
 * area, scale and position from the box's maximum width and height. It then emits, in a fixed
 * order, the matte, the mascot box with its optional sign, title and attribution chip, the decor
 * bitmaps, the header row with close button and coin wallet, the badges and toasts, the bottom
 * band with panel and palette, the scrim, the offer sheet and a final overlay. All mutable state
 * lives in holders passed to the constructor and shared with the callback objects built here, so
 * each pass reads what the previous taps wrote. Each callback or layer object is rebuilt only when
 * the inputs checked beside it report a change or nothing is stored yet.
 */
package app.screens;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.mascot.ComposeCache;
import app.mascot.DecorRenderer;
import app.mascot.DimensionProvider;
import app.mascot.FlagAction;
import app.mascot.GraphicsLayerAction;
import app.mascot.GraphicsLayerBlock;
import app.mascot.GraphicsLayerUpdater;
import app.mascot.MascotLook;
import app.mascot.MascotRenderer;
import app.mascot.MascotShareHelpers;
import app.mascot.NamedBitmaps;
import app.mascot.TextStyles;
import app.mascot.ToastContent;
import app.modul0.ui.AppStyles;
import app.sync.ModuleActionLambda;

import java.util.ArrayList;
import java.util.Iterator;

// Content of the workshop screen, drawn inside a BoxWithConstraints.
public final class HomeScreen implements l6.f_2 {
    /**
     * Its b() value is statusTop, from which the header, owner badge, selection hint and toast are
     * all offset.
     */
    public final w.Q_2 padding;
    /**
     * Used through F for every value handed to the mascot centre, matte and bitmap drawing. Used
     * through w0 and x0 on the recorded band height and on the extraOffset value.
     */
    public final W0.b_2 density;
    /**
     * Its a() value is the bottom inset. It is added to the 250 fallback reservation, passed to
     * the palette and overlay, and increased by 16 for the offer sheet's bottom offset.
     */
    public final w.Q_2 topBarState;
    /**
     * When true, the card scale and card top animations get duration 0 instead of 300. It is also
     * forwarded to the panel, item select, offer reveal and offer confirm objects.
     */
    public final boolean reducedMotion;
    /**
     * Its d() value is the fraction used to move the mascot from the press bounds to its resting
     * centre and to blend its starting scale.
     */
    public final q.c_2 sheetProgress;
    /**
     * May be null; then the mascot keeps scale 1 and its resting centre whatever sheetProgress
     * holds.
     */
    public final i0.d_2 pressOffset;
    /**
     * Shared by the matte, decor bitmap, header and owner badge layers; each of those layer
     * objects is rebuilt when this reference changes.
     */
    public final q.c_2 dragOffset;
    public final q.c_2 collapseProgress;
    public final MascotLook item;
    public final q.c_2 scaleAnim;
    /**
     * Read at the top of each pass as the bottom band height in pixels, and handed to
     * HeightRecorder on that same band. A value that converts to zero or less switches to the
     * fixed reservation.
     */
    public final Q.c0_2 pageIndex;
    /**
     * When true, the title alpha target becomes 0 and the scrim target 1. Together with a positive
     * extraOffset value, it also limits the card area height.
     */
    public final Q.X_2 isExpanded;
    /**
     * Read through k() to limit the card area while expanded, and handed to OffsetRecorder on the
     * offer sheet's measure callback.
     */
    public final Q.b0_2 extraOffset;
    public final MascotRenderer callbacks;
    public final x6.y_2 scope;
    public final q.c_2 fadeAnim;
    public final q.c_2 slideAnim;
    public final Q.c0_2 listState;
    public final Q.X_2 selectedItem;
    public final Q.c0_2 listIndex;
    public final Q.X_2 onAction;
    public final Q.X_2 isLoading;
    public final q.c_2 titleAlpha;
    public final Q.X_2 title;
    public final Q.X_2 showDialog;
    public final Q.X_2 isVisible;
    /**
     * When true, the scrim uses the darker 0.45 value and the bottom overlay is drawn. It is
     * handed to the FlagAction objects of the plus button and the overlay close.
     */
    public final Q.X_2 nextTarget;
    public final Q.X_2 hasSelection;
    public final Q.X_2 detail;
    public final Q.X_2 extraState;
    public final Context appContext;
    public final Q.X_2 tokenState;
    public final boolean compact;
    public final Q.X_2 labelState;
    public final Q.X_2 expandedState;
    public final Q.X_2 dismissState;
    public final Q.X_2 dragState;
    public final Q.X_2 ready;
    public final Q.X_2 pinState;
    public final Q.X_2 screenRoute;
    public final Q.X_2 countState;
    public final Q.X_2 overlayState;

    /**
     * Stores each argument as is, with no checks. The state holders are the caller's own objects,
     * so values written through callbacks built here are seen by the caller and by later passes.
     */
    public HomeScreen(w.Q_2 padding, W0.b_2 density, w.Q_2 topBarState, boolean reducedMotion, q.c_2 sheetProgress,
            i0.d_2 pressOffset, q.c_2 dragOffset, q.c_2 collapseProgress, MascotLook item, q.c_2 scaleAnim,
            Q.c0_2 pageIndex, Q.X_2 isExpanded, Q.b0_2 extraOffset, MascotRenderer callbacks, x6.y_2 scope,
            q.c_2 fadeAnim, q.c_2 slideAnim, Q.c0_2 listState, Q.X_2 selectedItem, Q.c0_2 listIndex,
            Q.X_2 onAction, Q.X_2 isLoading, q.c_2 titleAlpha, Q.X_2 title, Q.X_2 showDialog, Q.X_2 isVisible,
            Q.X_2 nextTarget, Q.X_2 hasSelection, Q.X_2 detail, Q.X_2 extraState, Context appContext,
            Q.X_2 tokenState, boolean compact, Q.X_2 labelState, Q.X_2 expandedState, Q.X_2 dismissState,
            Q.X_2 dragState, Q.X_2 ready, Q.X_2 pinState, Q.X_2 screenRoute, Q.X_2 countState,
            Q.X_2 overlayState) {
        this.padding = padding;
        this.density = density;
        this.topBarState = topBarState;
        this.reducedMotion = reducedMotion;
        this.sheetProgress = sheetProgress;
        this.pressOffset = pressOffset;
        this.dragOffset = dragOffset;
        this.collapseProgress = collapseProgress;
        this.item = item;
        this.scaleAnim = scaleAnim;
        this.pageIndex = pageIndex;
        this.isExpanded = isExpanded;
        this.extraOffset = extraOffset;
        this.callbacks = callbacks;
        this.scope = scope;
        this.fadeAnim = fadeAnim;
        this.slideAnim = slideAnim;
        this.listState = listState;
        this.selectedItem = selectedItem;
        this.listIndex = listIndex;
        this.onAction = onAction;
        this.isLoading = isLoading;
        this.titleAlpha = titleAlpha;
        this.title = title;
        this.showDialog = showDialog;
        this.isVisible = isVisible;
        this.nextTarget = nextTarget;
        this.hasSelection = hasSelection;
        this.detail = detail;
        this.extraState = extraState;
        this.appContext = appContext;
        this.tokenState = tokenState;
        this.compact = compact;
        this.labelState = labelState;
        this.expandedState = expandedState;
        this.dismissState = dismissState;
        this.dragState = dragState;
        this.ready = ready;
        this.pinState = pinState;
        this.screenRoute = screenRoute;
        this.countState = countState;
        this.overlayState = overlayState;
    }

    /**
     * Casts the holder's value to Number, so a holder of any other type throws ClassCastException.
     * It is used on the animated card scale, by which every card, mascot and box size below is
     * multiplied.
     */
    public static final float readFloat(Q.T0_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Adapter for the three-argument interface: it casts scope, composer and the change flags to
     * their real types, draws, and returns X5.z_2.a. A wrong argument type fails with
     * ClassCastException before anything is drawn.
     */
    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        renderContent((w.s_2) scope, (Q.p_2) composer, ((Number) changed).intValue());
        return X5.z_2.a;
    }

    /**
     * Reads every state holder once per pass and emits children in a fixed order, from the matte
     * first to the overlay last. Every W(...) call here is closed by a later u(), and every node
     * opened through the m/j0 branch is closed by a t(); keep added code paired the same way.
     */
    public final void renderContent(w.s_2 boxScope, Q.p_2 composer, int changed) {
        String noSuffix = "";
        // If neither bit of 6 is set in changed, 4 or 2 is ORed in depending on
        // composer.g(boxScope). Masking with 0x13 and comparing to 18 then needs the 16 and 2 bits
        // set and the 1 bit clear; only then, with composer.D() true, is drawing skipped. Example:
        // changed 16 with g false gives 18, so the skip depends on D().
        if ((((changed & 6) == 0 ? changed | (composer.g(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            float maxWidth = boxScope.c();
            float maxHeight = boxScope.b();
            float statusTop = padding.b();
            float topGap = 8;
            // The header sits 8 below statusTop, is 40 tall and is followed by 14 more spacing, so
            // the card area starts at statusTop + 62. Example: statusTop 24 gives cardAreaTop 86.
            float headerTop = statusTop + topGap;
            float headerHeight = 40;
            float headerSpacing = 14;
            float cardAreaTop = headerTop + headerHeight + headerSpacing;
            // pageIndex is the same holder given to HeightRecorder on the bottom band. Here its
            // value is taken as pixels and converted through density.w0 before use.
            int bandHeightPx = AtelierCoachHelper.readPageIndex(pageIndex);
            W0.b_2 density = this.density;
            W0.e_2 bandHeight = W0.e_2.a(density.w0(bandHeightPx));
            // A band height of zero or less is treated as unknown, which makes reserved fall back
            // to the fixed amount.
            if (W0.e_2.b(bandHeight.e(), 0) <= 0) {
                bandHeight = null;
            }
            w.Q_2 bottomPadding = topBarState;
            // Space kept free at the bottom: the band height when known, otherwise the bottom
            // inset plus 250. Example: inset 34 gives 284.
            float reserved = bandHeight != null ? bandHeight.e() : bottomPadding.a() + 250;
            float sideGap = 12;
            // Example: maxHeight 800 with reserved 284 gives freeHeight 800 − 284 − 12 = 504.
            float freeHeight = maxHeight - reserved - sideGap;
            Q.X_2 expanded = isExpanded;
            boolean isOpen = (Boolean) expanded.getValue();
            Q.b0_2 raise = extraOffset;
            // The card area height is freeHeight minus cardAreaTop, passed to u4.G_2.d together
            // with 60. While isOpen and raise.k() is positive, freeHeight is first combined with
            // the raise value (through density.x0) minus the 12 gap. Example without raise: 504 −
            // 86 = 418.
            float cardAreaHeight = ((W0.e_2) u4.G_2.d(W0.e_2.a((isOpen && raise.k() > 0.0F
                    ? ((W0.e_2) android.support.v4.media.session.b_2.R(W0.e_2.a(freeHeight), W0.e_2.a(density.x0(raise.k()) - sideGap))).e()
                    : freeHeight) - cardAreaTop), W0.e_2.a(60))).e();
            // Card scale from the available width and height.
            float scaleTarget = u4.G_2.b(Math.min(u4.G_2.g(maxWidth / 390.0F * 0.91F, 0.72F, 1.1F) * 0.85F,
                    Math.min((maxWidth - 32.0F) / 330.0F, cardAreaHeight / 434.0F)), 0.2F);
            // Example: with maxWidth 390 and cardAreaHeight 418, the scale terms are 0.91 × 0.85 ≈
            // 0.77, (390 − 32) / 330 ≈ 1.08 and 418 / 434 ≈ 0.96, so scaleTarget ≈ 0.77. The
            // 434-tall card then gets half the leftover height above it: (418 − 334.2) / 2 ≈ 41.9,
            // so cardTopTarget ≈ 86 + 41.9 ≈ 128.
            float cardTopTarget = u4.G_2.b((cardAreaHeight - 434.0F * scaleTarget) / 2.0F, 0.0F) + cardAreaTop;
            // Under reducedMotion both card animations have duration 0, so scale and top take the
            // new target at once. The "k" and "ctop" strings label the two animations.
            Q.T0_2 scaleState = q.g.b(scaleTarget, q.d_2.r(reducedMotion ? 0 : 300, 0, AtelierCoachHelper.cardEasing(), 2),
                    "k", composer, 3072, 20);
            float cardTop = ((Number) q.g.b(cardTopTarget,
                    q.d_2.r(reducedMotion ? 0 : 300, 0, AtelierCoachHelper.cardEasing(), 2), "ctop", composer, 3072, 20)
                    .getValue()).floatValue();
            // Card geometry follows the animated scale: the card is 410 tall and the mascot 280,
            // bottom-aligned to it. At scale 0.77 with cardTop 128, cardBottom ≈ 443.7,
            // mascotHeight ≈ 215.6 and mascotTop ≈ 228.1.
            float cardBottom = readFloat(scaleState) * 410 + cardTop;
            float mascotHeight = readFloat(scaleState) * 280;
            float mascotTop = cardBottom - mascotHeight;
            // zoom is exactly 1 at scale 0.91, the width term for a 390-wide box; the sign and
            // placeholder sizes are multiplied by it.
            float zoom = readFloat(scaleState) / 0.91F;
            float maxHeightPx = density.F(maxHeight);
            float mascotTopPx = density.F(mascotTop);
            float maxWidthPx = density.F(maxWidth);
            float two = 2;
            // The resting mascot centre in pixels is the middle of the box horizontally and
            // halfway down the mascot from its top vertically.
            long mascotCenter = o6.a_2.a(maxWidthPx / two, density.F(mascotHeight / two) + mascotTopPx);
            // The title alpha animates toward 0 while expanded and toward 1 otherwise, with a 200
            // spec. The brand text and the owner badge read it.
            float titleTarget = ((Boolean) expanded.getValue()).booleanValue() ? 0.0F : 1.0F;
            Q.T0_2 titleAlphaState = q.g.b(titleTarget, q.d_2.r(200, 0, null, 6), "title", composer, 3120, 20);
            float sheetFraction = ((Number) sheetProgress.d()).floatValue();
            i0.d_2 pressBounds = pressOffset;
            float startScale;
            // With press bounds, the starting scale is their c() over the mascot height in pixels,
            // passed with the bounds 0.2 and 1.6. Without press bounds the scale stays 1, so the
            // sheet fraction has no effect.
            if (pressBounds != null) {
                startScale = u4.G_2.g(pressBounds.c() / density.F(mascotHeight), 0.2F, 1.6F);
            } else {
                startScale = 1.0F;
            }
            float mascotScale = p.a_2.a(1, startScale, sheetFraction, startScale);
            long mascotPosition;
            // Linear move from the press centre at fraction 0 to the resting centre at fraction 1.
            // Example: press x 100, centre x 200 and fraction 0.5 give x 150; y is handled the
            // same way.
            if (pressBounds != null) {
                long pressCenter = pressBounds.b();
                float pressX = i0.c_2.e(pressCenter);
                float positionX = (i0.c_2.e(mascotCenter) - i0.c_2.e(pressCenter)) * sheetFraction + pressX;
                float pressY = i0.c_2.f(pressCenter);
                mascotPosition = o6.a_2.a(positionX, (i0.c_2.f(mascotCenter) - i0.c_2.f(pressCenter)) * sheetFraction + pressY);
            } else {
                mascotPosition = mascotCenter;
            }
            float layerScale = mascotScale * 1.0F;
            float layerDx = i0.c_2.e(mascotPosition) - i0.c_2.e(mascotCenter);
            // The shift is measured against where the centre lands when its distance below
            // mascotTopPx is scaled by mascotScale. Example: top 100, centre 240 and scale 0.5 put
            // the scaled centre at 170, so a target y of 240 needs a dy of 70.
            float layerDy = i0.c_2.f(mascotPosition) - ((i0.c_2.f(mascotCenter) - mascotTopPx) * mascotScale + mascotTopPx) + 0.0F;
            c0.l_2 base = c0.l_2.t;
            c0.o_2 matteFill = androidx.compose.foundation.layout.c_2.e(base);
            // The matte layer object is rebuilt only when dragOffset changes or nothing is stored
            // yet. The same check-then-store shape is used for every cached object below.
            composer.W(-607078230);
            q.c_2 drag = dragOffset;
            boolean matteChanged = composer.i(drag);
            Object matteCached = composer.M();
            Object emptySlot = Q.l_2.a;
            if (matteChanged || matteCached == emptySlot) {
                matteCached = new AnimatableLayerBlock(drag, 2);
                composer.g0(matteCached);
            }
            l6.c_2 matteLayer = (l6.c_2) matteCached;
            composer.u();
            c0.o_2 matteLayered = androidx.compose.ui.graphics.a_2.a(matteFill, matteLayer);
            c0.g topStart = c0.b_2.t;
            z0.F_2 mattePolicy = w.n_2.e(topStart, false);
            int matteHash = Q.d_2.H(composer);
            Q.i0_2 matteLocals = composer.z();
            c0.o_2 matteModifier = c0.a_2.d(composer, matteLayered);
            B0.i_2 matteFactory = P2.a_2.e(B0.k_2.a, composer);
            // This node sequence is reused for every box below. It calls m(factory) when C() is
            // true and j0() otherwise, then applies the policy and locals setter. The hash update
            // runs when C() is true or the stored value differs from the hash, and finally the
            // modifier is applied.
            if (composer.C()) {
                composer.m(matteFactory);
            } else {
                composer.j0();
            }
            B0.h_2 matteSetter = P2.a_2.d(composer, mattePolicy, composer, matteLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), matteHash)) {
                p.a_2.m(matteHash, composer, matteHash, matteSetter);
            }
            Q.d_2.Z(composer, matteModifier, B0.j_2.d());
            MascotLook item = this.item;
            // The matte is centred horizontally and anchored at the card bottom, with the mascot
            // height in pixels as its size.
            long matteCenter = o6.a_2.a(density.F(maxWidth) / two, density.F(cardBottom));
            i0.c_2 matteOffset = new i0.c_2(matteCenter);
            float matteHeightPx = density.F(mascotHeight);
            String colorHex = item.colorHex;
            int accentColor;
            // Falls back to the mascot colour when the item colour is missing or invalid.
            if (colorHex != null) {
                Object parsed;
                try {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read. The catch takes any Throwable and stores the X5.a_2.b result in place
                    // of an Integer.
                    parsed = Color.parseColor(colorHex);
                } catch (Throwable error) {
                    parsed = X5.a_2.b(error);
                }
                // Any X5.l_2 result counts as a failed parse, so the cast only ever sees an
                // Integer or null.
                Integer parsedColor = (Integer) (parsed instanceof X5.l_2 ? null : parsed);
                if (parsedColor != null) {
                    accentColor = parsedColor;
                } else {
                    accentColor = j0.q_2.P(AppStyles.palette().getMascotZero_0d7_KjU());
                }
            } else {
                accentColor = j0.q_2.P(AppStyles.palette().getMascotZero_0d7_KjU());
            }
            // Drawn inside the matte box, whose node is closed by the t() right after.
            AtelierCoachHelper.drawMascotMatte(item.key, matteOffset, matteHeightPx, accentColor, composer, 0);
            composer.t();
            c0.o_2 mascotFill = androidx.compose.foundation.layout.c_2.e(base);
            composer.W(-607061655);
            // A change in any of the seven inputs rebuilds ParallaxLayerBlock, so it always holds
            // the current scale, both offsets, the collapse holder, density and the pixel bounds.
            boolean layerChanged = composer.d(layerScale) | composer.d(layerDx) | composer.i(collapseProgress)
                    | composer.g(density) | composer.d(layerDy) | composer.d(mascotTopPx) | composer.d(maxHeightPx);
            Object layerCached = composer.M();
            if (layerChanged || layerCached == emptySlot) {
                q.c_2 collapse = collapseProgress;
                layerCached = new ParallaxLayerBlock(layerScale, layerDx, collapse, density, layerDy, mascotTopPx, maxHeightPx);
                composer.g0(layerCached);
            }
            l6.c_2 parallaxLayer = (l6.c_2) layerCached;
            composer.u();
            c0.o_2 mascotLayered = androidx.compose.ui.graphics.a_2.a(mascotFill, parallaxLayer);
            z0.F_2 mascotPolicy = w.n_2.e(topStart, false);
            int mascotHash = Q.d_2.H(composer);
            Q.i0_2 mascotLocals = composer.z();
            c0.o_2 mascotBoxModifier = c0.a_2.d(composer, mascotLayered);
            B0.i_2 mascotFactory = P2.a_2.e(B0.k_2.a, composer);
            if (composer.C()) {
                composer.m(mascotFactory);
            } else {
                composer.j0();
            }
            B0.h_2 mascotSetter = P2.a_2.d(composer, mascotPolicy, composer, mascotLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), mascotHash)) {
                p.a_2.m(mascotHash, composer, mascotHash, mascotSetter);
            }
            Q.d_2.Z(composer, mascotBoxModifier, B0.j_2.d());
            composer.W(-307394464);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.c());
            String itemKey = item.key;
            // When the item has no decor bitmaps, a placeholder 200×zoom wide and 24 tall is
            // drawn, centred, 14 (headerSpacing) above the card bottom. When bitmaps exist, they
            // are drawn after the mascot box closes.
            if (DecorRenderer.bitmapsFor(context, itemKey) == null) {
                c0.o_2 placeholderModifier = androidx.compose.ui.layout.a_2.a(base,
                        new MeasuredSizeLayout(200 * zoom, 24, maxWidth / two - 100 * zoom, cardBottom - headerSpacing));
                composer.W(-307389318);
                Object placeholderCached = composer.M();
                if (placeholderCached == emptySlot) {
                    placeholderCached = new ScreenCallback(6);
                    composer.g0(placeholderCached);
                }
                l6.c_2 placeholderDraw = (l6.c_2) placeholderCached;
                composer.u();
                r.v_2.a(placeholderModifier, placeholderDraw, composer, 48);
            }
            composer.u();
            // The tab index and the currently selected entry go straight to drawMascot together
            // with the tap callback and box modifier.
            int tabIndex = AtelierCoachHelper.readListState(listState);
            Q.X_2 selected = selectedItem;
            CatalogEntry selectedEntry = (CatalogEntry) selected.getValue();
            composer.W(-307382885);
            MascotRenderer renderer = callbacks;
            boolean rendererChanged = composer.i(renderer);
            x6.y_2 coroutineScope = scope;
            boolean tapChanged = rendererChanged | composer.i(coroutineScope);
            Object tapCached = composer.M();
            Q.X_2 loading = isLoading;
            // The tap object is rebuilt only when renderer or scope changes. listIndex, onAction
            // and the loading holder come from this screen's final fields.
            if (tapChanged || tapCached == emptySlot) {
                tapCached = new GraphicsLayerBlock2(renderer, coroutineScope, listIndex, onAction, loading);
                composer.g0(tapCached);
            }
            composer.u();
            l6.a_2 onMascotTap = (l6.a_2) tapCached;
            float centerX = maxWidth / two;
            // The mascot box is 460×540 times scale, centred horizontally (left = centre −
            // 230×scale) with its top at cardTop. Example: scale 0.77 on width 390 gives width
            // 354.2 and left 17.9.
            float mascotLeft = centerX - readFloat(scaleState) * 230;
            float mascotWidth = 460 * readFloat(scaleState);
            float mascotBoxHeight = 540 * readFloat(scaleState);
            c0.o_2 mascotModifier = androidx.compose.ui.layout.a_2.a(base,
                    new MeasuredSizeLayout(mascotWidth, mascotBoxHeight, mascotLeft, cardTop));
            AtelierCoachHelper.drawMascot(renderer, item, tabIndex, selectedEntry, onMascotTap, mascotModifier, composer);
            composer.W(-307374911);
            q.c_2 fade = fadeAnim;
            // The sign, its title and the loading indicator are composed only while fadeAnim is
            // above 0.01. A sign that has faded out therefore adds no nodes.
            if (((Number) fade.d()).floatValue() > 0.01F) {
                // The sign box is 286×318 times zoom, centred horizontally, with its top 47×zoom
                // above the mascot top.
                c0.o_2 signModifier = androidx.compose.ui.layout.a_2.a(base,
                        new MeasuredSizeLayout(286 * zoom, 318 * zoom, centerX - 143 * zoom, mascotTop - 47 * zoom));
                composer.W(-307371390);
                q.c_2 slide = slideAnim;
                boolean signChanged = composer.i(slide) | composer.i(fade);
                Object signCached = composer.M();
                if (signChanged || signCached == emptySlot) {
                    signCached = new GraphicsLayerBlock(slide, fade, 3);
                    composer.g0(signCached);
                }
                l6.c_2 signLayer = (l6.c_2) signCached;
                composer.u();
                c0.o_2 signLayered = androidx.compose.ui.graphics.a_2.a(signModifier, signLayer);
                z0.F_2 signPolicy = w.n_2.e(topStart, false);
                int signHash = Q.d_2.H(composer);
                Q.i0_2 signLocals = composer.z();
                c0.o_2 signBoxModifier = c0.a_2.d(composer, signLayered);
                B0.i_2 signFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(signFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 signSetter = P2.a_2.d(composer, signPolicy, composer, signLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), signHash)) {
                    p.a_2.m(signHash, composer, signHash, signSetter);
                }
                Q.d_2.Z(composer, signBoxModifier, B0.j_2.d());
                androidx.compose.foundation.layout.b_2 signScope = androidx.compose.foundation.layout.b_2.a;
                c0.o_2 signFill = androidx.compose.foundation.layout.c_2.e(base);
                composer.W(1435586598);
                Object signDrawCached = composer.M();
                if (signDrawCached == emptySlot) {
                    signDrawCached = new ScreenCallback(7);
                    composer.g0(signDrawCached);
                }
                l6.c_2 signDraw = (l6.c_2) signDrawCached;
                composer.u();
                r.v_2.a(signFill, signDraw, composer, 54);
                Q.X_2 titleState = title;
                String titleText = (String) titleState.getValue();
                K0.G_2 titleStyle = TextStyles.display(h3.a_2.B(22));
                long titleColor = AppStyles.highlight();
                c0.o_2 titleOffset = androidx.compose.foundation.layout.a_2.h(base, -4, -46);
                composer.W(1435594156);
                q.c_2 titleAnim = titleAlpha;
                boolean titleChanged = composer.i(titleAnim);
                Object titleCached = composer.M();
                if (titleChanged || titleCached == emptySlot) {
                    titleCached = new GraphicsLayerAction(titleAnim, titleState, 1);
                    composer.g0(titleCached);
                }
                l6.c_2 titleLayer = (l6.c_2) titleCached;
                composer.u();
                c0.o_2 titleLayered = androidx.compose.ui.graphics.a_2.a(titleOffset, titleLayer);
                float titleCorner = 3;
                c0.o_2 titleShadowed = MascotShareHelpers.dropShadow(titleLayered, titleCorner);
                // The title background is contentColor when the title reads "ESSAI" and the mascot
                // palette colour otherwise. The 3 radius is reused for the shadow and the corners,
                // with 9 and 3 as the padding.
                M.g1_2.b(titleText,
                        androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.roundCorners(androidx.compose.foundation.a_2.c(m6.j_2.a((String) titleState.getValue(),
                        "ESSAI") ? AppStyles.contentColor() : AppStyles.palette().getMascotZero_0d7_KjU(), titleShadowed), titleCorner),
                        9, titleCorner), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle,
                        composer, 0, 3072, 57336);
                // Shown while readLoading is true, with 180 enter and exit specs. It is placed
                // through signScope.a on the sign box and offset by 6 and −44.
                androidx.compose.animation.a_2.c(AtelierCoachHelper.readLoading(loading),
                        androidx.compose.foundation.layout.a_2.h(signScope.a(base, c0.b_2.v), 6, -44),
                        p.F_2.a(q.d_2.r(180, 0, null, 6), 2), p.F_2.b(q.d_2.r(180, 0, null, 6), 2), null,
                        ComposeCache.loadingContent, composer, 200064, 16);
                composer.t();
            }
            composer.u();
            Q.X_2 dialog = showDialog;
            // The chip is drawn only when readDialog returns a pair; the pair's first element is
            // the entry named and shown with its icon.
            X5.j_2 attribution = AtelierCoachHelper.readDialog(dialog);
            composer.W(-307328634);
            if (attribution != null) {
                CatalogEntry author = (CatalogEntry) attribution.a();
                // The chip sits at the horizontal centre, 8 below the card bottom, padded 8, 6, 12
                // and 6 with 8 between icon and text.
                c0.o_2 chipPosition = AtelierCoachHelper.placeAt(centerX, cardBottom + topGap);
                c0.o_2 chipBackground = androidx.compose.foundation.a_2.c(d1.z_2.h(), chipPosition);
                c0.o_2 chipBorder = r.s_2.f(chipBackground, two, AppStyles.palette().getMascotZero_0d7_KjU());
                float chipVertical = 6;
                c0.o_2 chipPadded = androidx.compose.foundation.layout.a_2.n(chipBorder, topGap, chipVertical, sideGap, chipVertical);
                c0.f_2 chipAlignment = c0.b_2.D;
                w.f0_2 chipPolicy = w.e0_2.b(w.i_2.g(topGap), chipAlignment, composer, 54);
                int chipHash = Q.d_2.H(composer);
                Q.i0_2 chipLocals = composer.z();
                c0.o_2 chipModifier = c0.a_2.d(composer, chipPadded);
                B0.i_2 chipFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(chipFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 chipSetter = P2.a_2.c(composer, chipPolicy, composer, chipLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), chipHash)) {
                    p.a_2.m(chipHash, composer, chipHash, chipSetter);
                }
                Q.d_2.Z(composer, chipModifier, B0.j_2.d());
                AtelierCoachHelper.drawItemIcon(author.icon(), androidx.compose.foundation.layout.c_2.m(base, 26), composer);
                String label = author.label;
                String labelText = label == null ? "" : label;
                CatalogEntry current = (CatalogEntry) selected.getValue();
                // The suffix is added only when the selected entry's id equals the chip entry's
                // id. A null label becomes an empty label, so concat is never called on null.
                String chipText = labelText.concat(m6.j_2.a(current != null ? current.id() : null, author.id())
                        ? " \u00b7 une fois \u00e0 toi" : noSuffix);
                long chipFontSize = h3.a_2.B(13);
                K0.G_2 chipStyle = TextStyles.body(chipFontSize, W4.e_2.q());
                M.g1_2.b(chipText, null, AppStyles.contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, chipStyle, composer, 0, 3072, 57338);
                composer.t();
            }
            composer.u();
            composer.t();
            // Checked again after the mascot box closes, so present bitmaps are drawn outside it
            // with their own drag layer; the absent case was covered by the placeholder above.
            NamedBitmaps bitmaps = DecorRenderer.bitmapsFor((Context) composer.l(AndroidCompositionLocals_androidKt.c()), itemKey);
            composer.W(-606960409);
            if (bitmaps != null) {
                float bitmapCenterX = density.F(maxWidth) / two;
                float bitmapTop = density.F(cardBottom);
                float bitmapHeight = density.F(mascotHeight);
                c0.o_2 bitmapFill = androidx.compose.foundation.layout.c_2.e(base);
                composer.W(-307298135);
                boolean bitmapDragChanged = composer.i(drag);
                Object bitmapLayerCached = composer.M();
                if (bitmapDragChanged || bitmapLayerCached == emptySlot) {
                    bitmapLayerCached = new AnimatableLayerBlock(drag, 4);
                    composer.g0(bitmapLayerCached);
                }
                l6.c_2 bitmapLayer = (l6.c_2) bitmapLayerCached;
                composer.u();
                c0.o_2 bitmapLayered = androidx.compose.ui.graphics.a_2.a(bitmapFill, bitmapLayer);
                composer.W(-307297129);
                // BitmapDrawer is rebuilt when the pixel centre, top, height or bitmap set
                // changes.
                boolean bitmapChanged = composer.d(bitmapCenterX) | composer.d(bitmapTop) | composer.d(bitmapHeight)
                        | composer.i(bitmaps);
                Object bitmapDrawCached = composer.M();
                if (bitmapChanged || bitmapDrawCached == emptySlot) {
                    bitmapDrawCached = new BitmapDrawer(bitmapCenterX, bitmapTop, bitmapHeight, bitmaps);
                    composer.g0(bitmapDrawCached);
                }
                l6.c_2 bitmapDraw = (l6.c_2) bitmapDrawCached;
                composer.u();
                r.v_2.a(bitmapLayered, bitmapDraw, composer, 0);
            }
            composer.u();
            // The header row fills the width, starts at headerTop, is padded 16 at both sides and
            // centres its children vertically with a 10 gap.
            c0.o_2 headerFill = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.g(base), 0.0F,
                    headerTop, 0.0F, 0.0F, 13);
            float edge = 16;
            c0.o_2 headerPadded = androidx.compose.foundation.layout.a_2.m(headerFill, edge, 0.0F, 2);
            composer.W(-606940022);
            boolean headerDragChanged = composer.i(drag);
            Object headerLayerCached = composer.M();
            if (headerDragChanged || headerLayerCached == emptySlot) {
                headerLayerCached = new AnimatableLayerBlock(drag, 5);
                composer.g0(headerLayerCached);
            }
            l6.c_2 headerLayer = (l6.c_2) headerLayerCached;
            composer.u();
            c0.o_2 headerLayered = androidx.compose.ui.graphics.a_2.a(headerPadded, headerLayer);
            c0.f_2 centerVertically = c0.b_2.D;
            float rowGap = 10;
            w.f0_2 headerPolicy = w.e0_2.b(w.i_2.g(rowGap), centerVertically, composer, 54);
            int headerHash = Q.d_2.H(composer);
            Q.i0_2 headerLocals = composer.z();
            c0.o_2 headerModifier = c0.a_2.d(composer, headerLayered);
            B0.i_2 headerFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(headerFactory);
            } else {
                composer.j0();
            }
            B0.h_2 headerSetter = P2.a_2.c(composer, headerPolicy, composer, headerLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), headerHash)) {
                p.a_2.m(headerHash, composer, headerHash, headerSetter);
            }
            Q.d_2.Z(composer, headerModifier, B0.j_2.d());
            w.h0_2 rowScope = w.h0_2.a;
            c0.o_2 closeSize = androidx.compose.foundation.layout.c_2.m(base, headerHeight);
            float buttonCorner = 3;
            c0.o_2 closeShadowed = MascotShareHelpers.dropShadow(closeSize, buttonCorner);
            c0.o_2 closeClipped = MascotShareHelpers.roundCorners(androidx.compose.foundation.a_2.c(AppStyles.buttonColor(), closeShadowed),
                    buttonCorner);
            composer.W(-307276002);
            boolean closeChanged = composer.i(renderer);
            Object closeCached = composer.M();
            Q.X_2 visible = isVisible;
            Q.X_2 next = nextTarget;
            // Only renderer is checked, so CloseAction keeps the holders passed at its first
            // build; these are this screen's final fields.
            if (closeChanged || closeCached == emptySlot) {
                closeCached = new CloseAction(renderer, visible, selectedItem, dialog, isExpanded, next, 0);
                composer.g0(closeCached);
            }
            l6.a_2 onClose = (l6.a_2) closeCached;
            composer.u();
            c0.o_2 closeClickable = androidx.compose.foundation.a_2.f(closeClipped, false, null, null, onClose, 7);
            composer.W(-307275266);
            Object closeSemanticsCached = composer.M();
            if (closeSemanticsCached == emptySlot) {
                closeSemanticsCached = new ScreenCallback(5);
                composer.g0(closeSemanticsCached);
            }
            l6.c_2 closeSemanticsBlock = (l6.c_2) closeSemanticsCached;
            composer.u();
            c0.o_2 closeSemantics = I0.l_2.b(closeClickable, closeSemanticsBlock);
            c0.g center = c0.b_2.x;
            z0.F_2 closePolicy = w.n_2.e(center, false);
            int closeHash = Q.d_2.H(composer);
            Q.i0_2 closeLocals = composer.z();
            c0.o_2 closeModifier = c0.a_2.d(composer, closeSemantics);
            B0.i_2 closeFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(closeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 closeSetter = P2.a_2.d(composer, closePolicy, composer, closeLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), closeHash)) {
                p.a_2.m(closeHash, composer, closeHash, closeSetter);
            }
            Q.d_2.Z(composer, closeModifier, B0.j_2.d());
            long closeTint = AppStyles.contentColor();
            float iconSize = 18;
            MascotShareHelpers.SymbolIcon("xmark", null, androidx.compose.foundation.layout.c_2.m(base, iconSize), closeTint, false,
                    composer, 438, 16);
            composer.t();
            K0.G_2 brandStyle = K0.G_2.a(TextStyles.display(h3.a_2.B(26)), 0L, 0L, null, null, 0L, null,
                    MascotShareHelpers.letterSpacing(2.0F), 0, 0L, null, null, 16769023);
            long brandColor = AppStyles.contentColor();
            c0.o_2 brandWeight = w.g0_2.b(rowScope, 1.0F);
            composer.W(-307263287);
            // The brand layer is rebuilt when the title alpha state object changes; the brand
            // takes the remaining row width through weight 1.
            boolean brandChanged = composer.g(titleAlphaState);
            Object brandCached = composer.M();
            if (brandChanged || brandCached == emptySlot) {
                brandCached = new GraphicsLayerUpdater(titleAlphaState, 3);
                composer.g0(brandCached);
            }
            l6.c_2 brandLayer = (l6.c_2) brandCached;
            composer.u();
            M.g1_2.b("L'ATELIER DE 0", androidx.compose.ui.graphics.a_2.a(brandWeight, brandLayer), brandColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, brandStyle, composer, 6, 3072, 57336);
            c0.o_2 walletShadowed = MascotShareHelpers.dropShadow(base, buttonCorner);
            c0.o_2 walletClipped = MascotShareHelpers.roundCorners(androidx.compose.foundation.a_2.c(d1.z_2.h(), walletShadowed),
                    buttonCorner);
            float walletHeight = 38;
            c0.o_2 walletSized = androidx.compose.foundation.layout.c_2.h(walletClipped, walletHeight);
            composer.W(-307258201);
            Object walletSemanticsCached = composer.M();
            if (walletSemanticsCached == emptySlot) {
                walletSemanticsCached = new ScreenCallback(8);
                composer.g0(walletSemanticsCached);
            }
            l6.c_2 walletSemanticsBlock = (l6.c_2) walletSemanticsCached;
            composer.u();
            c0.o_2 walletSemantics = I0.l_2.a(walletSized, true, walletSemanticsBlock);
            w.f0_2 walletPolicy = w.e0_2.b(w.i_2.a, centerVertically, composer, 48);
            int walletHash = Q.d_2.H(composer);
            Q.i0_2 walletLocals = composer.z();
            c0.o_2 walletModifier = c0.a_2.d(composer, walletSemantics);
            B0.i_2 walletFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(walletFactory);
            } else {
                composer.j0();
            }
            B0.h_2 walletSetter = P2.a_2.c(composer, walletPolicy, composer, walletLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), walletHash)) {
                p.a_2.m(walletHash, composer, walletHash, walletSetter);
            }
            Q.d_2.Z(composer, walletModifier, B0.j_2.d());
            float walletPadding = 9;
            MascotShareHelpers.TokenIcon(15, 0L, androidx.compose.foundation.layout.a_2.o(base, walletPadding, 0.0F, 0.0F, 0.0F, 14),
                    false, composer, 3462, 2);
            // The balance text gets a leading space so it does not touch the token icon before it.
            String balance = " ".concat(CoinWallet.balanceText());
            K0.G_2 balanceStyle = TextStyles.label(h3.a_2.B(14), true);
            long balanceColor = AppStyles.contentColor();
            M.g1_2.b(balance, androidx.compose.foundation.layout.a_2.o(base, 0.0F, 0.0F, walletPadding, 0.0F, 11), balanceColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, balanceStyle, composer, 48, 0, 65528);
            composer.W(1435714832);
            // The plus button and the owner badge below are exclusive: the plus button is shown
            // only for non-owners, the badge only for owners.
            if (!CoinWallet.isOwner()) {
                c0.o_2 plusSize = androidx.compose.foundation.layout.c_2.m(base, walletHeight);
                c0.o_2 plusBackground = androidx.compose.foundation.a_2.c(AppStyles.palette().getMascotZero_0d7_KjU(), plusSize);
                composer.W(1435717378);
                Object plusLayerCached = composer.M();
                if (plusLayerCached == emptySlot) {
                    plusLayerCached = new ScreenCallback(9);
                    composer.g0(plusLayerCached);
                }
                l6.c_2 plusLayer = (l6.c_2) plusLayerCached;
                composer.u();
                c0.o_2 plusLayered = androidx.compose.ui.graphics.a_2.a(plusBackground, plusLayer);
                composer.W(1435720994);
                Object plusClickCached = composer.M();
                if (plusClickCached == emptySlot) {
                    // Nothing is checked beside it, so this FlagAction is built once and keeps
                    // nextTarget.
                    plusClickCached = new FlagAction(15, next);
                    composer.g0(plusClickCached);
                }
                l6.a_2 onPlus = (l6.a_2) plusClickCached;
                composer.u();
                c0.o_2 plusClickable = androidx.compose.foundation.a_2.f(plusLayered, false, null, null, onPlus, 7);
                composer.W(1435722776);
                Object plusSemanticsCached = composer.M();
                if (plusSemanticsCached == emptySlot) {
                    plusSemanticsCached = new ScreenCallback(10);
                    composer.g0(plusSemanticsCached);
                }
                l6.c_2 plusSemanticsBlock = (l6.c_2) plusSemanticsCached;
                composer.u();
                c0.o_2 plusSemantics = I0.l_2.b(plusClickable, plusSemanticsBlock);
                z0.F_2 plusPolicy = w.n_2.e(center, false);
                int plusHash = Q.d_2.H(composer);
                Q.i0_2 plusLocals = composer.z();
                c0.o_2 plusModifier = c0.a_2.d(composer, plusSemantics);
                B0.i_2 plusFactory = B0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(plusFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 plusSetter = P2.a_2.d(composer, plusPolicy, composer, plusLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), plusHash)) {
                    p.a_2.m(plusHash, composer, plusHash, plusSetter);
                }
                Q.d_2.Z(composer, plusModifier, B0.j_2.d());
                long plusTint = AppStyles.highlight();
                MascotShareHelpers.SymbolIcon("plus", null, androidx.compose.foundation.layout.c_2.m(base, iconSize), plusTint, false,
                        composer, 438, 16);
                composer.t();
            }
            composer.u();
            // These two calls close the wallet row and then the header row.
            composer.t();
            composer.t();
            composer.W(-606874854);
            if (CoinWallet.isOwner()) {
                K0.G_2 ownerStyle = TextStyles.label(h3.a_2.B(11), true);
                long ownerColor = AppStyles.highlight();
                // The owner badge is placed 56 below statusTop and 16 from the edge. Its layer is
                // rebuilt when dragOffset or the title alpha state changes.
                c0.o_2 ownerPosition = androidx.compose.foundation.layout.a_2.o(boxScope.a(base, c0.b_2.v), 0.0F, statusTop + 56,
                        edge, 0.0F, 9);
                composer.W(-606867721);
                boolean ownerChanged = composer.i(drag) | composer.g(titleAlphaState);
                Object ownerCached = composer.M();
                if (ownerChanged || ownerCached == emptySlot) {
                    ownerCached = new ModuleActionLambda(drag, 10, titleAlphaState);
                    composer.g0(ownerCached);
                }
                l6.c_2 ownerLayer = (l6.c_2) ownerCached;
                composer.u();
                c0.o_2 ownerLayered = androidx.compose.ui.graphics.a_2.a(ownerPosition, ownerLayer);
                M.g1_2.b("Propri\u00e9taire : tout est \u00e0 toi",
                        androidx.compose.foundation.layout.a_2.l(r.s_2.f(androidx.compose.foundation.a_2.c(AppStyles.palette()
                        .getMascotZero_0d7_KjU(), ownerLayered), two, AppStyles.borderColor()), 7, 4), ownerColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ownerStyle, composer, 6, 0, 65528);
            }
            composer.u();
            // The hint is shown while a selection exists and isVisible is false, 65 below
            // statusTop. Its enter spec passes 600 as the second argument, where the exit spec
            // passes 0.
            androidx.compose.animation.a_2.c(AtelierCoachHelper.readHasSelection(hasSelection) && !AtelierCoachHelper.readVisible(visible),
                    androidx.compose.foundation.layout.a_2.o(base, edge, statusTop + 65, 0.0F, 0.0F, 12),
                    p.F_2.a(q.d_2.r(200, 600, null, 4), 2), p.F_2.b(q.d_2.r(200, 0, null, 6), 2), null,
                    ComposeCache.selectionHint, composer, 200064, 16);
            Q.X_2 detailState = detail;
            // The toast is shown whenever readDetail gives a non-null value. Its enter joins
            // toastFade with a slide taken from DimensionProvider(density, 2) over 280 with
            // cardEasing; its exit uses 160.
            boolean hasDetail = AtelierCoachHelper.readDetail(detailState) != null;
            c0.o_2 toastPosition = androidx.compose.foundation.layout.a_2.o(boxScope.a(base, c0.b_2.u), edge, statusTop + 57,
                    edge, 0.0F, 8);
            p.K toastFade = p.F_2.a(q.d_2.r(280, 0, AtelierCoachHelper.cardEasing(), 2), 2);
            q.q0_2 toastSpec = q.d_2.r(280, 0, AtelierCoachHelper.cardEasing(), 2);
            composer.W(-606835332);
            boolean toastChanged = composer.g(density);
            Object toastCached = composer.M();
            if (toastChanged || toastCached == emptySlot) {
                toastCached = new DimensionProvider(density, 2);
                composer.g0(toastCached);
            }
            l6.c_2 toastOffset = (l6.c_2) toastCached;
            composer.u();
            Q.T_2 toastSlide = new Q.T_2(5, toastOffset);
            p.T_2 toastSlideSpec = new p.T_2(toastSlide, toastSpec);
            p.V_2 toastTransition = new p.V_2(null, toastSlideSpec, null, null, false, java.util.Collections.emptyMap());
            p.K toastEnter = toastFade.a(new p.K(toastTransition));
            p.L_2 toastExit = p.F_2.b(q.d_2.r(160, 0, null, 6), 2);
            Q.X_2 extra = extraState;
            androidx.compose.animation.a_2.c(hasDetail, toastPosition, toastEnter, toastExit, null,
                    Y.b_2.b(839049537, new ToastContent((Object) detailState, (Object) extra, (Object) listState, 3), composer),
                    composer, 199680, 16);
            c0.g bottomCenter = c0.b_2.A;
            // The bottom band fills the width at bottom centre. Its measure callback gets
            // pageIndex, the holder read as bandHeightPx at the top of the pass, and its layer
            // follows scaleAnim.
            c0.o_2 bandFill = androidx.compose.foundation.layout.c_2.g(boxScope.a(base, bottomCenter));
            composer.W(-606800141);
            Object bandMeasureCached = composer.M();
            if (bandMeasureCached == emptySlot) {
                bandMeasureCached = new HeightRecorder(pageIndex, 1);
                composer.g0(bandMeasureCached);
            }
            l6.c_2 bandMeasure = (l6.c_2) bandMeasureCached;
            composer.u();
            c0.o_2 bandMeasured = androidx.compose.ui.layout.a_2.c(bandFill, bandMeasure);
            composer.W(-606798231);
            boolean bandChanged = composer.i(scaleAnim);
            Object bandCached = composer.M();
            if (bandChanged || bandCached == emptySlot) {
                bandCached = new AnimatableLayerBlock(scaleAnim, 3);
                composer.g0(bandCached);
            }
            l6.c_2 bandLayer = (l6.c_2) bandCached;
            composer.u();
            c0.o_2 bandLayered = androidx.compose.ui.graphics.a_2.a(bandMeasured, bandLayer);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int columnHash = Q.d_2.H(composer);
            Q.i0_2 columnLocals = composer.z();
            c0.o_2 columnModifier = c0.a_2.d(composer, bandLayered);
            B0.i_2 columnFactory = B0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(columnFactory);
            } else {
                composer.j0();
            }
            B0.h_2 columnSetter = P2.a_2.b(composer, columnPolicy, composer, columnLocals);
            if (composer.C() || !m6.j_2.a(composer.M(), columnHash)) {
                p.a_2.m(columnHash, composer, columnHash, columnSetter);
            }
            Q.d_2.Z(composer, columnModifier, B0.j_2.d());
            // The panel is shown while an entry is selected. It uses the same enter and exit shape
            // as the toast, but with 220 and DimensionProvider(density, 1).
            boolean hasSelected = selected.getValue() != null;
            p.K panelFade = p.F_2.a(q.d_2.r(220, 0, AtelierCoachHelper.cardEasing(), 2), 2);
            q.q0_2 panelSpec = q.d_2.r(220, 0, AtelierCoachHelper.cardEasing(), 2);
            composer.W(-307135910);
            boolean panelChanged = composer.g(density);
            Object panelCached = composer.M();
            if (panelChanged || panelCached == emptySlot) {
                panelCached = new DimensionProvider(density, 1);
                composer.g0(panelCached);
            }
            l6.c_2 panelOffset = (l6.c_2) panelCached;
            composer.u();
            Q.T_2 panelSlide = new Q.T_2(5, panelOffset);
            p.T_2 panelSlideSpec = new p.T_2(panelSlide, panelSpec);
            p.V_2 panelTransition = new p.V_2(null, panelSlideSpec, null, null, false, java.util.Collections.emptyMap());
            p.K panelEnter = panelFade.a(new p.K(panelTransition));
            p.L_2 panelExit = p.F_2.b(q.d_2.r(160, 0, null, 6), 2);
            androidx.compose.animation.a_2.d(hasSelected, null, panelEnter, panelExit, null,
                    Y.b_2.b(961508578,
                    new PanelContent(selected, renderer, coroutineScope, appContext, tokenState, dialog, listState, detailState,
                    compact, labelState, expandedState, dismissState, dragState, expanded, visible, next, reducedMotion, title,
                    ready, extra, pinState), composer), composer, 1597446, 18);
            CatalogEntry shown = (CatalogEntry) selected.getValue();
            Q.X_2 route = screenRoute;
            Integer shownIndex;
            // Position of the shown entry among the entries of the current route.
            if (shown != null) {
                // On the "vitrine" route the shown entry is dropped, so shownIndex stays null.
                if (m6.j_2.a((String) route.getValue(), "vitrine")) {
                    shown = null;
                }
                if (shown != null) {
                    ArrayList entries = Catalog.all();
                    ArrayList routeEntries = new ArrayList<>();
                    // Route order is kept. Example: route entries [a, b, c] with shown id b give
                    // index 1; an id absent from them gives −1, which becomes null.
                    for (Object entry : entries) {
                        if (m6.j_2.a(((CatalogEntry) entry).group, (String) route.getValue())) {
                            routeEntries.add(entry);
                        }
                    }
                    Iterator iterator = routeEntries.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (m6.j_2.a(((CatalogEntry) iterator.next()).id(), shown.id())) {
                            break;
                        }
                        index++;
                    }
                    shownIndex = index;
                    if (index < 0) {
                        shownIndex = null;
                    }
                } else {
                    shownIndex = null;
                }
            } else {
                shownIndex = null;
            }
            String routeName = (String) route.getValue();
            Q.X_2 count = countState;
            String countText = AtelierCoachHelper.readCount(count);
            float bottomInset = bottomPadding.a();
            composer.W(-307111317);
            Object tabCached = composer.M();
            if (tabCached == emptySlot) {
                // Nothing is checked beside it, so the tab callback is stored once with the route
                // and count holders.
                tabCached = new TabSelectCallback(route, count, 0);
                composer.g0(tabCached);
            }
            l6.c_2 onTabSelect = (l6.c_2) tabCached;
            composer.u();
            composer.W(-307107712);
            // ItemSelectCallback receives nearly every holder, but it is rebuilt only when
            // renderer, scope or appContext changes.
            boolean itemChanged = composer.i(renderer) | composer.i(coroutineScope) | composer.i(appContext);
            Object itemCached = composer.M();
            if (itemChanged || itemCached == emptySlot) {
                itemCached = new ItemSelectCallback(route, count, renderer, coroutineScope, appContext, selected, hasSelection,
                        dialog, listState, detailState, title, ready, onAction, isLoading, tokenState, reducedMotion, extra,
                        visible, expanded, next, pinState);
                composer.g0(itemCached);
            }
            l6.c_2 onItemSelect = (l6.c_2) itemCached;
            composer.u();
            // The palette gets the route name, count text, bottom inset and shownIndex, which is
            // null when there is no match. The t() after it closes the bottom band column.
            AtelierCoachHelper.drawPalette(routeName, countText, bottomInset, shownIndex, onTabSelect, onItemSelect, composer);
            composer.t();
            boolean open = (Boolean) expanded.getValue();
            // The scrim target is 0 only when neither expanded nor nextTarget is true. The scrim
            // is drawn while the animated value is above 0, so it leaves only once it has reached
            // 0.
            Q.T0_2 scrimState = q.g.b(!open && !((Boolean) next.getValue()).booleanValue() ? 0.0F : 1.0F,
                    q.d_2.r(240, 0, null, 6), "scrim", composer, 3120, 20);
            composer.W(-606671624);
            if (((Number) scrimState.getValue()).floatValue() > 0.0F) {
                c0.o_2 scrimFill = androidx.compose.foundation.layout.c_2.e(base);
                composer.W(-606670075);
                boolean scrimChanged = composer.g(scrimState);
                Object scrimCached = composer.M();
                if (scrimChanged || scrimCached == emptySlot) {
                    scrimCached = new GraphicsLayerUpdater(scrimState, 2);
                    composer.g0(scrimCached);
                }
                l6.c_2 scrimLayer = (l6.c_2) scrimCached;
                composer.u();
                c0.o_2 scrimLayered = androidx.compose.ui.graphics.a_2.a(scrimFill, scrimLayer);
                long black = d1.z_2.h();
                // Black with 0.45 while nextTarget is set, and 0.12 when only expanded.
                c0.o_2 scrimBackground = androidx.compose.foundation.a_2.c(j0.v_2.c(((Boolean) next.getValue()).booleanValue()
                        ? 0.45F : 0.12F, black), scrimLayered);
                composer.W(-606665989);
                Object sourceCached = composer.M();
                // Created once and reused, so the scrim's clickable gets the same source object on
                // every pass.
                if (sourceCached == emptySlot) {
                    sourceCached = r.v_2.c();
                    composer.g0(sourceCached);
                }
                v.i_2 interactionSource = (v.i_2) sourceCached;
                Object scrimClickCached = P2.a_2.f(-606664061, composer);
                if (scrimClickCached == emptySlot) {
                    // ScrimDismissAction is stored once with nextTarget, overlayState and
                    // isExpanded.
                    scrimClickCached = new ScrimDismissAction(next, overlayState, expanded, 0);
                    composer.g0(scrimClickCached);
                }
                l6.a_2 onScrimClick = (l6.a_2) scrimClickCached;
                composer.u();
                w.n_2.a(androidx.compose.foundation.a_2.e(scrimBackground, interactionSource, null, false, onScrimClick, 28),
                        composer, 0);
            }
            composer.u();
            Offer offer = AtelierCoachHelper.readLabel(labelState);
            composer.W(-606660551);
            if (offer != null) {
                CatalogEntry offerEntry = (CatalogEntry) selected.getValue();
                composer.W(-606659042);
                Q.X_2 dragging = dragState;
                // The offer sheet needs an offer from labelState and either a selected entry or
                // dragState true. When dragging without a selection, the entry is looked up from
                // the selection ids below.
                if (offerEntry != null || (Boolean) dragging.getValue()) {
                    composer.W(-307002450);
                    // sheetAlpha starts at 1 and sheetShift at 0. Each is created once and then
                    // shared by OfferRevealEffect and the sheet layer, which both rebuild when
                    // either object changes.
                    Object alphaCached = composer.M();
                    if (alphaCached == emptySlot) {
                        alphaCached = q.d_2.a(1.0F);
                        composer.g0(alphaCached);
                    }
                    q.c_2 sheetAlpha = (q.c_2) alphaCached;
                    Object shiftCached = P2.a_2.f(-307000722, composer);
                    if (shiftCached == emptySlot) {
                        shiftCached = q.d_2.a(0.0F);
                        composer.g0(shiftCached);
                    }
                    q.c_2 sheetShift = (q.c_2) shiftCached;
                    composer.u();
                    Boolean openKey = (Boolean) expanded.getValue();
                    composer.W(-306998055);
                    boolean revealChanged = composer.i(sheetShift) | composer.i(sheetAlpha);
                    Object revealCached = composer.M();
                    Q.X_2 label = labelState;
                    Q.X_2 dismiss = dismissState;
                    if (revealChanged || revealCached == emptySlot) {
                        revealCached = new OfferRevealEffect(sheetShift, sheetAlpha, reducedMotion, expanded, dragging, label,
                                dismiss, null);
                        composer.g0(revealCached);
                    }
                    l6.e_2 reveal = (l6.e_2) revealCached;
                    composer.u();
                    Q.d_2.f(composer, openKey, reveal);
                    SelectionState selection = AtelierCoachHelper.selectionOf(selected, label);
                    // The sheet sits at bottom centre with 10 at each side and the bottom inset
                    // plus 16 below. Its measure callback gets extraOffset, which the card area
                    // height reads while expanded.
                    c0.o_2 sheetPosition = androidx.compose.foundation.layout.a_2.o(boxScope.a(base, bottomCenter), rowGap, 0.0F,
                            rowGap, bottomPadding.a() + edge, 2);
                    composer.W(-306975816);
                    Object sheetMeasureCached = composer.M();
                    if (sheetMeasureCached == emptySlot) {
                        sheetMeasureCached = new OffsetRecorder(raise, 0);
                        composer.g0(sheetMeasureCached);
                    }
                    l6.c_2 sheetMeasure = (l6.c_2) sheetMeasureCached;
                    composer.u();
                    c0.o_2 sheetMeasured = androidx.compose.ui.layout.a_2.c(sheetPosition, sheetMeasure);
                    composer.W(-306973388);
                    boolean sheetChanged = composer.i(sheetAlpha) | composer.i(sheetShift);
                    Object sheetCached = composer.M();
                    if (sheetChanged || sheetCached == emptySlot) {
                        sheetCached = new GraphicsLayerBlock(sheetAlpha, sheetShift, 2);
                        composer.g0(sheetCached);
                    }
                    l6.c_2 sheetLayer = (l6.c_2) sheetCached;
                    composer.u();
                    c0.o_2 sheetLayered = androidx.compose.ui.graphics.a_2.a(sheetMeasured, sheetLayer);
                    z0.F_2 sheetPolicy = w.n_2.e(topStart, false);
                    int sheetHash = Q.d_2.H(composer);
                    Q.i0_2 sheetLocals = composer.z();
                    c0.o_2 sheetModifier = c0.a_2.d(composer, sheetLayered);
                    B0.i_2 sheetFactory = P2.a_2.e(B0.k_2.a, composer);
                    if (composer.C()) {
                        composer.m(sheetFactory);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 sheetSetter = P2.a_2.d(composer, sheetPolicy, composer, sheetLocals);
                    if (composer.C() || !m6.j_2.a(composer.M(), sheetHash)) {
                        p.a_2.m(sheetHash, composer, sheetHash, sheetSetter);
                    }
                    Q.d_2.Z(composer, sheetModifier, B0.j_2.d());
                    // Without a selected entry, Y5.l_2.K0 picks an id from selection.ids() for
                    // Catalog.find. A null result leaves the opened sheet box empty.
                    if (offerEntry == null) {
                        offerEntry = Catalog.find((String) Y5.l_2.K0(selection.ids()));
                    }
                    composer.W(1435987056);
                    if (offerEntry != null) {
                        Q.X_2 overlay = overlayState;
                        boolean overlayShown = AtelierCoachHelper.readOverlay(overlay);
                        boolean dismissed = AtelierCoachHelper.readDismiss(dismiss);
                        Q.X_2 expandedText = expandedState;
                        String expandedValue = AtelierCoachHelper.readExpanded(expandedText);
                        composer.W(-313028796);
                        // OfferChoiceCallback is rebuilt when the offer changes and also carries
                        // compact and the label holder.
                        boolean choiceChanged = composer.g(offer);
                        Object choiceCached = composer.M();
                        if (choiceChanged || choiceCached == emptySlot) {
                            choiceCached = new OfferChoiceCallback(offer, compact, label);
                            composer.g0(choiceCached);
                        }
                        l6.c_2 onChoice = (l6.c_2) choiceCached;
                        composer.u();
                        composer.W(-313026758);
                        boolean confirmChanged = composer.i(coroutineScope) | composer.i(renderer) | composer.i(appContext);
                        Object confirmCached = composer.M();
                        if (confirmChanged || confirmCached == emptySlot) {
                            confirmCached = new OfferConfirmAction(coroutineScope, label, selected, overlay, expandedText, compact,
                                    dismiss, dragging, expanded, reducedMotion, renderer, appContext, title, ready, extra, dialog,
                                    detailState, pinState);
                            composer.g0(confirmCached);
                        }
                        composer.u();
                        l6.a_2 onConfirm = (l6.a_2) confirmCached;
                        composer.W(-313026082);
                        Object dismissCached = composer.M();
                        if (dismissCached == emptySlot) {
                            // Nothing is checked beside it, so DismissAction is stored once with
                            // overlayState and isExpanded.
                            dismissCached = new DismissAction(overlay, expanded, 0);
                            composer.g0(dismissCached);
                        }
                        composer.u();
                        AtelierCoachHelper.drawOfferSheet(offerEntry, offer, selection, overlayShown, dismissed, expandedValue,
                                onChoice, onConfirm, (l6.a_2) dismissCached, composer);
                    }
                    composer.u();
                    composer.t();
                }
                composer.u();
            }
            composer.u();
            // The overlay is drawn last, at bottom centre, whenever nextTarget is true. It gets
            // the bottom inset and a FlagAction close built once on nextTarget.
            if ((Boolean) next.getValue()) {
                c0.o_2 overlayPosition = boxScope.a(base, bottomCenter);
                z0.F_2 overlayPolicy = w.n_2.e(topStart, false);
                int overlayHash = Q.d_2.H(composer);
                Q.i0_2 overlayLocals = composer.z();
                c0.o_2 overlayModifier = c0.a_2.d(composer, overlayPosition);
                B0.i_2 overlayFactory = P2.a_2.e(B0.k_2.a, composer);
                if (composer.C()) {
                    composer.m(overlayFactory);
                } else {
                    composer.j0();
                }
                B0.h_2 overlaySetter = P2.a_2.d(composer, overlayPolicy, composer, overlayLocals);
                if (composer.C() || !m6.j_2.a(composer.M(), overlayHash)) {
                    p.a_2.m(overlayHash, composer, overlayHash, overlaySetter);
                }
                Q.d_2.Z(composer, overlayModifier, B0.j_2.d());
                float overlayInset = bottomPadding.a();
                composer.W(-306954940);
                Object overlayCloseCached = composer.M();
                if (overlayCloseCached == emptySlot) {
                    overlayCloseCached = new FlagAction(14, next);
                    composer.g0(overlayCloseCached);
                }
                l6.a_2 onOverlayClose = (l6.a_2) overlayCloseCached;
                composer.u();
                AtelierCoachHelper.drawOverlay(overlayInset, onOverlayClose, composer);
                composer.t();
            }
        }
    }
}
