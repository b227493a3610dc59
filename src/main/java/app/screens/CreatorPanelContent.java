/*
 * Builds the creator panel's controls inside a column scope: a Durée row of preset length buttons,
 * a Format orientation selector, a Passage header with a range summary and a time range slider,
 * then a framing hint with an optional Recentrer action. positionState is read as the clip length
 * in seconds and durationState as the start offset: together they drive the selected preset, the
 * range text and the slider values. expanded and allowed both gate the presets and the selector's
 * dimming. Click and change handlers are kept in composer slots and rebuilt only when the inputs
 * checked for them report a change.
 */
package app.screens;

import app.common.DualStateAction;
import app.modul0.player.ClipDraft;
import app.mascot.MascotShareHelpers;
import app.mascot.OptionSelectorKt;
import app.mascot.TextStyles;
import app.modul0.lib.Framing;
import app.modul0.lib.MediaItem;
import app.modul0.ui.AppStyles;
import app.api.TextUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CreatorPanelContent implements l6.f_2 {
    public final boolean allowed;
    public final double altMaxBound;
    public final ClipDraft clip;
    /**
     * Read with getValue as a Boolean; only together with allowed does it list presets and dim the
     * Format selector.
     */
    public final Q.X_2 expanded;
    /**
     * Only the larger of maxBound and altMaxBound limits which presets appear; both go unchanged
     * to DistanceUpdater and timeRangeSlider.
     */
    public final double maxBound;
    /**
     * Read through StoryUiKt.readDouble as the length in seconds: it picks the selected preset, is
     * added to the start for the range text and is passed to the slider as lengthValue.
     */
    public final Q.X_2 positionState;
    /**
     * Read through StoryUiKt.readDurationValue as the start offset in seconds for the range text
     * and the slider.
     */
    public final Q.X_2 durationState;
    /**
     * Holds a Framing whose orientation feeds the selector and whose zoom, centerX and centerY
     * decide whether Recentrer is shown.
     */
    public final Q.X_2 framingState;

    public CreatorPanelContent(boolean allowed, Q.X_2 expanded, double maxBound, double altMaxBound, ClipDraft clip, Q.X_2 positionState, Q.X_2 durationState, Q.X_2 framingState) {
        this.allowed = allowed;
        this.expanded = expanded;
        this.maxBound = maxBound;
        this.altMaxBound = altMaxBound;
        this.clip = clip;
        this.positionState = positionState;
        this.durationState = durationState;
        this.framingState = framingState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.w_2 columnScope = (w.w_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        m6.j_2.e(columnScope, "$this$CreatorPanelContent");
        // Bits 1 and 16 of changed are tested: with 16 set, 1 clear and composer.D() true,
        // composer.Q() is called and nothing is emitted. For example, changed 16 gives 16 & 17 =
        // 16 and may skip, while changed 17 gives 17 and always builds the panel.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(8);
            c0.e_2 horizontalAlignment = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(spacing, horizontalAlignment, composer, 6);
            // The key from composer.P and the locals from n() are read before a0 opens the node,
            // then applied to it by the Z calls below; every later node repeats this sequence.
            int columnKey = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.l_2 modifier = c0.l_2.t;
            c0.o_2 columnModifier = c0.a_2.d(composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeConstructor = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, columnLocals, setLocals);
            B0.h_2 setCompoundKey = B0.j_2.g;
            // The compound key is written only when composer.O is true or the stored value differs
            // from columnKey, so an unchanged key is not set again.
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(columnKey))) {
                p.a_2.m(columnKey, composer, columnKey, setCompoundKey);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, columnModifier, setModifier);
            StoryUiKt.sectionTitle(6, composer, "Durée");
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(8), c0.b_2.C, composer, 6);
            int rowKey = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, rowLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(rowKey))) {
                p.a_2.m(rowKey, composer, rowKey, setCompoundKey);
            }
            Q.d_2.Z(composer, rowModifier, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            composer.W(-604433061);
            Q.X_2 expandedState = this.expanded;
            // Preset durations are only offered when expanded and allowed
            Iterable options = ((Boolean) expandedState.getValue()).booleanValue() && this.allowed ? Y5.m_2.n0(new Double[]{Double.valueOf(15.0d), Double.valueOf(30.0d), Double.valueOf(45.0d)}) : Y5.u_2.t;
            double max = this.maxBound;
            double altMax = this.altMaxBound;
            List filtered = new ArrayList();
            Iterator it = options.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // The test is <=, so a preset equal to the limit is kept. Example: maxBound 20 and
                // altMaxBound 35 give a limit of 35, keeping 15 and 30 and dropping 45.
                if (((Number) next).doubleValue() <= Math.max(max, altMax)) {
                    filtered.add(next);
                }
            }
            Object empty = Q.l_2.a;
            Iterator it2 = filtered.iterator();
            while (it2.hasNext()) {
                double seconds = ((Number) it2.next()).doubleValue();
                // Compares the int that o6.a_2.O returns for the positionState value with the
                // preset cut to an int; 30.0 becomes 30, so at most the presets matching that int
                // are marked.
                boolean selected = o6.a_2.O(StoryUiKt.readDouble(this.positionState)) == ((int) seconds);
                c0.o_2 cellModifier = MascotShareHelpers.insetBy(androidx.compose.foundation.layout.c_2.h(rowScope.a(1.0f, true), 40), 2);
                long background = selected ? StoryUiKt.highlightColor : j0.v_2.b;
                d1.d_2 shape = j0.q_2.a;
                c0.o_2 withBackground = androidx.compose.foundation.a_2.b(cellModifier, background, shape);
                int colorDefaults = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
                // The border and the text color at the label both use j0.v_2.b when selected and
                // j0.v_2.d otherwise, the reverse of how the background is picked.
                c0.o_2 bordered = r.s_2.e(withBackground, 2, selected ? j0.v_2.b : j0.v_2.d, shape);
                composer.W(215466254);
                // Non-short-circuit | makes every change check run on each pass even after one
                // reports true; the DistanceUpdater is rebuilt only when seconds, altMax, max or
                // clip changed, or the slot still equals the empty value.
                boolean clickChanged = composer.c(seconds) | composer.c(altMax) | composer.c(max) | composer.i(this.clip);
                Object clickAction = composer.M();
                if (clickChanged || clickAction == empty) {
                    // positionState and durationState are not in the change check, so a cached
                    // handler keeps the holder objects it was first built with.
                    clickAction = new DistanceUpdater(seconds, altMax, max, this.clip, this.positionState, this.durationState);
                    composer.g0(clickAction);
                }
                l6.a_2 onClick = (l6.a_2) clickAction;
                composer.q(false);
                c0.o_2 clickable = androidx.compose.foundation.a_2.f(bordered, false, null, null, onClick, 7);
                composer.W(215474282);
                // Both seconds and selected are stored in SecondsSemantics, so both are checked
                // and a change in either builds a new one.
                boolean semanticsChanged = composer.c(seconds) | composer.h(selected);
                Object semanticsAction = composer.M();
                if (semanticsChanged || semanticsAction == empty) {
                    semanticsAction = new SecondsSemantics(seconds, selected);
                    composer.g0(semanticsAction);
                }
                composer.q(false);
                c0.o_2 withSemantics = I0.l_2.a(clickable, false, (l6.c_2) semanticsAction);
                z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
                int boxKey = composer.P;
                Q.i0_2 boxLocals = composer.n();
                c0.o_2 boxModifier = c0.a_2.d(composer, withSemantics);
                B0.k_2.a.getClass();
                B0.i_2 boxConstructor = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(boxConstructor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, boxPolicy, B0.j_2.f);
                Q.d_2.Z(composer, boxLocals, B0.j_2.e);
                B0.h_2 setBoxKey = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(boxKey))) {
                    p.a_2.m(boxKey, composer, boxKey, setBoxKey);
                }
                Q.d_2.Z(composer, boxModifier, B0.j_2.d);
                // The cast truncates the preset, so 15.0 is shown as "15 s".
                String label = ((int) seconds) + " s";
                K0.G_2 labelStyle = TextStyles.styleOf(h3.a_2.B(15), P0.y_2.A);
                long textColor = selected ? j0.v_2.b : j0.v_2.d;
                M.g1_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                composer.q(true);
            }
            P2.a_2.r(composer, false, true, true);
            w.f_2 formatSpacing = w.i_2.g(8);
            w.v_2 formatPolicy = w.t_2.a(formatSpacing, horizontalAlignment, composer, 6);
            int formatKey = composer.P;
            Q.i0_2 formatLocals = composer.n();
            c0.o_2 formatModifier = c0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, formatPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, formatLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(formatKey))) {
                p.a_2.m(formatKey, composer, formatKey, setCompoundKey);
            }
            Q.d_2.Z(composer, formatModifier, setModifier);
            StoryUiKt.sectionTitle(6, composer, "Format");
            // Dimmed while preset durations are shown
            c0.o_2 fadedModifier = o6.a_2.c(modifier, ((Boolean) expandedState.getValue()).booleanValue() && this.allowed ? 0.5f : 1.0f);
            z0.F_2 selectorBoxPolicy = w.n_2.e(c0.b_2.t, false);
            int selectorKey = composer.P;
            Q.i0_2 selectorLocals = composer.n();
            c0.o_2 selectorModifier = c0.a_2.d(composer, fadedModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, selectorBoxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, selectorLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(selectorKey))) {
                p.a_2.m(selectorKey, composer, selectorKey, setCompoundKey);
            }
            Q.d_2.Z(composer, selectorModifier, setModifier);
            Q.X_2 framing = this.framingState;
            // The orientation string is read fresh from framingState on each pass and given to
            // OptionSelector with the two value and label pairs.
            String orientation = ((Framing) framing.getValue()).orientation;
            List orientations = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("vertical", "Vertical"), new X5.j_2("horizontal", "Horizontal")});
            composer.W(-604394654);
            // FramingTextHandler is rebuilt only when allowed changes; expandedState and framing
            // are not checked, so the cached handler keeps the holders it first received.
            boolean allowedChanged = composer.h(this.allowed);
            Object selectAction = composer.M();
            if (allowedChanged || selectAction == empty) {
                selectAction = new FramingTextHandler(this.allowed, expandedState, framing, 0);
                composer.g0(selectAction);
            }
            l6.c_2 onSelect = (l6.c_2) selectAction;
            composer.q(false);
            OptionSelectorKt.OptionSelector(orientation, orientations, null, onSelect, composer, 48);
            composer.q(true);
            composer.q(true);
            w.v_2 passagePolicy = w.t_2.a(w.i_2.g(8), horizontalAlignment, composer, 6);
            int passageKey = composer.P;
            Q.i0_2 passageLocals = composer.n();
            c0.o_2 passageModifier = c0.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, passagePolicy, setMeasurePolicy);
            Q.d_2.Z(composer, passageLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(passageKey))) {
                p.a_2.m(passageKey, composer, passageKey, setCompoundKey);
            }
            Q.d_2.Z(composer, passageModifier, setModifier);
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f);
            c0.f_2 verticalAlignment = c0.b_2.D;
            w.f0_2 headerPolicy = w.e0_2.b(w.i_2.a, verticalAlignment, composer, 48);
            int headerKey = composer.P;
            Q.i0_2 headerLocals = composer.n();
            c0.o_2 headerModifier = c0.a_2.d(composer, fullWidth);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, headerPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, headerLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(headerKey))) {
                p.a_2.m(headerKey, composer, headerKey, setCompoundKey);
            }
            Q.d_2.Z(composer, headerModifier, setModifier);
            c0.o_2 weighted = rowScope.a(1.0f, true);
            z0.F_2 labelBoxPolicy = w.n_2.e(c0.b_2.t, false);
            int labelKey = composer.P;
            Q.i0_2 labelLocals = composer.n();
            c0.o_2 labelModifier = c0.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, labelBoxPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, labelLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(labelKey))) {
                p.a_2.m(labelKey, composer, labelKey, setCompoundKey);
            }
            Q.d_2.Z(composer, labelModifier, setModifier);
            StoryUiKt.sectionTitle(6, composer, "Passage");
            composer.q(true);
            Q.X_2 durationHolder = this.durationState;
            String startText = TextUtils2.formatDuration(StoryUiKt.readDurationValue(durationHolder));
            double start = StoryUiKt.readDurationValue(durationHolder);
            // The end of the passage is the start plus the length. The range text caps it at the
            // clip's duration with Math.min. Example: start 10, length 30 and clip duration 35
            // give an end of 40, so the text shows 35 as the end time.
            double end = StoryUiKt.readDouble(this.positionState) + start;
            double total = this.clip.duration;
            String rangeText = startText + " → " + TextUtils2.formatDuration(Math.min(end, total)) + " · " + o6.a_2.O(StoryUiKt.readDouble(this.positionState)) + " s";
            K0.G_2 rangeStyle = TextStyles.secondary(h3.a_2.B(12), true);
            int colorDefaults = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
            M.g1_2.b(rangeText, null, j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, rangeStyle, composer, 384, 3072, 57338);
            composer.q(true);
            ClipDraft clipDraft = this.clip;
            // Web page clips pass a null preview, and other clips pass their url.
            String preview = clipDraft.isWebPage ? null : clipDraft.url;
            MediaItem mediaItem = clipDraft.media;
            // Falls back to backdropURL only when imageURL is null; if both are null, null is
            // passed to the slider.
            String source = mediaItem.imageURL;
            if (source == null) {
                source = mediaItem.backdropURL;
            }
            // Math.max keeps the slider maximum at 1.0 or more: a clip duration of 0 or 0.4
            // becomes 1.0, while 90 stays 90.
            double maxDuration = Math.max(total, 1.0d);
            double startValue = StoryUiKt.readDurationValue(durationHolder);
            double lengthValue = StoryUiKt.readDouble(this.positionState);
            composer.W(1474976218);
            Object changeAction = composer.M();
            // Nothing is checked for change, so this DualStateAction is built once and keeps the
            // durationHolder and positionState objects from that first pass.
            if (changeAction == empty) {
                changeAction = new DualStateAction(durationHolder, 2, this.positionState);
                composer.g0(changeAction);
            }
            l6.e_2 onChange = (l6.e_2) changeAction;
            composer.q(false);
            // The bounds are passed as altMaxBound then maxBound, in the order timeRangeSlider
            // takes them here, unlike the constructor's order.
            StoryUiKt.timeRangeSlider(preview, source, maxDuration, startValue, lengthValue, this.altMaxBound, this.maxBound, onChange, composer, 12582912);
            composer.q(true);
            c0.o_2 hintRowModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 22, 0.0f, 2);
            w.f0_2 hintRowPolicy = w.e0_2.b(w.i_2.a, verticalAlignment, composer, 48);
            int hintKey = composer.P;
            Q.i0_2 hintLocals = composer.n();
            c0.o_2 hintModifier = c0.a_2.d(composer, hintRowModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, hintRowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, hintLocals, setLocals);
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(hintKey))) {
                p.a_2.m(hintKey, composer, hintKey, setCompoundKey);
            }
            Q.d_2.Z(composer, hintModifier, setModifier);
            K0.G_2 hintStyle = TextStyles.styleOf(h3.a_2.B(12), P0.y_2.x);
            long hintColor = AppStyles.colors().mutedText;
            c0.o_2 hintWeight = rowScope.a(1.0f, true);
            M.g1_2.b("Glisse l'image pour la cadrer, pince pour zoomer.", hintWeight, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65528);
            composer.W(1474988757);
            // Reset is only shown once the framing differs from the centered default
            if (((Framing) framing.getValue()).zoom != 1.0d || ((Framing) framing.getValue()).centerX != 0.5d || ((Framing) framing.getValue()).centerY != 0.5d) {
                K0.G_2 resetStyle = TextStyles.styleOf(h3.a_2.B(13), P0.y_2.A);
                long resetColor = StoryUiKt.highlightColor;
                composer.W(1474996191);
                Object resetAction = composer.M();
                // The reset handler is built once and never rebuilt, so it keeps the framing
                // holder from the first pass.
                if (resetAction == empty) {
                    resetAction = new StateAction2(1, framing);
                    composer.g0(resetAction);
                }
                l6.a_2 onReset = (l6.a_2) resetAction;
                composer.q(false);
                M.g1_2.b("Recentrer", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(modifier, false, null, null, onReset, 7), 8), resetColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resetStyle, composer, 390, 0, 65528);
            }
            composer.q(false);
            composer.q(true);
        }
        return X5.z_2.a;
    }
}
