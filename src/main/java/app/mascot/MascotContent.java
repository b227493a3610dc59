/*
 * Draws the mascot overlay for one dialogue line and lays it out inside the available width and
 * height. From the constraints, the insets and the current DialogueLine, d works out three areas:
 * a highlight box around the element named by the line's anchor, the vertical position of the text
 * panel, and a target box for the mascot. It writes these to the static MascotBounds fields. It
 * then draws one of two things. The first is a round "0" button in place of the mascot. The second
 * is the animated mascot, the text panel, and a row below the text with actions, a stage button
 * and a pause or "▸" marker. Each lambda or painter is built only when one of the inputs it lists
 * changes, or when the value from composer.M() equals Q.l_2.a; it is then stored with composer.g0.
 * Four q.c_2 values hold the mascot box: they start from the target box on the first pass and are
 * then handed to AnimateVisibilityCoroutine.
 */
package app.mascot;

import app.screens.MusicVolumeAction;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds the values the overlay needs and draws it in d, which is called with the scope, the
 * composer and an int of changed bits.
 */
public final class MascotContent implements l6.f_2 {

    public final W0.b_2 density;
    /**
     * Dialogue line being shown. Its arrow labels give the anchor, the button text and the "geste"
     * subtitle, and its id selects the layout cases.
     */
    public final DialogueLine item;
    /**
     * Position compared with label.length. Once it reaches the label's length, the action row and
     * the "▸" marker appear, and when it is above 0 the highlight may show.
     */
    public final int index;
    /**
     * Progress value. Above 0.6 it can enable the highlight, it drives the label fraction, and it
     * is passed to WalletCounter and CharacterDrawer.
     */
    public final double progress;
    public final Q.X_2 visibleState;
    public final double offset;
    public final Q.d0_2 clock;
    /**
     * When its value is true and the "logo.zero" bounds exist, the mascot's target box is the box
     * built around that logo.
     */
    public final Q.X_2 expandedState;
    public final Q.d0_2 pulseClock;
    public final MascotRenderer listener;
    public final AnimationSpec callbacks;
    public final double threshold;
    public final Q.a0_2 progressState;
    /**
     * Passed to v0.x_2.a together with the tap handler for the text panel.
     */
    public final int count;
    public final String label;
    /**
     * Together with a negative progressState.k(), this switches the end marker from "▸" to "À TOI
     * ▸".
     */
    public final boolean showHint;
    public final Q.X_2 hintState;
    public final Q.X_2 pausedState;
    public final Q.d0_2 hintClock;
    public final Q.c0_2 scrollState;

    /**
     * Stores the twenty arguments unchanged. All fields are final, so each call to d redraws from
     * the same values.
     */
    public MascotContent(
        W0.b_2 density, DialogueLine item, int index, double progress, Q.X_2 visibleState,
            double offset, Q.d0_2 clock, Q.X_2 expandedState, Q.d0_2 pulseClock,
            MascotRenderer listener, AnimationSpec callbacks, double threshold, Q.a0_2 progressState,
            int count, String label, boolean showHint, Q.X_2 hintState, Q.X_2 pausedState,
            Q.d0_2 hintClock, Q.c0_2 scrollState) {
        this.density = density;
        this.item = item;
        this.index = index;
        this.progress = progress;
        this.visibleState = visibleState;
        this.offset = offset;
        this.clock = clock;
        this.expandedState = expandedState;
        this.pulseClock = pulseClock;
        this.listener = listener;
        this.callbacks = callbacks;
        this.threshold = threshold;
        this.progressState = progressState;
        this.count = count;
        this.label = label;
        this.showHint = showHint;
        this.hintState = hintState;
        this.pausedState = pausedState;
        this.hintClock = hintClock;
        this.scrollState = scrollState;
    }

    /**
     * Rebuilds the whole overlay on every call. It reads nothing from earlier calls except the
     * cached values and the four animatables kept through the composer.
     */
    @Override
    public final Object d(Object scopeObj, Object composerObj, Object changedObj) {
        w.s_2 scope = (w.s_2) scopeObj;
        Q.p_2 composer = (Q.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        m6.j_2.e(scope, "$this$BoxWithConstraints");
        // Works out the changed bits. If bit 4 or 2 is not already present, it adds one based on
        // composer.g(scope). When the masked result is 18 and composer.D() is true, only
        // composer.Q() runs and nothing is laid out.
        if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // scope.b holds the packed constraints. W0.a_2.h and W0.a_2.g unpack the maximum width
            // and height, which every position below uses.
            long constraints = scope.b;
            float maxWidth = W0.a_2.h(constraints);
            float maxHeight = W0.a_2.g(constraints);
            composer.W(-780545869);
            W0.b_2 density = this.density;
            boolean densityChanged = composer.g(density);
            Object cached = composer.M();
            Object emptyMarker = Q.l_2.a;
            // The dp-to-pixel converter is rebuilt only when density changes, so every later
            // dpToPx.b(x) call converts with the current density.
            if (densityChanged || cached == emptyMarker) {
                cached = new DimensionProvider(density, 0);
                composer.g0(cached);
            }
            l6.c_2 dpToPx = (l6.c_2) cached;
            composer.u();
            WeakHashMap insetsCache = w.o0_2.v;
            // Top and bottom insets, converted with density. The top one offsets the panel and the
            // full-width mascot box; the bottom one shortens contentBottom.
            float topInset = w.b_2.e(composer).f.d(density);
            float bottomInset = w.b_2.e(composer).e.b(density);
            DebugLogger.frameTick.k();
            Q.d0_2 clockValue = this.clock;
            clockValue.k();
            DialogueLine item = this.item;
            String code = item.arrow != null && !item.arrow.title.trim().isEmpty() ? item.arrow.title.trim() : null; // the line's anchor, as DebugLogger.activeKey() reads it
            ScreenLabels labels = item.arrow;
            i0.d_2 rawBounds;
            i0.d_2 overlayBounds;
            // A highlight exists only if the line has an anchor and DebugLogger.boundsOf finds
            // bounds for it; otherwise overlayBounds stays null.
            if (code != null && (rawBounds = DebugLogger.boundsOf(code)) != null) {
                // Large anchors, where c() exceeds 35% of maxHeight, are shrunk unless the
                // subtitle is "geste". For example, if the smaller of e() and c() is 200, size is
                // 84, giving a box 84 wide and 100.8 tall (±42 and ±50.4) centred on the point
                // from b().
                if (rawBounds.c() > 0.35F * maxHeight && !m6.j_2.a(labels != null ? labels.subtitle : null, "geste")) {
                    float size = Math.min(rawBounds.e(), rawBounds.c()) * 0.42F;
                    float half = size / 2;
                    float quarter = size * 0.6F;
                    rawBounds = new i0.d_2(i0.c_2.e(rawBounds.b()) - half, i0.c_2.f(rawBounds.b()) - quarter, i0.c_2.e(rawBounds.b()) + half, i0.c_2.f(rawBounds.b()) + quarter);
                }
                // The final highlight is rawBounds.f applied with 4dp in pixels, and every later
                // highlight test uses this result.
                overlayBounds = rawBounds.f(((Number) dpToPx.b(4.0F)).floatValue());
            } else {
                overlayBounds = null;
            }
            i0.d_2 baseBounds = MascotBounds.base;
            i0.d_2 emptyBounds = i0.d_2.e;
            // Written on every pass, and set to the empty bounds when there is no highlight, so an
            // old highlight never remains in MascotBounds.
            MascotBounds.highlight = overlayBounds == null ? emptyBounds : overlayBounds;
            // Lines with these ids use the wide mascot box instead of the small corner box.
            Set knownCodes = Y5.D_2.T(new String[]{"T0.1", "T0.2", "T0.3", "X.connu"});
            String itemCode = item.id;
            boolean isSpecial = knownCodes.contains(itemCode);
            float contentBottom = maxHeight - bottomInset;
            // ctaTop sits 66dp above the content bottom. The panel and the minimized button are
            // placed relative to it.
            float ctaTop = contentBottom - ((Number) dpToPx.b(66.0F)).floatValue();
            // The panel height is 150dp when DebugLogger.actions() has entries, so the action row
            // fits, and 128dp otherwise.
            float reserveWidth = ((Number) dpToPx.b(!DebugLogger.actions().isEmpty() ? 150.0F : 128.0F)).floatValue();
            m6.s_2 topRef = new m6.s_2();
            // By default the panel's top sits 12dp above ctaTop minus its height. With 800dp of
            // height, no bottom inset and no actions, that is 800 − 66 − 12 − 128 = 594dp.
            topRef.t = ctaTop - ((Number) dpToPx.b(12.0F)).floatValue() - reserveWidth;
            // If the highlight's d() reaches within 10dp of ctaTop, the panel moves a further 92dp
            // up so that it does not cover the highlight.
            if (overlayBounds != null && overlayBounds.d() >= ctaTop - ((Number) dpToPx.b(10.0F)).floatValue()) {
                topRef.t = ctaTop - ((Number) dpToPx.b(104.0F)).floatValue() - reserveWidth;
            } else if (overlayBounds != null) {
                // If the highlight instead reaches into the 90dp band above the panel while
                // staying above ctaTop, the panel moves to the top of the screen, 96dp below the
                // top inset.
                float limit = topRef.t - ((Number) dpToPx.b(90.0F)).floatValue();
                if (overlayBounds.d > limit && overlayBounds.d() < ctaTop) {
                    topRef.t = ((Number) dpToPx.b(96.0F)).floatValue() + topInset;
                }
            }
            // When media is playing and the player is expanded, this rule overrides the previous
            // ones. The panel then sits 24dp above contentBottom, ignoring the 66dp cta band.
            if (app.sync.PlaybackController.getCurrentMedia() != null && app.sync.PlaybackController.isPlayerExpanded()) {
                topRef.t = contentBottom - ((Number) dpToPx.b(24.0F)).floatValue() - reserveWidth;
            }
            float gap = ((Number) dpToPx.b(16.0F)).floatValue();
            float availableWidth = maxWidth - ((Number) dpToPx.b(32.0F)).floatValue();
            i0.d_2 zeroBounds = DebugLogger.boundsOf("logo.zero");
            i0.d_2 mascotBounds;
            if (zeroBounds != null) {
                // Builds a box around the "logo.zero" anchor, scaled by 0.74 of its c() against a
                // reference of 280. For c() = 280, scale is 0.74, so the box spans ±170.2
                // horizontally and ±140.6 vertically.
                float scale = zeroBounds.c() * 0.74F / 280.0F;
                float halfW = 230 * scale;
                float halfH = 190 * scale;
                mascotBounds = new i0.d_2(i0.c_2.e(zeroBounds.b()) - halfW, i0.c_2.f(zeroBounds.b()) - halfH, i0.c_2.e(zeroBounds.b()) + halfW, i0.c_2.f(zeroBounds.b()) + halfH);
            } else {
                mascotBounds = null;
            }
            m6.v_2 boundsRef = new m6.v_2();
            i0.d_2 mascotBox;
            // Special lines get a full-width box. It runs from 30dp below the top inset down to
            // the panel top minus 30dp, and ends no higher than 220dp.
            if (isSpecial) {
                mascotBox = new i0.d_2(0.0F, topInset + ((Number) dpToPx.b(30.0F)).floatValue(), maxWidth, Math.max(((Number) dpToPx.b(Float.valueOf(220.0F))).floatValue(), topRef.t - ((Number) dpToPx.b(Float.valueOf(30.0F))).floatValue()));
            } else {
                // Other lines get a box of about 126dp by 114dp at the left edge, with its bottom
                // 14dp below the panel's top edge.
                mascotBox = new i0.d_2(gap - ((Number) dpToPx.b(6.0F)).floatValue(), topRef.t - ((Number) dpToPx.b(100.0F)).floatValue(), gap + ((Number) dpToPx.b(120.0F)).floatValue(), topRef.t + ((Number) dpToPx.b(14.0F)).floatValue());
            }
            boundsRef.t = mascotBox;
            if ((Boolean) this.expandedState.getValue() && mascotBounds != null) {
                boundsRef.t = mascotBounds;
            }
            // mascotBounds becomes the value the animatables start from. It keeps the logo box
            // only for line "T0.1" when that box exists, so that line starts from the logo and
            // moves from there.
            if (!m6.j_2.a(itemCode, "T0.1") || mascotBounds == null) {
                mascotBounds = (i0.d_2) boundsRef.t;
            }
            composer.W(-780476397);
            // Each of the four animatables is created only when the cache is empty and has no key.
            // Later passes keep the animated value, and changes to the target reach it only
            // through the coroutine.
            Object leftSaved = composer.M();
            if (leftSaved == emptyMarker) {
                leftSaved = q.d_2.a(mascotBounds.a);
                composer.g0(leftSaved);
            }
            q.c_2 leftAnim = (q.c_2) leftSaved;
            Object topSaved = P2.a_2.f(-780474926, composer);
            if (topSaved == emptyMarker) {
                topSaved = q.d_2.a(mascotBounds.d());
                composer.g0(topSaved);
            }
            q.c_2 topAnim = (q.c_2) topSaved;
            Object rightSaved = P2.a_2.f(-780473260, composer);
            if (rightSaved == emptyMarker) {
                // rightAnim starts from e() and is later added to left and used as the width, so
                // it holds a width, not a right edge.
                rightSaved = q.d_2.a(mascotBounds.e());
                composer.g0(rightSaved);
            }
            q.c_2 rightAnim = (q.c_2) rightSaved;
            Object heightSaved = P2.a_2.f(-780471755, composer);
            if (heightSaved == emptyMarker) {
                heightSaved = q.d_2.a(mascotBounds.c());
                composer.g0(heightSaved);
            }
            q.c_2 heightAnim = (q.c_2) heightSaved;
            composer.u();
            Object boundsValue = boundsRef.t;
            Q.X_2 expanded = this.expandedState;
            // The four animatables and boundsRef are passed to AnimateVisibilityCoroutine, along
            // with boundsRef.t, the current target box.
            Q.d_2.f(composer, boundsValue, new AnimateVisibilityCoroutine(expanded, leftAnim, boundsRef, topAnim, rightAnim, heightAnim, null));
            // A value between 0 and 1 that repeats every 1.6 units of clock.k()/1e9. At 0.4 it is
            // 0.5 + sin(π/2)·0.5 = 1.0, and at 1.2 it is 0.
            float pulse = (float) (0.5 + Math.sin(clockValue.k() / 1E09 * 3.141592653589793 * 2 / 1.6) * 0.5);
            long mascotZero = app.modul0.ui.AppStyles.palette().getMascotZero_0d7_KjU();
            long primaryColor = app.modul0.ui.AppStyles.primary();
            long fallbackColor;
            // The fallback colour used for the panel fill, the painter and the character depends
            // on AppStyles.isAlternate().
            if (app.modul0.ui.AppStyles.isAlternate()) {
                fallbackColor = MascotShareHelpers.color(16719661L);
            } else {
                int colorMarker = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                fallbackColor = d1.z_2.h();
            }
            boolean hidden = DebugLogger.isHidden();
            composer.W(-780443972);
            c0.l_2 modifier = c0.l_2.t;
            // The highlight painter and its label are drawn only when a highlight exists and the
            // mascot is not hidden.
            if (overlayBounds != null && !hidden) {
                int position = this.index;
                double progressValue = this.progress;
                // The highlight appears once the dialogue has advanced past position 0 or progress
                // has passed 0.6.
                if (position > 0 || progressValue > 0.6) {
                    // Fraction is (progress − 0.2)/0.35 with bounds 0 and 1. Progress 0.375 gives
                    // 0.5, and any progress of 0.55 or more gives 1.
                    float fraction = (float) u4.G_2.f((progressValue - 0.2) / 0.35, 0.0, 1.0);
                    c0.o_2 mod = androidx.compose.foundation.layout.c_2.e(modifier);
                    composer.W(-780440040);
                    // CanvasIconPainter is rebuilt whenever any of these fourteen inputs changes,
                    // including pulse, so the painter always draws with the current pulse value.
                    boolean changedAny = composer.g(overlayBounds) | composer.g(dpToPx) | composer.g(item) | composer.g(code) | composer.f(mascotZero) | composer.d(pulse) | composer.f(primaryColor) | composer.d(maxHeight) | composer.d(fraction) | composer.f(fallbackColor) | composer.i(leftAnim) | composer.i(rightAnim) | composer.i(topAnim) | composer.i(heightAnim);
                    Object cache = composer.M();
                    if (changedAny || cache == emptyMarker) {
                        Q.d0_2 clockForIcon = this.clock;
                        cache = new CanvasIconPainter(overlayBounds, dpToPx, item, code, mascotZero, pulse, primaryColor, maxHeight, fraction, fallbackColor, leftAnim, rightAnim, topAnim, heightAnim, clockForIcon);
                        composer.g0(cache);
                    }
                    l6.c_2 fn = (l6.c_2) cache;
                    composer.u();
                    r.v_2.a(mod, fn, composer, 6);
                    String buttonText;
                    // When the line has no labels or no link text, the button reads "TOUCHE".
                    if (labels == null || (buttonText = labels.link) == null) {
                        buttonText = "TOUCHE";
                    }
                    int flag;
                    // The flag is set only for a "geste" subtitle on the "flex.center" anchor. In
                    // that case the label is always placed 84dp below the centre of the highlight.
                    if (m6.j_2.a(labels != null ? labels.subtitle : null, "geste") && m6.j_2.a(code, "flex.center")) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    float rectTop = overlayBounds.d;
                    boolean showAbove;
                    // Without the flag, the label goes above the highlight when d() is more than
                    // 170dp down, or when the highlight's d field lies within 160dp of the bottom.
                    if (flag == 0 && (overlayBounds.d() > ((Number) dpToPx.b(170.0F)).floatValue() || rectTop > maxHeight - ((Number) dpToPx.b(160.0F)).floatValue())) {
                        showAbove = true;
                    } else {
                        showAbove = false;
                    }
                    float labelY;
                    if (flag != 0) {
                        labelY = i0.c_2.f(overlayBounds.b()) + ((Number) dpToPx.b(84.0F)).floatValue();
                    } else if (showAbove) {
                        // An 81dp offset on either side keeps the label clear of the highlight.
                        labelY = overlayBounds.d() - ((Number) dpToPx.b(81.0F)).floatValue();
                    } else {
                        labelY = rectTop + ((Number) dpToPx.b(81.0F)).floatValue();
                    }
                    // The label button appears only once fraction reaches 1, that is, at progress
                    // 0.55 or more.
                    if (fraction >= 1.0F) {
                        P0.q_2 fontFamily = TextStyles.smallStyle;
                        K0.G_2 textStyle = TextStyles.buttonStyleOf(h3.a_2.B(11), true);
                        long accent = app.modul0.ui.AppStyles.accent();
                        composer.W(-780384557);
                        boolean changedClick = composer.g(overlayBounds) | composer.g(dpToPx) | composer.d(maxWidth) | composer.h(showAbove) | composer.d(labelY);
                        Object clickCache = composer.M();
                        if (changedClick || clickCache == emptyMarker) {
                            // LayoutMeasurer places the label using the highlight, maxWidth, the
                            // side it goes on and labelY, and is rebuilt whenever one of these
                            // changes.
                            clickCache = new LayoutMeasurer(overlayBounds, dpToPx, maxWidth, showAbove, labelY);
                            composer.g0(clickCache);
                        }
                        l6.f_2 layoutFn = (l6.f_2) clickCache;
                        composer.u();
                        M.g1_2.b(buttonText, androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.clipped(androidx.compose.foundation.a_2.c(mascotZero, MascotShareHelpers.shadowed(androidx.compose.ui.layout.a_2.a(modifier, layoutFn), 3)), 2), 8, 4), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    }
                }
            }
            composer.u();
            composer.W(-780365897);
            Q.X_2 visible = this.visibleState;
            // Hidden mode replaces the mascot, the panel and the actions with a single button.
            // MascotBounds.mascot is not rewritten in this branch.
            if (hidden) {
                // Minimized: a small round "0" button takes the mascot's place.
                float buttonSize = ((Number) dpToPx.b(54.0F)).floatValue();
                // The button's right edge sits 16dp from the right side. With a width of 400dp, x1
                // is 400 − 54 − 16 = 330dp.
                float x1 = maxWidth - buttonSize - ((Number) dpToPx.b(16.0F)).floatValue();
                // The button sits 12dp above ctaTop, or 20dp above contentBottom when the player
                // is expanded, mirroring the panel rule above.
                float y1 = (app.sync.PlaybackController.getCurrentMedia() != null && app.sync.PlaybackController.isPlayerExpanded() ? contentBottom - ((Number) dpToPx.b(Float.valueOf(20.0F))).floatValue() : ctaTop - ((Number) dpToPx.b(Float.valueOf(12.0F))).floatValue()) - buttonSize;
                // The button's box is published so other code can read where it is. It is reset to
                // the empty bounds when not hidden.
                MascotBounds.minimizedButton = new i0.d_2(x1, y1, x1 + buttonSize, buttonSize + y1);
                composer.W(-780352991);
                boolean changedOffset = composer.d(x1) | composer.d(y1);
                Object cache = composer.M();
                if (changedOffset || cache == emptyMarker) {
                    cache = new OffsetGraphicsLayerLambda(x1, y1, 0);
                    composer.g0(cache);
                }
                l6.c_2 fn = (l6.c_2) cache;
                composer.u();
                c0.o_2 mod = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.g(modifier, fn), 54);
                composer.W(-780349936);
                boolean hiddenChanged = composer.f(fallbackColor);
                Object cache2 = composer.M();
                if (hiddenChanged || cache2 == emptyMarker) {
                    cache2 = new PaintFunction(fallbackColor, 2);
                    composer.g0(cache2);
                }
                l6.c_2 paintFn = (l6.c_2) cache2;
                composer.u();
                c0.o_2 mod1 = androidx.compose.ui.draw.a_2.a(mod, paintFn);
                int colorIndex = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                c0.o_2 mod3 = r.s_2.e(androidx.compose.foundation.a_2.b(mod1, d1.z_2.h(), C.e_2.b()), 3, mascotZero, C.e_2.b());
                composer.W(-780343629);
                // MusicVolumeAction runs when the button is tapped, and is rebuilt only when the
                // visible state or offset changes.
                boolean visibleChanged = composer.g(visible) | composer.c(this.offset);
                Object cache3 = composer.M();
                if (visibleChanged || cache3 == emptyMarker) {
                    Q.d0_2 pulseForMusic = this.pulseClock;
                    double offsetValue = this.offset;
                    Q.d0_2 clockForMusic = this.clock;
                    cache3 = new MusicVolumeAction(offsetValue, visible, clockForMusic, pulseForMusic);
                    composer.g0(cache3);
                }
                l6.a_2 action = (l6.a_2) cache3;
                composer.u();
                c0.o_2 mod4 = androidx.compose.foundation.a_2.f(mod3, false, null, null, action, 7);
                z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
                int hash1 = Q.d_2.H(composer);
                Q.i0_2 locals = composer.z();
                c0.o_2 mod5 = c0.a_2.d(composer, mod4);
                B0.i_2 factory = P2.a_2.e(B0.k_2.a, composer);
                if (composer.C()) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                B0.h_2 setter = P2.a_2.d(composer, boxPolicy, composer, locals);
                if (composer.C() || !m6.j_2.a(composer.M(), hash1)) {
                    p.a_2.m(hash1, composer, hash1, setter);
                }
                Q.d_2.Z(composer, mod5, B0.j_2.d());
                P0.q_2 fontFamily2 = TextStyles.smallStyle;
                M.g1_2.b("0", null, mascotZero, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.headlineStyle(h3.a_2.B(30)), composer, 6, 0, 65530);
                composer.t();
                composer.u();
            } else {
                composer.u();
                // Clears the minimized button's box so a stale box from hidden mode does not
                // remain.
                MascotBounds.minimizedButton = emptyBounds;
                composer.W(-780330447);
                boolean isIdle = DebugLogger.isIdle();
                double progressLocal = this.progress;
                Q.a0_2 progressStateLocal = this.progressState;
                Q.d0_2 timeClock = this.clock;
                // When DebugLogger.isIdle() is true, no mascot is drawn and its published box is
                // emptied.
                if (!isIdle) {
                    // Reads the animatables' current values, so the published box follows the
                    // animation. Right and bottom are computed as left plus width and top plus
                    // height.
                    float left = ((Number) leftAnim.d()).floatValue();
                    float top = ((Number) topAnim.d()).floatValue();
                    float dx = ((Number) leftAnim.d()).floatValue();
                    float rightValue = ((Number) rightAnim.d()).floatValue();
                    float dy = ((Number) topAnim.d()).floatValue();
                    float dh = ((Number) heightAnim.d()).floatValue();
                    MascotBounds.mascot = new i0.d_2(left, top, rightValue + dx, dh + dy);
                    composer.W(1280694154);
                    boolean boundsChanged = composer.i(leftAnim) | composer.i(topAnim);
                    Object cache = composer.M();
                    if (boundsChanged || cache == emptyMarker) {
                        // GraphicsLayerBlock offsets the mascot by the animated left and top,
                        // while the width and height below set its size.
                        cache = new GraphicsLayerBlock(leftAnim, topAnim, 0);
                        composer.g0(cache);
                    }
                    l6.c_2 fn = (l6.c_2) cache;
                    composer.u();
                    c0.o_2 mod = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.g(modifier, fn), density.x0(((Number) rightAnim.d()).floatValue()), density.x0(((Number) heightAnim.d()).floatValue()));
                    composer.W(1280697672);
                    MascotRenderer renderer = this.listener;
                    boolean rendererChanged = composer.i(renderer);
                    Q.X_2 expandedLocal = this.expandedState;
                    boolean changedExpanded = rendererChanged | composer.g(expandedLocal);
                    AnimationSpec removeFollower = this.callbacks;
                    boolean changedCb = changedExpanded | composer.i(removeFollower) | composer.c(progressLocal);
                    double thresholdLocal = this.threshold;
                    boolean changedAll = changedCb | composer.c(thresholdLocal) | composer.g(progressStateLocal) | composer.f(mascotZero) | composer.f(fallbackColor) | composer.g(dpToPx);
                    Object cache4 = composer.M();
                    // CharacterDrawer is rebuilt when the renderer, callbacks, expanded state,
                    // progress, threshold, progress state, colours or converter change. timeClock
                    // is passed but not checked.
                    if (changedAll || cache4 == emptyMarker) {
                        cache4 = new CharacterDrawer(renderer, removeFollower, timeClock, expandedLocal, progressLocal, thresholdLocal, mascotZero, fallbackColor, dpToPx, progressStateLocal);
                        composer.g0(cache4);
                    }
                    l6.c_2 drawFn = (l6.c_2) cache4;
                    composer.u();
                    r.v_2.a(mod, drawFn, composer, 0);
                } else {
                    MascotBounds.mascot = emptyBounds;
                }
                composer.u();
                composer.W(-780305897);
                // Only line "P1.2" shows WalletCounter, placed by SplitCounter from the width and
                // top inset.
                if (m6.j_2.a(itemCode, "P1.2")) {
                    composer.W(1280715296);
                    boolean changedP = composer.d(maxWidth) | composer.g(dpToPx) | composer.d(topInset);
                    Object cache5 = composer.M();
                    if (changedP || cache5 == emptyMarker) {
                        cache5 = new SplitCounter(maxWidth, dpToPx, topInset, 2);
                        composer.g0(cache5);
                    }
                    l6.c_2 countFn = (l6.c_2) cache5;
                    composer.u();
                    CollectionScreen.WalletCounter(androidx.compose.foundation.layout.a_2.g(modifier, countFn), progressLocal, composer, 0);
                }
                composer.u();
                Integer countValue = this.count;
                composer.W(1280721168);
                int position = this.index;
                boolean posChanged = composer.e(position);
                String labelText = this.label;
                boolean labelChanged = posChanged | composer.g(labelText) | composer.g(visible);
                double offsetLocal = this.offset;
                boolean offsetChanged = labelChanged | composer.c(offsetLocal);
                boolean showHintLocal = this.showHint;
                boolean hintFlag = offsetChanged | composer.h(showHintLocal);
                Q.X_2 hintLocal2 = this.hintState;
                boolean hintChanged = hintFlag | composer.g(hintLocal2);
                Object cache6 = composer.M();
                Q.X_2 pausedLocal = this.pausedState;
                // The tap handler is rebuilt only when position, label, visibility, offset,
                // showHint or hintState change. The other values it receives are taken from the
                // pass that built it.
                if (hintChanged || cache6 == emptyMarker) {
                    Q.d0_2 hintClockLocal = this.hintClock;
                    Q.c0_2 scrollLocal = this.scrollState;
                    Q.d0_2 pulseLocal = this.pulseClock;
                    MascotTapHandler runTransition = new MascotTapHandler(pausedLocal, timeClock, hintClockLocal, position, labelText, offsetLocal, showHintLocal, scrollLocal, pulseLocal, visible, hintLocal2, null);
                    composer.g0(runTransition);
                    cache6 = runTransition;
                }
                l6.e_2 rowContent = (l6.e_2) cache6;
                composer.u();
                c0.o_2 mod = v0.x_2.a(modifier, countValue, rowContent);
                // The panel is offset by gap and topRef through PanelOffsetLambda. Its size is the
                // width minus 32dp, with reserveWidth as its height.
                c0.o_2 mod1 = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.g(modifier, new PanelOffsetLambda(gap, topRef, 0)), density.x0(availableWidth), density.x0(reserveWidth));
                composer.W(1280753278);
                Object cache7 = composer.M();
                if (cache7 == emptyMarker) {
                    cache7 = new SemanticsHandler(28);
                    composer.g0(cache7);
                }
                l6.c_2 semFn = (l6.c_2) cache7;
                composer.u();
                c0.o_2 mod3 = MascotShareHelpers.shadowed(androidx.compose.ui.layout.a_2.c(mod1, semFn), 5);
                int colorIndex = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                c0.o_2 mod4 = r.s_2.f(androidx.compose.foundation.a_2.c(d1.z_2.h(), mod3), 3, mascotZero).j(mod);
                float gapTop = 16;
                float gapSide = 10;
                // Padding inside the panel: 18 at the start, 16 at the top and end, and 10 at the
                // bottom.
                c0.o_2 mod5 = androidx.compose.foundation.layout.a_2.n(mod4, 18, gapTop, gapTop, gapSide);
                w.v_2 columnLayout = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
                int hash1 = Q.d_2.H(composer);
                Q.i0_2 locals = composer.z();
                c0.o_2 mod6 = c0.a_2.d(composer, mod5);
                B0.i_2 factory = P2.a_2.e(B0.k_2.a, composer);
                if (composer.C()) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                B0.h_2 setter = P2.a_2.b(composer, columnLayout, composer, locals);
                if (composer.C() || !m6.j_2.a(composer.M(), hash1)) {
                    p.a_2.m(hash1, composer, hash1, setter);
                }
                Q.d_2.Z(composer, mod6, B0.j_2.d());
                // The shown text is derived from the label and the current position through
                // u6.p_2.j0.
                String visibleText = u6.p_2.j0(labelText, position);
                P0.q_2 fontFamily3 = TextStyles.smallStyle;
                long fontSize = h3.a_2.B(16);
                P0.y_2 fontWeight = P0.y_2.u;
                K0.G_2 style = TextStyles.textStyle(fontSize, W4.e_2.w());
                long textColor = app.modul0.ui.AppStyles.textColor();
                M.g1_2.b(visibleText, w.w_2.a(modifier), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                // The action row appears only when actions exist and the whole label has been
                // reached. Otherwise the stage-button row is drawn.
                if (!DebugLogger.actions().isEmpty() && position >= labelText.length()) {
                    composer.W(1459461441);
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(gapSide), c0.b_2.C, composer, 6);
                    int hash2 = Q.d_2.H(composer);
                    Q.i0_2 locals1 = composer.z();
                    c0.o_2 mod7 = c0.a_2.d(composer, modifier);
                    B0.i_2 factory2 = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(factory2);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setter1 = P2.a_2.c(composer, rowPolicy, composer, locals1);
                    if (composer.C() || !m6.j_2.a(composer.M(), hash2)) {
                        p.a_2.m(hash2, composer, hash2, setter1);
                    }
                    Q.d_2.Z(composer, mod7, B0.j_2.d());
                    composer.W(1489503725);
                    Iterator iterator = DebugLogger.actions().iterator();
                    int index2 = 0;
                    while (iterator.hasNext()) {
                        Object entryObj = iterator.next();
                        int next = index2 + 1;
                        if (index2 < 0) {
                            Y5.m_2.u0();
                            throw null;
                        }
                        X5.j_2 pair = (X5.j_2) entryObj;
                        String text = (String) pair.a();
                        l6.a_2 onClick = (l6.a_2) pair.b();
                        // Action labels are upper-cased with Locale.ROOT so the result does not
                        // depend on the device locale.
                        String upper = text.toUpperCase(Locale.ROOT);
                        m6.j_2.d(upper, "toUpperCase(...)");
                        P0.q_2 fontFamily5 = TextStyles.smallStyle;
                        K0.G_2 style1 = TextStyles.buttonStyleOf(h3.a_2.B(11), true);
                        // The first action is filled with mascotZero and uses the accent text
                        // colour; later ones get a 2-width outline in mascotZero.
                        long color3 = index2 == 0 ? app.modul0.ui.AppStyles.accent() : mascotZero;
                        c0.o_2 itemMod;
                        if (index2 == 0) {
                            itemMod = androidx.compose.foundation.a_2.c(mascotZero, modifier);
                        } else {
                            itemMod = r.s_2.f(modifier, 2, mascotZero);
                        }
                        composer.W(-1502871211);
                        boolean changedClick2 = composer.g(onClick);
                        Object clickCache2 = composer.M();
                        if (changedClick2 || clickCache2 == emptyMarker) {
                            // NavigateAfterAction wraps each action's click and is rebuilt when
                            // that action's callback changes.
                            clickCache2 = new NavigateAfterAction(onClick, 0);
                            composer.g0(clickCache2);
                        }
                        l6.a_2 clickAction = (l6.a_2) clickCache2;
                        composer.u();
                        M.g1_2.b(upper, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(itemMod, false, null, null, clickAction, 7), 12, 8), color3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style1, composer, 0, 0, 65528);
                        index2 = next;
                    }
                    composer.u();
                    composer.t();
                    composer.u();
                } else {
                    composer.W(1459478160);
                    c0.o_2 mod7 = androidx.compose.foundation.layout.c_2.g(modifier);
                    c0.f_2 alignment = c0.b_2.D;
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, alignment, composer, 48);
                    int hash3 = Q.d_2.H(composer);
                    Q.i0_2 locals2 = composer.z();
                    c0.o_2 mod8 = c0.a_2.d(composer, mod7);
                    B0.i_2 factory3 = B0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(factory3);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setter2 = P2.a_2.c(composer, rowPolicy, composer, locals2);
                    if (composer.C() || !m6.j_2.a(composer.M(), hash3)) {
                        p.a_2.m(hash3, composer, hash3, setter2);
                    }
                    Q.d_2.Z(composer, mod8, B0.j_2.d());
                    w.h0_2 helper = w.h0_2.a;
                    String tag = DebugLogger.currentStage();
                    // In stage "T0", every line except "T0.6" offers "Passer ›". Other stages
                    // offer "Chut", unless u6.w_2.w(itemCode, "X.") holds. With no stage, there is
                    // no button.
                    if (m6.j_2.a(tag, "T0") && !m6.j_2.a(itemCode, "T0.6")) {
                        composer.W(-1069433082);
                        K0.G_2 style2 = TextStyles.buttonStyleOf(h3.a_2.B(11), true);
                        long passerColor = app.modul0.ui.AppStyles.mutedColor();
                        composer.W(1489527041);
                        Object cache8 = composer.M();
                        if (cache8 == emptyMarker) {
                            cache8 = new app.catalog.StartupLoader(26);
                            composer.g0(cache8);
                        }
                        l6.a_2 passerClick = (l6.a_2) cache8;
                        composer.u();
                        c0.o_2 passerMod = androidx.compose.foundation.a_2.f(modifier, false, null, null, passerClick, 7);
                        float padBottom;
                        float padTop;
                        padTop = padBottom = 4;
                        M.g1_2.b("Passer \u203a", androidx.compose.foundation.layout.a_2.o(passerMod, 0.0F, padTop, gapSide, padBottom, 1), passerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer, 6, 0, 65528);
                        composer.u();
                    } else if (tag != null && !m6.j_2.a(tag, "T0") && !u6.w_2.w(itemCode, "X.")) {
                        composer.W(-1069137590);
                        K0.G_2 style2 = TextStyles.buttonStyleOf(h3.a_2.B(11), true);
                        long passerColor = app.modul0.ui.AppStyles.mutedColor();
                        composer.W(1489536449);
                        Object cache8 = composer.M();
                        if (cache8 == emptyMarker) {
                            cache8 = new app.catalog.StartupLoader(27);
                            composer.g0(cache8);
                        }
                        l6.a_2 chutClick = (l6.a_2) cache8;
                        composer.u();
                        c0.o_2 chutMod = androidx.compose.foundation.a_2.f(modifier, false, null, null, chutClick, 7);
                        float padBottom;
                        float padTop;
                        padTop = padBottom = 4;
                        M.g1_2.b("Chut", androidx.compose.foundation.layout.a_2.o(chutMod, 0.0F, padTop, gapSide, padBottom, 1), passerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer, 6, 0, 65528);
                        composer.u();
                    } else {
                        composer.W(-1068942507);
                        composer.u();
                    }
                    // A filler with weight 1.0 separates the stage button from the marker on the
                    // right.
                    w.c_2.b(composer, w.g0_2.b(helper, 1.0F));
                    // While paused, the marker reads "PAUSE" whatever the position.
                    if (CollectionScreen.asBoolean(pausedLocal)) {
                        composer.W(-1068860016);
                        M.g1_2.b("PAUSE", null, mascotZero, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.buttonStyleOf(h3.a_2.B(11), true), composer, 6, 0, 65530);
                        composer.u();
                    } else {
                        if (position >= labelText.length()) {
                            composer.W(-1068737690);
                            // The first argument of j0.v_2.c runs from 0.55 to 1.0 as pulse goes
                            // from 0 to 1, so the marker pulses without ever disappearing.
                            String symbol = showHintLocal && progressStateLocal.k() < 0.0 ? "\u00c0 TOI \u25b8" : "\u25b8";
                            K0.G_2 style3 = TextStyles.buttonStyleOf(h3.a_2.B(11), true);
                            M.g1_2.b(symbol, null, j0.v_2.c(pulse * 0.45F + 0.55F, mascotZero), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, composer, 0, 0, 65530);
                        } else {
                            composer.W(-1068600267);
                        }
                        composer.u();
                    }
                    composer.t();
                    composer.u();
                }
                composer.t();
            }
        }
        return X5.z_2.a;
    }
}
