/*
 * Draws the three-step story editor with Jetpack Compose and holds the small widgets, sliders,
 * preview frame and frame grabber it is built from. storyEditorScreen creates the editor state
 * once, keeps music playback in step with it through keyed effects, sends both system back and the
 * header back button through goBack, and hands the state holders to ModuleContentLayout.
 * creatorStep and previewFrame take those same holders as parameters and read and write them, so a
 * value changed in one panel shows in the others on the next pass. Step 0 chooses the passage,
 * step 1 dresses it and step 2 publishes, while coverModeState lays a cover sub-mode over
 * whichever step is showing. captureFrame and parseColor need no composer and can be called from
 * plain code.
 */
package app.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.mascot.ButtonStyle;
import app.mascot.ContentLambda3;
import app.mascot.ResponsiveScreen;
import app.mascot.TextStyles;
import app.mascot.Widgets;
import app.mascot.WindowSizeClass;
import app.modul0.lib.Account;
import app.modul0.lib.FlexLabel;
import app.modul0.lib.Framing;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.StoryMusic;
import app.modul0.lib.store.LibraryStore;
import app.modul0.player.ClipDraft;
import app.modul0.ui.AppStyles;
import app.sync.ModuleSemanticsAction;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class StoryUiKt {

    public static final List<Double> durationOptions =
            Y5.m_2.n0(new Double[]{10.0, 15.0, 30.0, 60.0});
    /**
     * Header texts indexed by stepState: 0 is the passage step, 1 the dressing step and 2 the
     * publish step. Both the visible title and the title's accessibility text call
     * get(readInt(stepState)), so stepState must stay within 0..2 or List.get throws
     * IndexOutOfBoundsException. creatorStep's forward buttons only ever write 1 or 2, and goBack
     * never lowers the step below 0.
     */
    public static final List<String> stepLabels =
            Y5.m_2.n0(new String[]{"Choisis le passage", "Habille-le", "Publier"});
    /**
     * Shared accent colour. Selected chips, option rows and tabs are filled with it,
     * accentTextButton draws its text in it, the range grip is filled with it, and volumeSlider
     * uses it for the unmuted button, the thumb and the active track.
     */
    public static final long highlightColor = j0.q_2.d(4294956088L);

    static {
        X5.j_2[] levels = new X5.j_2[3];
        Double off = 0.0;
        levels[0] = new X5.j_2(off, "Coup\u00e9");
        Double low = 0.3;
        levels[1] = new X5.j_2(low, "Bas");
        Double normal = 1.0;
        levels[2] = new X5.j_2(normal, "Normal");
        Y5.m_2.n0(levels);
    }

    /**
     * Clickable chip used by the compact visibility row. When selected it is filled with
     * highlightColor, outlined in black and its label is black; when not selected it is filled
     * with black, outlined in white and its label is white. The accessibility block built from
     * label and selected is kept between passes and rebuilt only when one of those two changes.
     */
    public static final void choiceChip(String label, boolean selected, c0.o_2 modifier, l6.a_2 onClick, Q.p_2 composer,
            int changed) {
        composer.Y(849334405);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty, starting at bit 1 for label,
        // 4 for selected, 7 for modifier and 10 for onClick. A slot the caller left at zero is
        // filled here with the higher mark (4, 32, 256, 2048) when the composer check is true and
        // the lower mark (2, 16, 128, 1024) when it is false; later tests such as labelDirty == 4
        // read those marks as "changed".
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the low bit of every slot. The result equals 1170 (2 + 16
        // + 128 + 1024) only when bit 0 is clear and all four slots hold their lower mark, and
        // only then, if composer.D() also holds, does the body give way to composer.Q().
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            // The modifier chain is built inside out: the caller's modifier is sized first, then
            // background and shape, then a 2-wide border whose colour is the opposite of the fill,
            // and last the click handler with onClick. The whole filled and bordered area is
            // therefore clickable.
            c0.o_2 sized = androidx.compose.foundation.layout.c_2.h(modifier, 40);
            long background = selected ? highlightColor : j0.v_2.b;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 clickable = androidx.compose.foundation.a_2.f(r.s_2.e(androidx.compose.foundation.a_2.b(sized,
                    background, shape), 2, selected ? j0.v_2.b : j0.v_2.d, shape), false, null, null, onClick, 7);
            composer.W(201776027);
            int labelDirty = dirty & 0xe;
            // invalid is 1 when selected's slot reads 32 or label's slot reads 4. Only then, or
            // when the stored slot still holds the empty marker Q.l_2.a, is a new
            // ModuleSemanticsAction built and stored through g0; on every other pass the object
            // read back from the slot is reused, so its captured label and selected stay the ones
            // it was built with.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | (labelDirty == 4 ? 1 : 0);
            Object semantics = composer.M();
            if (invalid != 0 || semantics == Q.l_2.a) {
                semantics = new ModuleSemanticsAction(label, selected, 2);
                composer.g0(semantics);
            }
            l6.c_2 semanticsBlock = (l6.c_2) semantics;
            composer.q(false);
            c0.o_2 withSemantics = I0.l_2.a(clickable, false, semanticsBlock);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
            // keyHash and localMap are read before the modifier is materialized. The key setter is
            // called only when composer.O is set or the stored value differs from keyHash, so on a
            // pass where the key is unchanged and O is clear that setter is skipped. The same
            // sequence repeats for every layout node in this file.
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, withSemantics);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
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
            K0.G_2 style = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
            // Only label's slot (dirty & 0xe, already held in labelDirty) is forwarded to the text
            // call; the text colour follows selected in the same way as the border.
            M.g1_2.b(label, null, selected ? j0.v_2.b : j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, style, composer, labelDirty, 3456, 53242);
            composer.q(true);
        }
        // When composer.v() returns a scope, it receives a block that calls choiceChip again with
        // the arguments of this call and changed | 1 passed through Q.d_2.d0. The block captures
        // label, selected, modifier and onClick as they are now, so a later pass with new
        // arguments stores a new block.
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new l6.e_2() { public Object invoke(Object c, Object i) { choiceChip(label, selected, modifier, onClick, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Full-width row used by the non-compact visibility list: a small round dot and then the
     * label, both coloured by selected. There is no modifier parameter, so only three slots exist
     * (label, selected, onClick) and the skip test uses mask 0x93 and value 146, which is 2 + 16 +
     * 128.
     */
    public static final void optionRow(String label, boolean selected, l6.a_2 onClick, Q.p_2 composer, int changed) {
        composer.Y(-104405178);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 base = c0.l_2.t;
            // The row fills the available width and is then given its fixed size. Padding of 12 is
            // added after the click handler, so the padding lies inside the clickable area rather
            // than around it.
            c0.o_2 sized = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(base, 1.0F),
                    40);
            long background = selected ? highlightColor : j0.v_2.b;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 filled = androidx.compose.foundation.a_2.b(sized, background, shape);
            // borderWidth is shared by the row's outline and the dot's outline, so both change
            // together if it is edited.
            float borderWidth = 2;
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(r.s_2.e(filled,
                    borderWidth, selected ? j0.v_2.b : j0.v_2.d, shape), false, null, null, onClick, 7), 12, 0.0F, 2);
            c0.f_2 centerVertically = c0.b_2.D;
            // The row lays its two children out with a gap of 10 and centres them vertically,
            // which keeps the dot level with a single line of label.
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(10), centerVertically, composer, 54);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padded);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            // Radio dot in front of the label.
            w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(r.s_2.e(
                    androidx.compose.foundation.layout.c_2.m(base, 14), borderWidth,
                    selected ? j0.v_2.b : j0.v_2.d, shape), 3), selected ? j0.v_2.b : j0.v_2.g, shape), composer, 0);
            // Label style is bold at 14; the label's colour is black when selected and white
            // otherwise, matching the border.
            K0.G_2 style = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.A);
            M.g1_2.b(label, null, selected ? j0.v_2.b : j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composer, dirty & 0xe, 0, 65530);
            composer.q(true);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new l6.e_2() { public Object invoke(Object c, Object i) { optionRow(label, selected, onClick, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Text-only button: the text is drawn in highlightColor on a black fill, with padding 10 and 6
     * added after the click handler so the padding is part of the touch area. With two slots (text
     * and onClick) the skip test uses mask 0x13 and value 18, which is 2 + 16.
     */
    public static final void accentTextButton(String text, l6.a_2 onClick, Q.p_2 composer, int changed) {
        composer.Y(1102203256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick's slot is filled inline: 32 when composer.i(onClick) is true, 16 when false, or
        // the caller's bits when they were already set.
        int dirtyWithClick = (changed & 0x30) == 0 ? dirty | (composer.i(onClick) ? 32 : 16) : dirty;
        if ((dirtyWithClick & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            K0.G_2 style = TextStyles.captionTextStyle(h3.a_2.B(13), true);
            M.g1_2.b(text,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.a_2.b(c0.l_2.t, j0.v_2.b, j0.q_2.a), false, null, null, onClick, 7), 10,
                    6), highlightColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirtyWithClick & 0xe | 0x180, 0, 65528);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new l6.e_2() { public Object invoke(Object c, Object i) { accentTextButton(text, onClick, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Range picker for choosing a clip inside a long film. It shows a window of the film around
     * the clip, loads preview frames for that window into samples, and pages the window with two
     * chevron buttons. The strip in the middle receives pendingState together with the current
     * start, length and onChange holders, and commitPendingValue reports a finished pair as
     * (start, length).
     */
    public static final void timeRangeSlider(String sourceUrl, String title, double totalDuration, double clipStart,
            double clipLength, double minLength, double maxLength, l6.e_2 onChange, Q.p_2 composer, int changed) {
        composer.Y(-683030438);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(sourceUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(totalDuration) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(clipStart) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(clipLength) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(minLength) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.c(maxLength) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onChange) ? 8388608 : 4194304;
        }
        // Eight parameter slots are checked at once: the skip test passes only when bit 0 is clear
        // and every slot holds its lower mark, 0x492492 being 4793490.
        if ((dirty & 0x492493) == 4793490 && composer.D()) {
            composer.Q();
        } else {
            // Visible part of the film: at least 180 s or four times the clip, never more than the film.
            double windowLength = Math.min(totalDuration, Math.max(180.0, 4 * clipLength));
            composer.W(726783592);
            // windowStartState starts as null and stays null until one of the chevron actions or
            // the effect holding it writes a value. While it is null the window is worked out from
            // the clip on every pass; once it holds a number, that number wins and the window no
            // longer follows the clip from here.
            Object windowStartRemembered = composer.M();
            Object empty = Q.l_2.a;
            Q.Q_2 policy = Q.Q_2.y;
            if (windowStartRemembered == empty) {
                windowStartRemembered = Q.d_2.R(null, policy);
                composer.g0(windowStartRemembered);
            }
            Q.X_2 windowStartState = (Q.X_2) windowStartRemembered;
            composer.q(false);
            Double storedStart = (Double) windowStartState.getValue();
            double windowStart;
            // With no stored start, the window is centred on the middle of the clip and kept
            // within [0, max(total − window, 0)]. Total 600, clipStart 100, length 15: window =
            // min(600, max(180, 60)) = 180, so start = 100 + 7.5 − 90 = 17.5, which is kept. With
            // clipStart 590 the result 507.5 is cut to 420. With total 120 the window is the whole
            // film and the range is [0, 0], so start is 0.
            if (storedStart != null) {
                windowStart = storedStart;
            } else {
                double half = 2;
                windowStart = u4.G_2.f(clipLength / half + clipStart - windowLength / half, 0.0,
                        Math.max(totalDuration - windowLength, 0.0));
            }
            // startKey and lengthKey are handed to Q.d_2.h together with centerBlock. The block
            // itself is rebuilt when clipStart's slot reads 2048, clipLength's slot reads 16384 or
            // totalDuration's slot reads 256, or when composer.c sees a different windowStart or
            // windowLength. Because it also receives windowStartState, it can move the window from
            // outside this pass.
            Double startKey = clipStart;
            Double lengthKey = clipLength;
            composer.W(726792201);
            boolean centerInputsChanged = (dirty & 0x1c00) == 2048 | composer.c(windowStart) | composer.c(windowLength);
            int durationDirty = dirty & 0x380;
            boolean centerChanged = centerInputsChanged | (0xe000 & dirty) == 16384 | durationDirty == 256;
            Object centerEffect = composer.M();
            if (centerChanged || centerEffect == empty) {
                composer.g0(centerEffect = new CreditAdjustmentCoroutine(clipStart, windowStart, windowLength, clipLength,
                        totalDuration, windowStartState, null));
            }
            l6.e_2 centerBlock = (l6.e_2) centerEffect;
            composer.q(false);
            Q.d_2.h(startKey, lengthKey, centerBlock, composer);
            composer.W(726799687);
            // samples is created once and kept between passes. The same instance is handed both to
            // the frame loader and to ImageCarouselContent, so there is only one list between
            // them.
            Object samplesRemembered = composer.M();
            if (samplesRemembered == empty) {
                samplesRemembered = new a0.s_2();
                composer.g0(samplesRemembered);
            }
            a0.s_2 samples = (a0.s_2) samplesRemembered;
            composer.q(false);
            // The loader's keys are whole numbers taken from windowStart and windowLength through
            // o6.a_2.O, so two windows that give the same integers also give the same keys. The
            // block, however, is rebuilt on any change of those doubles.
            Integer windowStartKey = o6.a_2.O(windowStart);
            Integer windowLengthKey = o6.a_2.O(windowLength);
            composer.W(726803884);
            boolean sourceChanged;
            if ((dirty & 0xe) == 4) {
                sourceChanged = true;
            } else {
                sourceChanged = false;
            }
            // loadChanged is true when sourceUrl's slot reads 4 or either window value differs.
            // Only then, or on the first pass, is a new loader lambda built and stored.
            boolean loadChanged = sourceChanged | composer.c(windowStart) | composer.c(windowLength);
            Object loadEffect = composer.M();
            if (loadChanged || loadEffect == empty) {
                // The lambda copies windowStart into from when it is built. A later pass with a
                // different windowStart builds a new lambda instead of changing this copy, so each
                // loader run uses the window it was created for.
                double from = windowStart; l6.e_2 effect = new l6.e_2() { public Object invoke(Object effectScope, Object k) { return new VideoFrameExtractor(from, windowLength, samples, sourceUrl).run((kotlin.coroutines.Continuation) k); } };
                composer.g0(effect);
                loadEffect = effect;
            }
            l6.e_2 loadBlock = (l6.e_2) loadEffect;
            composer.q(false);
            Q.d_2.g(sourceUrl, windowStartKey, windowLengthKey, loadBlock, composer);
            composer.W(726832694);
            // pendingState holds the (start, length) pair of a drag in progress. While it is null
            // the pair is rebuilt from clipStart and clipLength, so the carousel is always handed
            // a non-null pair; commitPendingValue reports a pair and then sets this state back to
            // null.
            Object pendingRemembered = composer.M();
            if (pendingRemembered == empty) {
                pendingRemembered = Q.d_2.R(null, policy);
                composer.g0(pendingRemembered);
            }
            Q.X_2 pendingState = (Q.X_2) pendingRemembered;
            composer.q(false);
            X5.j_2 pending = (X5.j_2) pendingState.getValue();
            if (pending == null) {
                Double pendingStart = clipStart;
                Double pendingLength = clipLength;
                pending = new X5.j_2(pendingStart, pendingLength);
            }
            // clipStart, clipLength and onChange are each wrapped by Q.d_2.V, and the carousel
            // gets these holders rather than the raw values it was called with.
            Q.X_2 clipStartState = Q.d_2.V(clipStart, composer);
            Q.X_2 clipLengthState = Q.d_2.V(clipLength, composer);
            Q.X_2 onChangeState = Q.d_2.V(onChange, composer);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f_2 spacing = w.i_2.g(6);
            c0.l_2 base = c0.l_2.t;
            w.f0_2 rowPolicy = w.e0_2.b(spacing, centerVertically, composer, 54);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, base);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            w.h0_2 rowScope = w.h0_2.a;
            // canGoEarlier is false exactly when the window starts at 0, so the left chevron is
            // shown dimmed at the very start of the film.
            boolean canGoEarlier = windowStart > 0.0;
            composer.W(-1873986870);
            boolean earlierChanged = composer.c(windowStart) | composer.c(windowLength);
            Object earlierAction = composer.M();
            if (earlierChanged || earlierAction == empty) {
                // Example: windowStart 60 with a window of 180 sets max(60 − 90, 0) = 0, after
                // which canGoEarlier is false. Writing windowStartState also stops the centring
                // computed above from applying on later passes.
                double shiftFrom = windowStart; earlierAction = new l6.a_2() { public Object invoke() { windowStartState.setValue(Math.max(shiftFrom - windowLength / 2, 0.0)); return X5.z_2.a; } }; // ClampedSetter's mirror: half a window earlier, not below 0
                composer.g0(earlierAction);
            }
            l6.a_2 onEarlier = (l6.a_2) earlierAction;
            composer.q(false);
            chevronButton("chevron.left", "Plus t\u00f4t dans le film", canGoEarlier, onEarlier, composer, 54);
            // The middle strip gets weight 1.0 in the row, so it takes whatever width the two
            // chevrons leave. ImageCarouselContent receives the window, the pending pair, the
            // state holders, samples, title and the min and max lengths as captured values.
            w.c_2.a(androidx.compose.foundation.layout.c_2.h(rowScope.a(1.0F, true), 62), null, false,
                    Y.b_2.b(2016368992, new ImageCarouselContent(windowLength, pending, windowStart, clipStartState,
                    clipLengthState, onChangeState, totalDuration, samples, title, pendingState, maxLength, minLength),
                    composer), composer, 3072, 6);
            // canGoLater stays true while the window ends before the film does. Total 600 and
            // window 180: enabled while windowStart is below 420. When the window is the whole
            // film the test is 0 < 0, which is false, so both chevrons are dimmed.
            boolean canGoLater = windowStart < totalDuration - windowLength;
            composer.W(-1873886398);
            // Unlike the earlier action, ClampedSetter captures totalDuration, so besides
            // windowStart and windowLength its rebuild also watches the duration slot reading 256.
            boolean laterChanged = composer.c(windowStart) | composer.c(windowLength) | durationDirty == 256;
            Object laterAction = composer.M();
            if (laterChanged || laterAction == empty) {
                ClampedSetter action = new ClampedSetter(windowStart, windowLength, totalDuration,
                        windowStartState);
                composer.g0(action);
                laterAction = action;
            }
            l6.a_2 onLater = (l6.a_2) laterAction;
            composer.q(false);
            chevronButton("chevron.right", "Plus tard dans le film", canGoLater, onLater, composer, 54);
            composer.q(true);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // RangeRow keeps every argument and the original changed value, so the stored scope
            // block can run timeRangeSlider again with the same inputs.
            recomposeScope.d = new RangeRow(sourceUrl, title, totalDuration, clipStart, clipLength,
                    minLength, maxLength, onChange, changed);
        }
    }

    /**
     * Frame strip for a fixed span of the film. VideoFrameExtractor2 is given sourceUrl, start,
     * length and samples, and DownloadContent draws the full-width box from progress, start,
     * length, samples and title, reporting through the onChange holder. Six slots are checked, and
     * the skip value is 0x12492, which is 74898.
     */
    public static final void timeSlider(String sourceUrl, String title, double start, double length, double progress,
            l6.c_2 onChange, Q.p_2 composer, int changed) {
        composer.Y(1000178116);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(sourceUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(start) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(length) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(progress) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onChange) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-905754124);
            Object samplesRemembered = composer.M();
            Object empty = Q.l_2.a;
            if (samplesRemembered == empty) {
                samplesRemembered = new a0.s_2();
                composer.g0(samplesRemembered);
            }
            a0.s_2 samples = (a0.s_2) samplesRemembered;
            composer.q(false);
            Double startKey = start;
            Double lengthKey = length;
            composer.W(-905750660);
            // invalid is set when the slot of sourceUrl, start or length reads its higher mark (4,
            // 256, 2048). A change in progress, title or onChange alone never rebuilds the loader,
            // so moving the progress marker does not start a new frame load.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object loadEffect = composer.M();
            if (invalid != 0 || loadEffect == empty) {
                l6.e_2 effect = new l6.e_2() { public Object invoke(Object effectScope, Object k) { return new VideoFrameExtractor2(sourceUrl, start, length, samples).run((kotlin.coroutines.Continuation) k); } };
                composer.g0(effect);
                loadEffect = effect;
            }
            l6.e_2 loadBlock = (l6.e_2) loadEffect;
            composer.q(false);
            // The loader is handed to Q.d_2.g with sourceUrl, start and length as keys, matching
            // the three values that rebuild it.
            Q.d_2.g(sourceUrl, startKey, lengthKey, loadBlock, composer);
            Q.X_2 onChangeState = Q.d_2.V(onChange, composer);
            w.c_2.a(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0F),
                    80), null, false, Y.b_2.b(965371162, new DownloadContent(progress, start, length, onChangeState,
                    samples, title), composer), composer, 3078, 6);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new MetricTextBlock(sourceUrl, title, start, length, progress, onChange, changed);
        }
    }

    /**
     * Sheet layout that every branch of creatorStep renders. A padded column holds the content in
     * a scrollable column with gaps of 12, then a full-width ACCENT primary button labelled
     * buttonLabel that calls onClick, then a spacer of 10. The busy argument plays no part in
     * drawing.
     */
    public static final void sheetFrame(c0.o_2 modifier, Y.a_2 content, String buttonLabel, boolean busy,
            l6.a_2 onClick, Q.p_2 composer, int changed) {
        composer.Y(-1300062010);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(content) ? 32 : 16;
        }
        // buttonLabel's slot is filled inline, then 0xc00 is OR-ed in for busy's slot; that sets
        // busy's low bit, so busy always passes the skip test and never forces a redraw.
        int dirtyWithLabel = ((changed & 0x180) == 0 ? dirty | (composer.g(buttonLabel) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyWithLabel |= composer.i(onClick) ? 16384 : 8192;
        }
        // Skip test over five slots: 0x2493 masked against 9362 (2 + 16 + 128 + 1024 + 8192) with
        // bit 0 clear.
        if ((dirtyWithLabel & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            c0.o_2 padded = androidx.compose.foundation.layout.a_2.m(modifier, 16, 0.0F, 2);
            w.d_2 top = w.i_2.c;
            c0.e_2 start = c0.b_2.F;
            w.v_2 columnPolicy = w.t_2.a(top, start, composer, 0);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, padded);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            w.w_2 columnScope = w.w_2.a;
            c0.l_2 base = c0.l_2.t;
            c0.o_2 scrollable = app.modul0.helpers.C0_2.B(w.w_2.a(androidx.compose.foundation.layout.c_2.f(base, 1.0F)),
                    app.modul0.helpers.C0_2.s(composer));
            float gap = 12;
            // The scrolling column gets 4 of padding above and 12 below, and its children are
            // spaced 12 apart; the same value is used for the gap and the bottom padding.
            c0.o_2 contentPadding = androidx.compose.foundation.layout.a_2.o(scrollable, 0.0F, 4, 0.0F, gap, 5);
            w.f_2 spacing = w.i_2.g(gap);
            int contentDirty = dirtyWithLabel << 6 & 0x1c00 | 0x30;
            w.v_2 contentPolicy = w.t_2.a(spacing, start, composer, 6);
            int contentKeyHash = composer.P;
            Q.i0_2 contentLocalMap = composer.n();
            c0.o_2 contentMaterialized = c0.a_2.d(composer, contentPadding);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, contentPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, contentLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), contentKeyHash)) {
                p.a_2.m(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, contentMaterialized, setModifier);
            // content is invoked inside the inner column with columnScope, so anything it lays out
            // is stacked with the 12 spacing above the button.
            content.d(columnScope, composer, contentDirty >> 6 & 0x70 | 6);
            composer.q(true);
            // The button sits outside the scrolling column, so it stays visible however long the
            // content is.
            c0.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(base, 1.0F), 52);
            ButtonStyle style = ButtonStyle.ACCENT;
            int shifted = dirtyWithLabel << 9;
            Widgets.primaryButton(buttonLabel, buttonModifier, style, false, false, null, true, onClick, composer,
                    dirtyWithLabel >> 6 & 0xe | 0x1b0 | 0x380000 & shifted | shifted & 0x1c00000, 56);
            w.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(base, 10));
            composer.q(true);
            busy = true;
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            boolean busyFinal = busy; recomposeScope.d = new l6.e_2() { public Object invoke(Object c, Object i) { sheetFrame(modifier, content, buttonLabel, busyFinal, onClick, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Root of the editor screen. It reads the Android Context, creates the editor state, keeps
     * music playback in step with that state, routes back presses through goBack, and lays out a
     * header (back button, step title, step counter) above ModuleContentLayout, which receives
     * every state holder. Two parameter slots (clip and onClose) are checked, with skip mask 0x13
     * and value 18.
     */
    public static final void storyEditorScreen(ClipDraft clip, l6.a_2 onClose, Q.p_2 composer, int changed) {
        composer.Y(864519303);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks which composer check is used for clip: g when it is clear, i
            // when it is set; either way the result becomes the 4 or 2 mark.
            dirty = (((changed & 8) == 0 ? composer.g(clip) : composer.i(clip)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClose) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            X5.z_2 unit = X5.z_2.a;
            composer.W(-1937710193);
            // ActionHandler2 is rebuilt only when composer.i reports a different context, then
            // handed to Q.d_2.d with the Unit key.
            boolean contextChanged = composer.i(context);
            Object contextEffect = composer.M();
            Object empty = Q.l_2.a;
            if (contextChanged || contextEffect == empty) {
                contextEffect = new ActionHandler2(context, 1);
                composer.g0(contextEffect);
            }
            l6.c_2 contextEffectBlock = (l6.c_2) contextEffect;
            composer.q(false);
            Q.d_2.d(unit, contextEffectBlock, composer);
            composer.W(-1937693561);
            Object stepRemembered = composer.M();
            Q.Q_2 policy = Q.Q_2.y;
            if (stepRemembered == empty) {
                // The step starts at 0, the passage step; goBack closes the screen only from here.
                stepRemembered = Q.d_2.R(0, policy);
                composer.g0(stepRemembered);
            }
            Q.X_2 stepState = (Q.X_2) stepRemembered;
            Object openPanelRemembered = P2.a_2.g(-1937691981, composer, false);
            if (openPanelRemembered == empty) {
                // openPanelState holds a panel name or null for none. goBack clears it before
                // going back a step, so an open panel is always closed first.
                openPanelRemembered = Q.d_2.R(null, policy);
                composer.g0(openPanelRemembered);
            }
            Q.X_2 openPanelState = (Q.X_2) openPanelRemembered;
            Object clipLengthRemembered = P2.a_2.g(-1937690003, composer, false);
            double duration = clip.duration;
            if (clipLengthRemembered == empty) {
                // The first clip length is min(15, max(duration, 5)): duration 120 gives 15, 8
                // gives 8, and 3 gives 5. In the last case the clip is longer than the film, and
                // the start computed next comes out at 0.
                clipLengthRemembered = Q.d_2.R(Math.min(15.0, Math.max(duration, 5.0)), policy);
                composer.g0(clipLengthRemembered);
            }
            Q.X_2 clipLengthState = (Q.X_2) clipLengthRemembered;
            Object clipStartRemembered = P2.a_2.g(-1937684560, composer, false);
            if (clipStartRemembered == empty) {
                // The clip starts centred on clip.currentTime, moved back so it ends by the film's
                // end, and never goes below 0. With length 15 and duration 120: position 100 gives
                // 92.5, position 118 gives 105, and position 3 gives 0. This reads
                // clipLengthState, so the length must be remembered before this slot.
                double halfLength = readDouble(clipLengthState) / 2;
                clipStartRemembered = Q.d_2.R(Math.max(Math.min(clip.currentTime - halfLength,
                        duration - ((Number) clipLengthState.getValue()).doubleValue()), 0.0), policy);
                composer.g0(clipStartRemembered);
            }
            Q.X_2 clipStartState = (Q.X_2) clipStartRemembered;
            Object captionRemembered = P2.a_2.g(-1937680696, composer, false);
            if (captionRemembered == empty) {
                // The caption starts empty; the forward buttons in creatorStep set it to null when
                // moving on.
                captionRemembered = Q.d_2.R("", policy);
                composer.g0(captionRemembered);
            }
            Q.X_2 captionState = (Q.X_2) captionRemembered;
            Object framingRemembered = P2.a_2.g(-1937679033, composer, false);
            if (framingRemembered == empty) {
                // Framing starts with orientation "vertical", which previewFrame turns into a 9:16
                // frame and captureFrame into a 540 by 960 image.
                framingRemembered = Q.d_2.R(new Framing("vertical", 1.0, 0.5, 0.5, null, null), policy);
                composer.g0(framingRemembered);
            }
            Q.X_2 framingState = (Q.X_2) framingRemembered;
            Object playingRemembered = P2.a_2.g(-1937676150, composer, false);
            if (playingRemembered == empty) {
                // Playback starts on and unmuted. goBack sets playing back to true whenever it
                // leaves cover mode.
                playingRemembered = Q.d_2.R(Boolean.TRUE, policy);
                composer.g0(playingRemembered);
            }
            Q.X_2 playingState = (Q.X_2) playingRemembered;
            Object mutedRemembered = P2.a_2.g(-1937674229, composer, false);
            if (mutedRemembered == empty) {
                mutedRemembered = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(mutedRemembered);
            }
            Q.X_2 mutedState = (Q.X_2) mutedRemembered;
            Object hintRemembered = P2.a_2.g(-1937672309, composer, false);
            if (hintRemembered == empty) {
                hintRemembered = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(hintRemembered);
            }
            Q.X_2 hintState = (Q.X_2) hintRemembered;
            Object visibilityRemembered = P2.a_2.g(-1937667477, composer, false);
            if (visibilityRemembered == empty) {
                // "all" is one of the three strings visibilityOptions compares against; the others
                // are "link" and "me".
                visibilityRemembered = Q.d_2.R("all", policy);
                composer.g0(visibilityRemembered);
            }
            Q.X_2 visibilityState = (Q.X_2) visibilityRemembered;
            Object tagsRemembered = P2.a_2.g(-1937665627, composer, false);
            if (tagsRemembered == empty) {
                tagsRemembered = Q.d_2.R(Y5.v_2.t, policy);
                composer.g0(tagsRemembered);
            }
            Q.X_2 tagsState = (Q.X_2) tagsRemembered;
            Object musicRemembered = P2.a_2.g(-1937660585, composer, false);
            if (musicRemembered == empty) {
                // null means no music. The film volume below then comes from filmMutedState
                // instead of from the music's filmVolume.
                musicRemembered = Q.d_2.R(null, policy);
                composer.g0(musicRemembered);
            }
            Q.X_2 musicState = (Q.X_2) musicRemembered;
            Object musicPickerRemembered = P2.a_2.g(-1937658389, composer, false);
            if (musicPickerRemembered == empty) {
                musicPickerRemembered = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(musicPickerRemembered);
            }
            Q.X_2 musicPickerState = (Q.X_2) musicPickerRemembered;
            Object filmMutedRemembered = P2.a_2.g(-1937652309, composer, false);
            if (filmMutedRemembered == empty) {
                filmMutedRemembered = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(filmMutedRemembered);
            }
            Q.X_2 filmMutedState = (Q.X_2) filmMutedRemembered;
            Object filmVolumeRemembered = P2.a_2.g(-1937650551, composer, false);
            if (filmVolumeRemembered == empty) {
                // Starts at 0.3, the same value used below as the film volume when a chosen music
                // has no filmVolume of its own.
                filmVolumeRemembered = Q.d_2.R(0.3, policy);
                composer.g0(filmVolumeRemembered);
            }
            Q.X_2 filmVolumeState = (Q.X_2) filmVolumeRemembered;
            Object musicVolumeRemembered = P2.a_2.g(-1937648823, composer, false);
            if (musicVolumeRemembered == empty) {
                musicVolumeRemembered = Q.d_2.R(1.0, policy);
                composer.g0(musicVolumeRemembered);
            }
            Q.X_2 musicVolumeState = (Q.X_2) musicVolumeRemembered;
            Object coverModeRemembered = P2.a_2.g(-1937643253, composer, false);
            if (coverModeRemembered == empty) {
                coverModeRemembered = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(coverModeRemembered);
            }
            Q.X_2 coverModeState = (Q.X_2) coverModeRemembered;
            Object coverFrameRemembered = P2.a_2.g(-1937641453, composer, false);
            if (coverFrameRemembered == empty) {
                coverFrameRemembered = Q.d_2.R(null, policy);
                composer.g0(coverFrameRemembered);
            }
            Q.X_2 coverFrameState = (Q.X_2) coverFrameRemembered;
            Object coverPhotoRemembered = P2.a_2.g(-1937639339, composer, false);
            if (coverPhotoRemembered == empty) {
                coverPhotoRemembered = Q.d_2.R(null, policy);
                composer.g0(coverPhotoRemembered);
            }
            Q.X_2 coverPhotoState = (Q.X_2) coverPhotoRemembered;
            composer.q(false);
            // Frames can only be grabbed from direct, non-HLS sources.
            boolean canCaptureFrames;
            if (!clip.isWebPage) {
                String url = clip.url;
                if ((u6.w_2.v(url, "http", false) || u6.w_2.v(url, "file", false) || u6.w_2.v(url, "/", false))
                        && !u6.p_2.A(url, "m3u8", false)) {
                    canCaptureFrames = true;
                } else {
                    canCaptureFrames = false;
                }
            } else {
                canCaptureFrames = false;
            }
            Object scopeRemembered = composer.M();
            C6.c_2 coroutineScope = ((Q.w_2) (scopeRemembered == empty ? q.i_2.c(Q.d_2.A(composer), composer)
                    : scopeRemembered)).t;
            // One MusicPlayer serves the sync effect, the volume effect, goBack and
            // ModuleContentLayout; every lambda that captures it is rebuilt when composer.i
            // reports a different player.
            MusicPlayer player = StoryEditorUi.playerOf(composer);
            StoryMusic music = (StoryMusic) musicState.getValue();
            String musicUrl = music != null ? music.url : null;
            StoryMusic musicForStart = (StoryMusic) musicState.getValue();
            Double musicStart = musicForStart != null ? Double.valueOf(musicForStart.start) : null;
            // The six keys are the music URL, its start, the playing flag, the muted flag, the
            // picker flag and the cover flag. Q.d_2.i receives them with StoryMusicPlayback, so a
            // change to any of them reaches the same block; the block itself is rebuilt only when
            // the player changes, since it reads the states when it runs.
            Object[] syncKeys = new Object[6];
            syncKeys[0] = musicUrl;
            syncKeys[1] = musicStart;
            syncKeys[2] = readFlag(playingState);
            syncKeys[3] = readToggle(mutedState);
            syncKeys[4] = (Boolean) musicPickerState.getValue();
            syncKeys[5] = ((Boolean) coverModeState.getValue()).booleanValue();
            composer.W(-1937624579);
            boolean playerChanged = composer.i(player);
            Object syncEffect = composer.M();
            if (playerChanged || syncEffect == empty) {
                syncEffect = new StoryMusicPlayback(player, musicState, playingState, mutedState, musicPickerState,
                        coverModeState, null);
                composer.g0(syncEffect);
            }
            l6.e_2 syncBlock = (l6.e_2) syncEffect;
            composer.q(false);
            Q.d_2.i(syncKeys, syncBlock, composer);
            // The volume effect has a single key, the chosen music's volume, or null when no music
            // is set. VolumeUpdate is given musicState rather than the number, so it reads the
            // current music itself.
            StoryMusic musicForVolume = (StoryMusic) musicState.getValue();
            Double musicVolume = musicForVolume != null ? musicForVolume.volume : null;
            composer.W(-1937616832);
            boolean playerChangedForVolume = composer.i(player);
            Object volumeEffect = composer.M();
            if (playerChangedForVolume || volumeEffect == empty) {
                volumeEffect = new VolumeUpdate(player, musicState, null);
                composer.g0(volumeEffect);
            }
            l6.e_2 volumeBlock = (l6.e_2) volumeEffect;
            composer.q(false);
            Q.d_2.f(composer, musicVolume, volumeBlock);
            StoryMusic musicForFilm = (StoryMusic) musicState.getValue();
            // Film volume in the preview: with music chosen it is the music's filmVolume, or 0.3
            // when that is null; without music it is 0.0 when the film is muted and 1.0 otherwise.
            // Example: music with filmVolume 0.6 gives 0.6, music with none gives 0.3, no music
            // and not muted gives 1.0.
            double filmVolume;
            if (musicForFilm != null) {
                Double storedFilmVolume = musicForFilm.filmVolume;
                filmVolume = storedFilmVolume != null ? storedFilmVolume.doubleValue() : 0.3;
            } else {
                filmVolume = ((Boolean) filmMutedState.getValue()).booleanValue() ? 0.0 : 1.0;
            }
            float previewFilmVolume = (float) filmVolume;
            boolean canUseLongMode;
            // Long mode is allowed only if the clip's module is installed, an account is present
            // with a non-null cloudId, and CoinWallet.isAdFree() is true; failing any one of these
            // leaves it false.
            if (LibraryStore.findInstanceById(clip.media.moduleID) != null) {
                Account account = LibraryStore.currentAccount();
                if ((account != null ? account.cloudId : null) != null && CoinWallet.isAdFree()) {
                    canUseLongMode = true;
                } else {
                    canUseLongMode = false;
                }
            } else {
                canUseLongMode = false;
            }
            composer.W(-1937603765);
            Object longModeRemembered = composer.M();
            if (longModeRemembered == empty) {
                longModeRemembered = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(longModeRemembered);
            }
            Q.X_2 longModeState = (Q.X_2) longModeRemembered;
            Object coverSourceRemembered = P2.a_2.g(-1937601875, composer, false);
            if (coverSourceRemembered == empty) {
                coverSourceRemembered = Q.d_2.R("scene", policy);
                composer.g0(coverSourceRemembered);
            }
            Q.X_2 coverSourceState = (Q.X_2) coverSourceRemembered;
            composer.q(false);
            // Length limits in seconds. Long mode on and allowed: 15 to min(45, max(duration, 5)).
            // Otherwise: 5 to min(60, max(duration, 5)). For a 200 s film that is 15–45 or 5–60;
            // for a 30 s film in long mode, 15–30; for a 3 s film, the maximum is 5. Long mode
            // switched on without permission falls back to the normal limits.
            double minLength = ((Boolean) longModeState.getValue()).booleanValue() && canUseLongMode ? 15.0 : 5.0;
            double maxLength = Math.min(((Boolean) longModeState.getValue()).booleanValue() && canUseLongMode ? 45.0
                    : 60.0, Math.max(duration, 5.0));
            composer.W(-1937586737);
            boolean playerChangedForBack = composer.i(player);
            int closeDirty = dirty & 0x70;
            // backLambda is rebuilt when onClose's slot reads 32 or the player changes, so the
            // back handler never calls an older onClose or player than the header button does.
            boolean backChanged = closeDirty == 32 | playerChangedForBack;
            Object backRemembered = composer.M();
            if (backChanged || backRemembered == empty) {
                l6.a_2 backAction = new l6.a_2() { public Object invoke() { goBack(player, onClose, coverModeState, playingState, openPanelState, stepState); return X5.z_2.a; } };
                // BackAction and BackButtonAction (R8 classes of references to goBack) written at their call sites
                composer.g0(backAction);
                backRemembered = backAction;
            }
            l6.a_2 backLambda = (l6.a_2) backRemembered;
            composer.q(false);
            // The back lambda is passed to e7.b_2.a with false as the first argument; it runs the
            // same goBack as the header button, so both follow one order of unwinding.
            e7.b_2.a(false, (l6.a_2) backLambda, composer, 0, 1);
            composer.W(-1937394394);
            // The music picker is shown only while musicPickerState is true. Picking runs
            // ScreenContentBuilder with musicState, filmVolumeState and musicPickerState; removing
            // sets music to null and closes the picker; dismissing only closes it and keeps the
            // current music.
            if ((Boolean) musicPickerState.getValue()) {
                StoryMusic currentMusic = (StoryMusic) musicState.getValue();
                composer.W(-1937392951);
                Object onPickRemembered = composer.M();
                // The three picker callbacks are built once and never rebuilt: they capture only
                // state holders, which stay the same objects, so they always act on the current
                // values.
                if (onPickRemembered == empty) {
                    onPickRemembered = new ScreenContentBuilder(musicState, filmVolumeState, musicPickerState, 2);
                    composer.g0(onPickRemembered);
                }
                l6.c_2 onPick = (l6.c_2) onPickRemembered;
                Object onRemoveRemembered = P2.a_2.g(-1937388147, composer, false);
                if (onRemoveRemembered == empty) {
                    onRemoveRemembered = new l6.a_2() { public Object invoke() { musicState.setValue(null); writeFlag(musicPickerState, false); return X5.z_2.a; } };
                    composer.g0(onRemoveRemembered);
                }
                l6.a_2 onRemove = (l6.a_2) onRemoveRemembered;
                Object onDismissRemembered = P2.a_2.g(-1937386561, composer, false);
                if (onDismissRemembered == empty) {
                    onDismissRemembered = new l6.a_2() { public Object invoke() { writeFlag(musicPickerState, false); return X5.z_2.a; } };
                    composer.g0(onDismissRemembered);
                }
                l6.a_2 onDismiss = (l6.a_2) onDismissRemembered;
                composer.q(false);
                StoryEditorUi.musicPicker(currentMusic, onPick, onRemove, "Mettre ce passage dans mon Flex",
                        "Garder le son du film", onDismiss, composer, 224688, 0);
            }
            composer.q(false);
            c0.l_2 base = c0.l_2.t;
            c0.o_2 fill = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            long background = AppStyles.palette().background;
            d1.d_2 shape = j0.q_2.a;
            // The screen fills the available space with the palette background; c0.a_2.e is given
            // 20.0F, and the result is passed through w.c_2.k and then w.c_2.j.
            c0.o_2 screenModifier = w.c_2.j(w.c_2.k(c0.a_2.e(androidx.compose.foundation.a_2.b(fill, background, shape),
                    20.0F)));
            w.d_2 top = w.i_2.c;
            w.v_2 columnPolicy = w.t_2.a(top, c0.b_2.F, composer, 0);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, screenModifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            // Header box: full width, fixed height of 72 and horizontal padding of 14, with the
            // back button and the title column placed inside it at different alignments.
            c0.o_2 headerModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(base, 1.0F), 72), 14, 0.0F, 2);
            z0.F_2 headerPolicy = w.n_2.e(c0.b_2.t, false);
            int headerKeyHash = composer.P;
            Q.i0_2 headerLocalMap = composer.n();
            c0.o_2 headerMaterialized = c0.a_2.d(composer, headerModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, headerPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, headerLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), headerKeyHash)) {
                p.a_2.m(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, headerMaterialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            c0.o_2 backAligned = boxScope.a(base, c0.b_2.w);
            long black = j0.v_2.b;
            c0.o_2 backFilled = androidx.compose.foundation.a_2.b(backAligned, black, shape);
            long white = j0.v_2.d;
            c0.o_2 backBordered = r.s_2.e(backFilled, 2, white, shape);
            composer.W(58955601);
            // Rebuilt under the same conditions as the system back lambda (player or onClose
            // changed), so the two stay identical.
            boolean backButtonChanged = composer.i(player) | closeDirty == 32;
            Object backClickRemembered = composer.M();
            if (backButtonChanged || backClickRemembered == empty) {
                l6.a_2 backButtonAction = new l6.a_2() { public Object invoke() { goBack(player, onClose, coverModeState, playingState, openPanelState, stepState); return X5.z_2.a; } };

                composer.g0(backButtonAction);
                backClickRemembered = backButtonAction;
            }
            l6.a_2 onBack = (l6.a_2) backClickRemembered;
            composer.q(false);
            // Padding of 10 and 8 is added after the click handler, so the whole padded chevron
            // and "Retour" row responds to taps.
            c0.o_2 backButton = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(backBordered,
                    false, null, null, onBack, 7), 10, 8);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 backRowPolicy = w.e0_2.b(w.i_2.g(4), centerVertically, composer, 54);
            int backKeyHash = composer.P;
            Q.i0_2 backLocalMap = composer.n();
            c0.o_2 backMaterialized = c0.a_2.d(composer, backButton);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, backRowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, backLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), backKeyHash)) {
                p.a_2.m(backKeyHash, composer, backKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, backMaterialized, setModifier);
            Widgets.icon("chevron.left", null, androidx.compose.foundation.layout.c_2.m(base, 16), white, false,
                    composer, 3510, 16);
            long backFontSize = h3.a_2.B(14);
            P0.y_2 bold = P0.y_2.A;
            M.g1_2.b("Retour", null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.textStyle(backFontSize, bold), composer, 390, 0, 65530);
            composer.q(true);
            c0.o_2 titleAligned = boxScope.a(base, c0.b_2.x);
            composer.W(58970095);
            Object titleSemanticsRemembered = composer.M();
            if (titleSemanticsRemembered == empty) {
                // Built once with no keys, yet it reads stepState each time it is invoked, so the
                // spoken text follows the step. Step 1 gives "Étape 2 sur 3 : Habille-le".
                titleSemanticsRemembered = new l6.c_2() { public Object invoke(Object v) { I0.u_2.d((I0.k_2) v, "\u00c9tape " + (readInt(stepState) + 1) + " sur 3 : " + stepLabels.get(readInt(stepState))); return X5.z_2.a; } };
                composer.g0(titleSemanticsRemembered);
            }
            l6.c_2 titleSemantics = (l6.c_2) titleSemanticsRemembered;
            composer.q(false);
            c0.o_2 titleModifier = I0.l_2.a(titleAligned, false, titleSemantics);
            w.v_2 titlePolicy = w.t_2.a(top, c0.b_2.G, composer, 48);
            int titleKeyHash = composer.P;
            Q.i0_2 titleLocalMap = composer.n();
            c0.o_2 titleMaterialized = c0.a_2.d(composer, titleModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, titlePolicy, setMeasurePolicy);
            Q.d_2.Z(composer, titleLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), titleKeyHash)) {
                p.a_2.m(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, titleMaterialized, setModifier);
            // In cover mode the title is "Couverture" whatever the step; otherwise it is the step
            // label. Locale.ROOT makes the upper-casing independent of the device locale, so
            // "Choisis le passage" always becomes "CHOISIS LE PASSAGE".
            String stepTitle = (((Boolean) coverModeState.getValue()).booleanValue() ? "Couverture"
                    : (String) stepLabels.get(readInt(stepState))).toUpperCase(Locale.ROOT);
            // The title is drawn in white with a black shadow offset by 4 and 4, which keeps it
            // readable over any background.
            M.g1_2.b(stepTitle, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    K0.G_2.a(TextStyles.titleTextStyle(h3.a_2.B(26)), 0L, 0L, null, null, 0L, null,
                    new j0.U_2(black, o6.a_2.a(4.0F, 4.0F), 0.0F), 0, 0L, null, null, 16769023), composer, 384, 3072,
                    57338);
            // The counter is built from the step number plus one and "/3"; at step 1 these are 2
            // and "/3".
            String stepCounter = P2.a_2.k("/3", readInt(stepState) + 1);
            K0.G_2 counterStyle = TextStyles.textStyle(h3.a_2.B(13), bold);
            M.g1_2.b(stepCounter, null, AppStyles.palette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, counterStyle, composer, 0, 0, 65530);
            composer.q(true);
            composer.q(true);
            // The body takes the rest of the column and receives every state holder plus the
            // computed limits, previewFilmVolume, canUseLongMode and canCaptureFrames. Everything
            // the panels change goes through these shared holders, so the header and the sync
            // effects see the same values.
            w.c_2.a(w.w_2.a(androidx.compose.foundation.layout.c_2.f(base, 1.0F)), null, false,
                    Y.b_2.b(1528433235,
                    new ModuleContentLayout(framingState, stepState, coverModeState, clip, previewFilmVolume,
                    coverFrameState, clipStartState, clipLengthState, playingState, mutedState, hintState,
                    coroutineScope, player, canUseLongMode, canCaptureFrames, onClose, coverPhotoState, longModeState,
                    maxLength, minLength, openPanelState, musicState, filmMutedState, musicPickerState,
                    filmVolumeState, musicVolumeState, coverSourceState, captionState, visibilityState, tagsState),
                    composer), composer, 3072, 6);
            composer.q(true);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new l6.e_2() { public Object invoke(Object c, Object i) { storyEditorScreen(clip, onClose, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Unwinds the editor one level per call, in a fixed order: leave cover mode and resume
     * playback; otherwise close an open panel; otherwise, at step 0, stop the player and close the
     * screen; otherwise go back one step. At step 2 with a panel open, the first call closes the
     * panel, the second goes to step 1, the third to step 0 and the fourth closes the screen.
     */
    public static final void goBack(MusicPlayer player, l6.a_2 onClose, Q.X_2 coverModeState, Q.X_2 playingState,
            Q.X_2 openPanelState, Q.X_2 stepState) {
        if ((Boolean) coverModeState.getValue()) {
            coverModeState.setValue(Boolean.FALSE);
            playingState.setValue(Boolean.TRUE);
        } else if ((String) openPanelState.getValue() != null) {
            openPanelState.setValue(null);
        } else if (readInt(stepState) == 0) {
            // The player is stopped before onClose is called, so music is stopped by the time the
            // screen's owner handles the close.
            player.stop();
            onClose.a();
        } else {
            // The step is read as a Number and lowered by one; this branch is reached only when
            // the step is not 0.
            stepState.setValue(((Number) stepState.getValue()).intValue() - 1);
        }
    }

    /**
     * Unboxes the state's value as a Number; a null value throws NullPointerException and a
     * non-number throws ClassCastException.
     */
    public static final double readDouble(Q.X_2 state) {
        return ((Number) state.getValue()).doubleValue();
    }

    /**
     * Same unboxing as readDouble, for duration states.
     */
    public static final double readDurationValue(Q.X_2 state) {
        return ((Number) state.getValue()).doubleValue();
    }

    /**
     * Casts the value to Boolean and unboxes it, so a state holding null throws
     * NullPointerException.
     */
    public static final boolean readFlag(Q.X_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readToggle(Q.X_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Boxes value and writes it, so readers see a Boolean.
     */
    public static final void writeFlag(Q.X_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * intValue truncates, so a state holding 1.9 would read as 1; stepState only ever holds whole
     * numbers here.
     */
    public static final int readInt(Q.X_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Draws a FlexLabel inside a box given by modifier, with the drawing itself done by
     * ContentLambda3. Only modifier's slot bits are shifted down and passed on to the box call.
     */
    public static final void labelOverlay(FlexLabel label, c0.o_2 modifier, Q.p_2 composer, int changed) {
        composer.Y(439259002);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            w.c_2.a(modifier, null, false, Y.b_2.b(-1768818224, new ContentLambda3(8, label), composer), composer,
                    dirty >> 3 & 0xe | 0xc00, 6);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new l6.e_2() { public Object invoke(Object c, Object i) { labelOverlay(label, modifier, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Square chevron used to page the film window. When disabled it is drawn with 0.35 instead of
     * 1.0 and the click handler is also disabled, so a dimmed chevron never fires onClick. The
     * icon's description becomes its accessibility text.
     */
    public static final void chevronButton(String icon, String description, boolean enabled, l6.a_2 onClick,
            Q.p_2 composer, int changed) {
        composer.Y(-533115878);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        // onClick's slot is filled inline; the skip test then uses 0x493 and 1170 over the four
        // slots, as choiceChip does.
        int dirtyWithClick = (changed & 0xc00) == 0 ? dirty | (composer.i(onClick) ? 2048 : 1024) : dirty;
        if ((dirtyWithClick & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            c0.l_2 base = c0.l_2.t;
            c0.o_2 button = androidx.compose.foundation.a_2.f(o6.a_2.c(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(base, 26), 56),
                    j0.v_2.b, j0.q_2.a), enabled ? 1.0F : 0.35F), enabled, null, null, onClick, 6);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, button);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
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
            long white = j0.v_2.d;
            // Both icon's and description's slot bits are forwarded with the icon call, so the
            // icon sees when either of them changed.
            Widgets.icon(icon, description, androidx.compose.foundation.layout.c_2.m(base, 14), white, false, composer,
                    dirtyWithClick & 0xe | 0xd80 | dirtyWithClick & 0x70, 16);
            composer.q(true);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new l6.e_2() { public Object invoke(Object c, Object i) { chevronButton(icon, description, enabled, onClick, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Small white upper-case caption. Its arguments come in the order changed, composer, title,
     * which differs from the other functions in this file, so callers pass 6 first. Locale.ROOT
     * keeps the upper-casing the same on every device locale.
     */
    public static final void sectionTitle(int changed, Q.p_2 composer, String title) {
        composer.Y(908391876);
        // With a single slot the skip test is (bits & 3) == 2: bit 0 clear and title's lower mark
        // set.
        if ((((changed & 6) == 0 ? (composer.g(title) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            String upperTitle = title.toUpperCase(Locale.ROOT);
            K0.G_2 style = TextStyles.captionTextStyle(h3.a_2.B(12), true);
            M.g1_2.b(upperTitle, null, j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 384, 0, 65530);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new l6.e_2() { public Object invoke(Object c, Object i) { sectionTitle(Q.d_2.d0(changed | 1), (Q.p_2) c, title); return X5.z_2.a; } };
        }
    }

    /**
     * Draggable handle for a range: a 28-wide area across the full available height, with a
     * rounded grip filled with highlightColor and outlined in black at its centre. The drag
     * callbacks reach DragHandleGesture only through state holders.
     */
    public static final void rangeSliderRow(c0.o_2 modifier, l6.a_2 onDragEnd, l6.c_2 onDrag, Q.p_2 composer,
            int changed) {
        composer.Y(515925075);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDragEnd) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.i(onDrag) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.D()) {
            composer.Q();
        } else {
            // onDrag and onDragEnd are wrapped by Q.d_2.V, and the gesture block is rebuilt only
            // when composer.g reports either holder as different, not each time a new lambda is
            // passed in.
            Q.X_2 onDragState = Q.d_2.V(onDrag, composer);
            Q.X_2 onDragEndState = Q.d_2.V(onDragEnd, composer);
            c0.o_2 handleArea = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(
                    modifier, 28), 1.0F);
            X5.z_2 unit = X5.z_2.a;
            composer.W(1827022472);
            boolean callbacksChanged = composer.g(onDragEndState) | composer.g(onDragState);
            Object gesture = composer.M();
            if (callbacksChanged || gesture == Q.l_2.a) {
                gesture = new DragHandleGesture(onDragEndState, onDragState, null);
                composer.g0(gesture);
            }
            l6.e_2 gestureBlock = (l6.e_2) gesture;
            composer.q(false);
            // The gesture is attached with Unit as its key, so the key itself never changes; what
            // DragHandleGesture uses comes only from the two holders.
            c0.o_2 draggable = v0.x_2.a(handleArea, unit, gestureBlock);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, draggable);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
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
            c0.o_2 grip = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(c0.l_2.t,
                    12), 34);
            d1.d_2 shape = j0.q_2.a;
            w.n_2.a(r.s_2.e(androidx.compose.foundation.a_2.b(grip, highlightColor, shape), 2, j0.v_2.b, shape),
                    composer, 6);
            composer.q(true);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new l6.e_2() { public Object invoke(Object c, Object i) { rangeSliderRow(modifier, onDragEnd, onDrag, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Large tab with an icon and an upper-case label, clickable as a whole, with an optional badge
     * dot at one corner. Six slots are checked; the semantics block is rebuilt only when label or
     * selected changes.
     */
    public static final void toolTab(String icon, String label, boolean selected, boolean showBadge, c0.o_2 modifier,
            l6.a_2 onClick, Q.p_2 composer, int changed) {
        composer.Y(-1890363444);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(showBadge) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            c0.o_2 sized = androidx.compose.foundation.layout.c_2.h(modifier, 64);
            // radius is used both as the corner size passed to cornerClip and as the border width,
            // so editing it changes both.
            float radius = 3;
            c0.o_2 rounded = Widgets.cornerClip(sized, radius);
            long background = highlightColor;
            long badgeColor;
            // Selected tabs are filled with highlightColor and unselected ones with black; the
            // badge is always highlightColor, so on a selected tab it matches the fill and only
            // its black border sets it apart.
            if (selected) {
                badgeColor = background;
            } else {
                long black = j0.v_2.b;
                badgeColor = background;
                background = black;
            }
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 clickable = androidx.compose.foundation.a_2.f(r.s_2.e(androidx.compose.foundation.a_2.b(rounded,
                    background, shape), radius, selected ? j0.v_2.b : j0.v_2.d, shape), false, null, null, onClick, 7);
            composer.W(-566398702);
            // invalid is set when label's slot reads 32 or selected's slot reads 256; the icon and
            // showBadge do not affect the semantics block.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object semantics = composer.M();
            if (invalid != 0 || semantics == Q.l_2.a) {
                semantics = new ModuleSemanticsAction(label, selected, 3);
                composer.g0(semantics);
            }
            l6.c_2 semanticsBlock = (l6.c_2) semantics;
            composer.q(false);
            c0.o_2 withSemantics = I0.l_2.a(clickable, false, semanticsBlock);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.x, false);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, withSemantics);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            c0.f_2 centerVertically = c0.b_2.D;
            w.f_2 spacing = w.i_2.g(8);
            c0.l_2 base = c0.l_2.t;
            w.f0_2 rowPolicy = w.e0_2.b(spacing, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            Q.i0_2 rowLocalMap = composer.n();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, base);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, rowLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), rowKeyHash)) {
                p.a_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, rowMaterialized, setModifier);
            long iconColor = selected ? j0.v_2.b : j0.v_2.d;
            Widgets.icon(icon, null, androidx.compose.foundation.layout.c_2.m(base, 22), iconColor, false, composer,
                    dirty & 0xe | 0x1b0, 16);
            // Locale.ROOT keeps the label's upper-case form the same on every device locale.
            String upperLabel = label.toUpperCase(Locale.ROOT);
            K0.G_2 style = TextStyles.titleTextStyle(h3.a_2.B(20));
            M.g1_2.b(upperLabel, null, selected ? j0.v_2.b : j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 65530);
            composer.q(true);
            composer.W(-370764155);
            // The badge is drawn only when showBadge is true, inset by 6 from its corner, sized 12
            // and bordered in black.
            if (showBadge) {
                w.n_2.a(r.s_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.k(boxScope.a(base, c0.b_2.v), 6), 12), badgeColor,
                        shape), 2, j0.v_2.b, shape), composer, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new l6.e_2() { public Object invoke(Object c, Object i) { toolTab(icon, label, selected, showBadge, modifier, onClick, (Q.p_2) c, Q.d_2.d0(changed | 1)); return X5.z_2.a; } };
        }
    }

    /**
     * Volume row: a round mute toggle, a column with the upper-case label and a 0 to 1 slider, and
     * a percentage on the right. The toggle only calls onToggleMute; the icon shown follows
     * volume, not a separate flag.
     */
    public static final void volumeSlider(String label, String icon, double volume, l6.a_2 onToggleMute,
            l6.c_2 onVolumeChange, Q.p_2 composer, int changed) {
        composer.Y(-900133907);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String unmutedIcon = icon;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(volume) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onToggleMute) ? 2048 : 1024;
        }
        int dirtyWithChange = (changed & 0x6000) == 0 ? dirty | (composer.i(onVolumeChange) ? 16384 : 8192) : dirty;
        if ((dirtyWithChange & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            c0.f_2 centerVertically = c0.b_2.D;
            w.f_2 spacing = w.i_2.g(12);
            c0.l_2 base = c0.l_2.t;
            w.f0_2 rowPolicy = w.e0_2.b(spacing, centerVertically, composer, 54);
            int keyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, base);
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, localMap, setLocalMap);
            B0.h_2 setKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
                p.a_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, materialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            boolean muted;
            // Any volume of 0 or below counts as muted; 0.0 shows the crossed-out speaker even if
            // the user reached it by dragging.
            if (volume <= 0.0) {
                muted = true;
            } else {
                muted = false;
            }
            c0.o_2 buttonSize = androidx.compose.foundation.layout.c_2.m(base, 36);
            // Muted: black fill, white border, white icon. Unmuted: highlightColor fill, black
            // border, black icon with the caller's icon name.
            long buttonBackground = muted ? j0.v_2.b : highlightColor;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 buttonFilled = androidx.compose.foundation.a_2.b(buttonSize, buttonBackground, shape);
            float borderWidth = 2;
            c0.o_2 buttonClickable = androidx.compose.foundation.a_2.f(r.s_2.e(buttonFilled, borderWidth,
                    muted ? j0.v_2.d : j0.v_2.b, shape), false, null, null, onToggleMute, 7);
            composer.W(1500178561);
            // The semantics block is rebuilt when muted changes or label's slot reads 4.
            boolean semanticsChanged = composer.h(muted) | (dirtyWithChange & 0xe) == 4;
            Object semantics = composer.M();
            Object empty = Q.l_2.a;
            if (semanticsChanged || semantics == empty) {
                semantics = new ModuleSemanticsAction(muted, label, 4);
                composer.g0(semantics);
            }
            l6.c_2 semanticsBlock = (l6.c_2) semantics;
            composer.q(false);
            c0.o_2 buttonWithSemantics = I0.l_2.a(buttonClickable, false, semanticsBlock);
            z0.F_2 buttonPolicy = w.n_2.e(c0.b_2.x, false);
            int buttonKeyHash = composer.P;
            Q.i0_2 buttonLocalMap = composer.n();
            c0.o_2 buttonMaterialized = c0.a_2.d(composer, buttonWithSemantics);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, buttonPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, buttonLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), buttonKeyHash)) {
                p.a_2.m(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, buttonMaterialized, setModifier);
            String shownIcon = muted ? "speaker.slash.fill" : unmutedIcon;
            long iconColor = muted ? j0.v_2.d : j0.v_2.b;
            Widgets.icon(shownIcon, null, androidx.compose.foundation.layout.c_2.m(base, 18), iconColor, false,
                    composer, 432, 16);
            composer.q(true);
            c0.o_2 weighted = rowScope.a(1.0F, true);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int columnKeyHash = composer.P;
            Q.i0_2 columnLocalMap = composer.n();
            c0.o_2 columnMaterialized = c0.a_2.d(composer, weighted);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, columnLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), columnKeyHash)) {
                p.a_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, columnMaterialized, setModifier);
            String upperLabel = label.toUpperCase(Locale.ROOT);
            K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
            long white = j0.v_2.d;
            M.g1_2.b(upperLabel, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 384, 0, 65530);
            float sliderValue = (float) volume;
            composer.W(2122030799);
            int changeDirty = (dirtyWithChange & 0xe000) == 16384 ? 1 : 0;
            Object onValueChange = composer.M();
            if (changeDirty != 0 || onValueChange == empty) {
                // The slider reports a Float, which is widened to double before onVolumeChange is
                // called, so 0.3f arrives as 0.30000001192092896 rather than 0.3.
                onValueChange = new l6.c_2() { public Object invoke(Object v) { onVolumeChange.invoke(Double.valueOf((double) (Float) v)); return X5.z_2.a; } };
                composer.g0(onValueChange);
            }
            l6.c_2 onValueChangeBlock = (l6.c_2) onValueChange;
            composer.q(false);
            // The slider range is 0 to 1, so volume values above 1 are not produced by dragging.
            r6.b_2 valueRange = new r6.b_2(0.0F, 1.0F);
            long inactiveColor = j0.v_2.c(0.25F, white);
            long thumbColor;
            long activeColor = thumbColor = highlightColor;
            M.X0_2.b(sliderValue, onValueChangeBlock, null, false, valueRange, 0, null,
                    M.N0_2.d(thumbColor, activeColor, inactiveColor, composer, 1012), null, composer, 0, 364);
            composer.q(true);
            // 100 × 0.3 is 30.000000000000004 in double arithmetic; o6.a_2.O turns it into a whole
            // number before " %" is attached, which gives 30 %.
            String percent = P2.a_2.k(" %", o6.a_2.O(100 * volume));
            K0.G_2 percentStyle = TextStyles.captionTextStyle(h3.a_2.B(12), true);
            M.g1_2.b(percent, androidx.compose.foundation.layout.c_2.p(base, 48), white, 0L, null, null, null, 0L, null,
                    new V0.g(6), 0L, 0, false, 0, 0, null, percentStyle, composer, 432, 0, 65016);
            composer.q(true);
        }
        Q.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new MetricLabel(label, icon, volume, onToggleMute, onVolumeChange, changed);
        }
    }

    /**
     * Sends the pending (start, length) pair through the current onChange and then clears
     * pendingState. Only the length, the second element, is made whole through o6.a_2.O; the start
     * passes through as it is. With nothing pending no callback runs, but the state is still set
     * to null.
     */
    public static final void commitPendingValue(Q.X_2 pendingState, Q.X_2 onChangeState) {
        X5.j_2 pending = (X5.j_2) pendingState.getValue();
        if (pending != null) {
            l6.e_2 onChange = (l6.e_2) onChangeState.getValue();
            Double rounded = (double) o6.a_2.O(((Number) pending.u).doubleValue());
            onChange.f(pending.t, rounded);
        }
        pendingState.setValue(null);
    }

    /**
     * Chooses the bottom sheet for the current mode. Cover mode wins over any step and shows the
     * cover panel with "OK". Otherwise step 0 shows the passage panel, step 1 the dressing panel,
     * and any other value the cover and visibility panel with "Publier le Flex". Every branch
     * hands its content and button action to sheetFrame.
     */
    public static final void creatorStep(x6.y_2 coroutineScope, ClipDraft clip, MusicPlayer player,
            boolean canUseLongMode, boolean canCaptureFrames, l6.a_2 onClose, Q.X_2 coverModeState,
            Q.X_2 clipStartState, Q.X_2 clipLengthState, Q.X_2 coverFrameState, Q.X_2 openPanelState,
            Q.X_2 framingState, Q.X_2 coverPhotoState, Q.X_2 stepState, Q.X_2 longModeState, double maxLength,
            double minLength, Q.X_2 captionState, Q.X_2 musicState, Q.X_2 musicVolumeState, Q.X_2 musicPickerState,
            Q.X_2 filmMutedState, Q.X_2 filmVolumeState, Q.X_2 playingState, Q.X_2 coverSourceState,
            Q.X_2 visibilityState, Q.X_2 tagsState, c0.o_2 modifier, Q.p_2 composer, int changed) {
        LibraryStore store = LibraryStore.INSTANCE;
        composer.W(1390023980);
        composer.W(406726645);
        boolean coverMode = (Boolean) coverModeState.getValue();
        Object empty = Q.l_2.a;
        if (coverMode) {
            // The cover content gets the clip, canCaptureFrames and the start, length and cover
            // frame holders. Confirmation runs StoryActionLambda, which is rebuilt when
            // coroutineScope or clip changes.
            Y.a_2 content = Y.b_2.b(2113295436, new CreatorPanelLambda(clip, canCaptureFrames, clipStartState,
                    clipLengthState, coverFrameState), composer);
            composer.W(406739481);
            boolean keysChanged = composer.i(coroutineScope) | composer.i(clip);
            Object confirmRemembered = composer.M();
            if (keysChanged || confirmRemembered == empty) {
                confirmRemembered = new StoryActionLambda(coroutineScope, coverFrameState, clipStartState,
                        openPanelState, clip, framingState, coverModeState, coverPhotoState);
                composer.g0(confirmRemembered);
            }
            l6.a_2 onConfirm = (l6.a_2) confirmRemembered;
            composer.q(false);
            sheetFrame(modifier, content, "OK", false, onConfirm, composer, changed & 0xe | 0x1b0);
            composer.q(false);
            composer.q(false);
        } else {
            composer.q(false);
            int step = ((Number) stepState.getValue()).intValue();
            if (step != 0) {
                // Any step other than 0 or 1, including 2, falls through to the publish branch.
                if (step != 1) {
                    composer.W(-265308829);
                    // compact is true only for WindowSizeClass.Compact, and the cover content
                    // receives it as a plain boolean.
                    boolean compact = composer.l(ResponsiveScreen.LocalScreenSize) == WindowSizeClass.Compact;
                    Y.a_2 content = Y.b_2.b(-454021274, new CreatorCoverLambda(clip, canCaptureFrames, compact,
                            coverSourceState, coverPhotoState, coverFrameState, clipStartState, coverModeState,
                            openPanelState, framingState, visibilityState, tagsState), composer);
                    composer.W(407231658);
                    // The publish action is rebuilt when the player, canUseLongMode,
                    // canCaptureFrames, clip, store or onClose changes; every other input it uses
                    // is a state holder, so it reads those values when it runs.
                    boolean keysChanged = composer.i(player) | composer.h(canUseLongMode) | composer.h(canCaptureFrames)
                            | composer.i(clip) | composer.i(store) | composer.g(onClose);
                    Object publishRemembered = composer.M();
                    if (keysChanged || publishRemembered == empty) {
                        StoryPublishAction publishAction = new StoryPublishAction(player, canUseLongMode, onClose,
                                coverSourceState, openPanelState, musicState, musicVolumeState, coverFrameState,
                                clipStartState, tagsState, longModeState, playingState, canCaptureFrames, clip,
                                clipLengthState, visibilityState);
                        composer.g0(publishAction);
                        publishRemembered = publishAction;
                    }
                    l6.a_2 onPublish = (l6.a_2) publishRemembered;
                    composer.q(false);
                    sheetFrame(modifier, content, "Publier le Flex", false, onPublish, composer,
                            changed & 0xe | 0x1b0);
                    composer.q(false);
                } else {
                    composer.W(406872922);
                    Y.a_2 content = Y.b_2.b(423997702,
                            new CreatorPanelContent2(player, clip, canUseLongMode, captionState, musicState,
                            musicVolumeState, openPanelState, longModeState, musicPickerState, filmMutedState,
                            filmVolumeState, clipLengthState, clipStartState, playingState), composer);
                    composer.W(407077336);
                    Object nextRemembered = composer.M();
                    if (nextRemembered == empty) {
                        // Moving on from dressing sets captionState to null and the step to 2.
                        // This lambda is built once and never rebuilt, since it captures only
                        // state holders.
                        nextRemembered = new l6.a_2() { public Object invoke() { captionState.setValue(null); stepState.setValue(2); return X5.z_2.a; } };
                        composer.g0(nextRemembered);
                    }
                    l6.a_2 onNext = (l6.a_2) nextRemembered;
                    composer.q(false);
                    sheetFrame(modifier, content, "Suivant", false, onNext, composer, changed & 0xe | 0x61b0);
                    composer.q(false);
                }
            } else {
                composer.W(406759860);
                Y.a_2 content = Y.b_2.b(-70693809, new CreatorPanelContent(canUseLongMode, longModeState, maxLength,
                        minLength, clip, clipLengthState, clipStartState, openPanelState), composer);
                composer.W(406864888);
                Object nextRemembered = composer.M();
                if (nextRemembered == empty) {
                    // Moving on from the passage step sets captionState to null and the step to 1.
                    nextRemembered = new l6.a_2() { public Object invoke() { captionState.setValue(null); stepState.setValue(1); return X5.z_2.a; } };
                    composer.g0(nextRemembered);
                }
                l6.a_2 onNext = (l6.a_2) nextRemembered;
                composer.q(false);
                sheetFrame(modifier, content, "Suivant", false, onNext, composer, changed & 0xe | 0x61b0);
                composer.q(false);
            }
            composer.q(false);
        }
    }

    /**
     * "Qui peut voir" section with three choices that write "all", "link" or "me" into
     * visibilityState, followed by a line explaining the current choice. Compact screens get a row
     * of chips; others get full-width option rows.
     */
    public static final void visibilityOptions(boolean compact, ClipDraft clip, Q.X_2 visibilityState,
            Q.p_2 composer) {
        composer.W(-1079240838);
        w.f_2 spacing = w.i_2.g(8);
        c0.l_2 base = c0.l_2.t;
        w.v_2 columnPolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
        int keyHash = composer.P;
        Q.i0_2 localMap = composer.n();
        c0.o_2 materialized = c0.a_2.d(composer, base);
        B0.i_2 nodeFactory = B0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.j0();
        }
        B0.h_2 setMeasurePolicy = B0.j_2.f;
        Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
        B0.h_2 setLocalMap = B0.j_2.e;
        Q.d_2.Z(composer, localMap, setLocalMap);
        B0.h_2 setKeyHash = B0.j_2.g;
        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
        }
        B0.h_2 setModifier = B0.j_2.d;
        Q.d_2.Z(composer, materialized, setModifier);
        sectionTitle(6, composer, "Qui peut voir");
        Object empty = Q.l_2.a;
        if (compact) {
            composer.W(121706919);
            c0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.f(base, 1.0F);
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(6), c0.b_2.C, composer, 6);
            int rowKeyHash = composer.P;
            Q.i0_2 rowLocalMap = composer.n();
            c0.o_2 rowMaterialized = c0.a_2.d(composer, fullWidth);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, rowLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), rowKeyHash)) {
                p.a_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Q.d_2.Z(composer, rowMaterialized, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            // Each chip is selected when the state equals its own string exactly. Weights 1.2, 1.0
            // and 0.9 share the row's width in that ratio, so "Tout le monde" gets the widest
            // chip.
            boolean allSelected = m6.j_2.a((String) visibilityState.getValue(), "all");
            c0.o_2 allWeight = rowScope.a(1.2F, true);
            composer.W(218146154);
            Object onAllRemembered = composer.M();
            // Each choice lambda is built once; it captures only visibilityState, so it needs no
            // rebuild.
            if (onAllRemembered == empty) {
                onAllRemembered = new l6.a_2() { public Object invoke() { visibilityState.setValue("all"); return X5.z_2.a; } };
                composer.g0(onAllRemembered);
            }
            l6.a_2 onAll = (l6.a_2) onAllRemembered;
            composer.q(false);
            choiceChip("Tout le monde", allSelected, allWeight, onAll, composer, 3078);
            boolean linkSelected = m6.j_2.a((String) visibilityState.getValue(), "link");
            c0.o_2 linkWeight = rowScope.a(1.0F, true);
            composer.W(218149707);
            Object onLinkRemembered = composer.M();
            if (onLinkRemembered == empty) {
                onLinkRemembered = new l6.a_2() { public Object invoke() { visibilityState.setValue("link"); return X5.z_2.a; } };
                composer.g0(onLinkRemembered);
            }
            l6.a_2 onLink = (l6.a_2) onLinkRemembered;
            composer.q(false);
            choiceChip("Avec le lien", linkSelected, linkWeight, onLink, composer, 3078);
            boolean meSelected = m6.j_2.a((String) visibilityState.getValue(), "me");
            c0.o_2 meWeight = rowScope.a(0.9F, true);
            composer.W(218153193);
            Object onMeRemembered = composer.M();
            if (onMeRemembered == empty) {
                onMeRemembered = new l6.a_2() { public Object invoke() { visibilityState.setValue("me"); return X5.z_2.a; } };
                composer.g0(onMeRemembered);
            }
            l6.a_2 onMe = (l6.a_2) onMeRemembered;
            composer.q(false);
            choiceChip("Juste moi", meSelected, meWeight, onMe, composer, 3078);
            composer.q(true);
            composer.q(false);
        } else {
            composer.W(-521622990);
            boolean allSelected = m6.j_2.a((String) visibilityState.getValue(), "all");
            composer.W(121722763);
            Object onAllRemembered = composer.M();
            if (onAllRemembered == empty) {
                onAllRemembered = new l6.a_2() { public Object invoke() { visibilityState.setValue("all"); return X5.z_2.a; } };
                composer.g0(onAllRemembered);
            }
            l6.a_2 onAll = (l6.a_2) onAllRemembered;
            composer.q(false);
            optionRow("Tout le monde", allSelected, onAll, composer, 390);
            boolean linkSelected = m6.j_2.a((String) visibilityState.getValue(), "link");
            composer.W(121725612);
            Object onLinkRemembered = composer.M();
            if (onLinkRemembered == empty) {
                onLinkRemembered = new l6.a_2() { public Object invoke() { visibilityState.setValue("link"); return X5.z_2.a; } };
                composer.g0(onLinkRemembered);
            }
            l6.a_2 onLink = (l6.a_2) onLinkRemembered;
            composer.q(false);
            optionRow("Avec le lien", linkSelected, onLink, composer, 390);
            boolean meSelected = m6.j_2.a((String) visibilityState.getValue(), "me");
            composer.W(121728330);
            Object onMeRemembered = composer.M();
            if (onMeRemembered == empty) {
                onMeRemembered = new l6.a_2() { public Object invoke() { visibilityState.setValue("me"); return X5.z_2.a; } };
                composer.g0(onMeRemembered);
            }
            l6.a_2 onMe = (l6.a_2) onMeRemembered;
            composer.q(false);
            optionRow("Juste moi", meSelected, onMe, composer, 390);
            composer.q(false);
        }
        String explanation;
        // "me" and "link" have fixed texts; any other value, including "all", gets the module
        // sentence. With no manifest, or a manifest whose name is null, the module name is "", so
        // the sentence shows empty guillemets.
        if (m6.j_2.a((String) visibilityState.getValue(), "me")) {
            explanation = "Toi seul le vois, sur tous tes appareils. Tu pourras le montrer plus tard.";
        } else if (m6.j_2.a((String) visibilityState.getValue(), "link")) {
            explanation = "Seuls ceux qui ont le lien le voient. Tu l'envoies \u00e0 qui tu veux juste apr\u00e8s.";
        } else {
            ModuleManifest manifest = LibraryStore.findManifest(clip.media.moduleID);
            String moduleName;
            if (manifest == null || (moduleName = manifest.name) == null) {
                moduleName = "";
            }
            explanation = H5.d_2.f("Visible dans Flex par les gens qui ont le module \u00ab ", moduleName,
                    " \u00bb.");
        }
        K0.G_2 style = TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x);
        M.g1_2.b(explanation, null, AppStyles.palette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, composer, 0, 0, 65530);
        composer.q(true);
        composer.q(false);
    }

    /**
     * Preview of the film inside its framing: a box with the framing's aspect ratio, the film
     * itself drawn through ActionBar.FramedContent, an optional caption, an "Aperçu indisponible"
     * notice, and play and mute buttons. When editable, drag and tap gestures change the framing;
     * the caption can be dragged only on step 1.
     */
    public static final void previewFrame(Q.X_2 framingState, ClipDraft clip, float filmVolume, Q.X_2 clipStartState,
            Q.X_2 clipLengthState, Q.X_2 coverFrameState, Q.X_2 coverPhotoState, Q.X_2 playingState,
            Q.X_2 mutedState, Q.X_2 unavailableState, Q.X_2 stepState, c0.o_2 modifier, boolean editable,
            Q.p_2 composer) {
        composer.W(258325992);
        // 0.5625 is 9/16 for a vertical framing and 1.7777778 is 16/9 for any other orientation
        // string.
        float aspectRatio = m6.j_2.a(((Framing) framingState.getValue()).orientation, "vertical") ? 0.5625F
                : 1.7777778F;
        composer.W(1553717548);
        Object sizeRemembered = composer.M();
        Object empty = Q.l_2.a;
        Q.Q_2 policy = Q.Q_2.y;
        if (sizeRemembered == empty) {
            // sizeState starts from W0.j_2(0L), and onSized writes each new value into it as the
            // box is laid out. The drag gesture reads it from there, so it works on the latest
            // size.
            sizeRemembered = Q.d_2.R(new W0.j_2(0L), policy);
            composer.g0(sizeRemembered);
        }
        Q.X_2 sizeState = (Q.X_2) sizeRemembered;
        Object draggingRemembered = P2.a_2.g(1553719589, composer, false);
        if (draggingRemembered == empty) {
            draggingRemembered = Q.d_2.R(Boolean.FALSE, policy);
            composer.g0(draggingRemembered);
        }
        Q.X_2 draggingState = (Q.X_2) draggingRemembered;
        Object labelOffsetRemembered = P2.a_2.g(1553721517, composer, false);
        if (labelOffsetRemembered == empty) {
            labelOffsetRemembered = Q.d_2.R(null, policy);
            composer.g0(labelOffsetRemembered);
        }
        Q.X_2 labelOffsetState = (Q.X_2) labelOffsetRemembered;
        composer.q(false);
        c0.g center = c0.b_2.x;
        z0.F_2 outerPolicy = w.n_2.e(center, false);
        int keyHash = composer.P;
        Q.i0_2 localMap = composer.n();
        c0.o_2 materialized = c0.a_2.d(composer, modifier);
        B0.i_2 nodeFactory = B0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.j0();
        }
        B0.h_2 setMeasurePolicy = B0.j_2.f;
        Q.d_2.Z(composer, outerPolicy, setMeasurePolicy);
        B0.h_2 setLocalMap = B0.j_2.e;
        Q.d_2.Z(composer, localMap, setLocalMap);
        B0.h_2 setKeyHash = B0.j_2.g;
        if (composer.O || !m6.j_2.a(composer.M(), keyHash)) {
            p.a_2.m(keyHash, composer, keyHash, setKeyHash);
        }
        B0.h_2 setModifier = B0.j_2.d;
        Q.d_2.Z(composer, materialized, setModifier);
        c0.l_2 base = c0.l_2.t;
        c0.o_2 aspectBox = Widgets.cornerClip(androidx.compose.foundation.layout.a_2.c(base, aspectRatio,
                m6.j_2.a(((Framing) framingState.getValue()).orientation, "vertical")), 6);
        long black = j0.v_2.b;
        d1.d_2 shape = j0.q_2.a;
        c0.o_2 framed = Widgets.borderFrame(androidx.compose.foundation.a_2.b(aspectBox, black, shape), 3);
        composer.W(-1599526604);
        Object onSizedRemembered = composer.M();
        if (onSizedRemembered == empty) {
            onSizedRemembered = new l6.c_2() { public Object invoke(Object v) { sizeState.setValue(v); return X5.z_2.a; } };
            composer.g0(onSizedRemembered);
        }
        l6.c_2 onSized = (l6.c_2) onSizedRemembered;
        composer.q(false);
        c0.o_2 measured = androidx.compose.ui.layout.a_2.e(framed, onSized);
        composer.W(-1599524323);
        X5.z_2 unit = X5.z_2.a;
        c0.o_2 gestures;
        // A non-editable preview gets the bare base modifier and so has no gestures. An editable
        // one gets the framing drag, keyed on orientation, and then the tap gesture with the Unit
        // key.
        if (!editable) {
            gestures = base;
        } else {
            String orientation = ((Framing) framingState.getValue()).orientation;
            composer.W(-1599521462);
            Object dragRemembered = composer.M();
            if (dragRemembered == empty) {
                // Built once with no keys; it works through draggingState, sizeState and
                // framingState, so it always sees current values.
                dragRemembered = new FramingDragGesture(draggingState, sizeState, framingState, null);
                composer.g0(dragRemembered);
            }
            l6.e_2 dragBlock = (l6.e_2) dragRemembered;
            composer.q(false);
            c0.o_2 dragModifier = v0.x_2.a(base, orientation, dragBlock);
            composer.W(-1599499864);
            Object tapRemembered = composer.M();
            if (tapRemembered == empty) {
                tapRemembered = new FramingTapGesture(draggingState, null);
                composer.g0(tapRemembered);
            }
            l6.e_2 tapBlock = (l6.e_2) tapRemembered;
            composer.q(false);
            gestures = v0.x_2.a(dragModifier, unit, tapBlock);
        }
        composer.q(false);
        c0.o_2 interactive = measured.j(gestures);
        composer.W(-1599495862);
        Object drawRemembered = composer.M();
        if (drawRemembered == empty) {
            // The draw block is built once and captures only draggingState, so what it draws
            // depends on whether a drag is in progress.
            drawRemembered = new StateSetter2(17, draggingState);
            composer.g0(drawRemembered);
        }
        l6.c_2 drawBlock = (l6.c_2) drawRemembered;
        composer.q(false);
        c0.o_2 decorated = androidx.compose.ui.draw.a_2.c(interactive, drawBlock);
        z0.F_2 innerPolicy = w.n_2.e(c0.b_2.t, false);
        int innerKeyHash = composer.P;
        Q.i0_2 innerLocalMap = composer.n();
        c0.o_2 innerMaterialized = c0.a_2.d(composer, decorated);
        composer.a0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, innerPolicy, setMeasurePolicy);
        Q.d_2.Z(composer, innerLocalMap, setLocalMap);
        if (composer.O || !m6.j_2.a(composer.M(), innerKeyHash)) {
            p.a_2.m(innerKeyHash, composer, innerKeyHash, setKeyHash);
        }
        Q.d_2.Z(composer, innerMaterialized, setModifier);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // FramedContent receives the current Framing and a full-size modifier; the film content it
        // draws is ChartLambda, which gets the film volume, the clip and cover holders, playback
        // and mute, and unavailableState.
        ActionBar.INSTANCE.FramedContent((Framing) framingState.getValue(), androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                Y.b_2.b(897831595, new ChartLambda(clip, filmVolume, clipStartState, clipLengthState,
                coverFrameState, coverPhotoState, playingState, mutedState, unavailableState), composer), composer,
                432);
        FlexLabel label = ((Framing) framingState.getValue()).label;
        // A caption whose text is empty is treated as no caption at all, so nothing is drawn and
        // no drag is attached for it.
        if (label == null || label.text.length() <= 0) {
            label = null;
        }
        composer.W(1270873326);
        if (label != null) {
            Double draggedOffset = (Double) labelOffsetState.getValue();
            // While the caption is being dragged, the dragged offset replaces the stored
            // label.y. The framing keeps its own label until the drag block writes back.
            FlexLabel shownLabel = FlexLabel.copy$default(label, null,
                    draggedOffset != null ? draggedOffset.doubleValue() : label.y, null, false, 13);
            c0.o_2 fill = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            composer.W(1270877739);
            c0.o_2 labelGestures;
            // The caption can only be moved on the dressing step.
            if (((Number) stepState.getValue()).intValue() == 1) {
                composer.W(51666245);
                Object labelDragRemembered = composer.M();
                if (labelDragRemembered == empty) {
                    labelDragRemembered = new LabelDragGesture(labelOffsetState, framingState, null);
                    composer.g0(labelDragRemembered);
                }
                l6.e_2 labelDragBlock = (l6.e_2) labelDragRemembered;
                composer.q(false);
                labelGestures = v0.x_2.a(base, unit, labelDragBlock);
            } else {
                labelGestures = base;
            }
            composer.q(false);
            labelOverlay(shownLabel, fill.j(labelGestures), composer, 0);
        }
        // The "Aperçu indisponible" notice is centred over the preview only while unavailableState
        // is true.
        if ((Boolean) P2.a_2.h(composer, false, 1270892270, unavailableState)) {
            K0.G_2 style = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.x);
            long textColor = j0.v_2.d;
            M.g1_2.b("Aper\u00e7u indisponible", boxScope.a(base, center), textColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65528);
        }
        composer.q(false);
        composer.W(1270897999);
        // The controls sit in a black pill at 0.7 opacity, inset by 8 from their corner, with a 2
        // gap between the two buttons.
        c0.o_2 controlsModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.k(
                boxScope.a(base, c0.b_2.B), 8), j0.v_2.c(0.7F, black), shape);
        w.f0_2 controlsPolicy = w.e0_2.b(w.i_2.g(2), c0.b_2.C, composer, 6);
        int controlsKeyHash = composer.P;
        Q.i0_2 controlsLocalMap = composer.n();
        c0.o_2 controlsMaterialized = c0.a_2.d(composer, controlsModifier);
        composer.a0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.j0();
        }
        Q.d_2.Z(composer, controlsPolicy, setMeasurePolicy);
        Q.d_2.Z(composer, controlsLocalMap, setLocalMap);
        if (composer.O || !m6.j_2.a(composer.M(), controlsKeyHash)) {
            p.a_2.m(controlsKeyHash, composer, controlsKeyHash, setKeyHash);
        }
        Q.d_2.Z(composer, controlsMaterialized, setModifier);
        // The icon and its description follow playingState: "pause.fill" with "Pause" while
        // playing, "play.fill" with "Lecture" while stopped.
        String playIcon = ((Boolean) playingState.getValue()).booleanValue() ? "pause.fill" : "play.fill";
        String playDescription = ((Boolean) playingState.getValue()).booleanValue() ? "Pause" : "Lecture";
        long iconColor = j0.v_2.d;
        float buttonSize = 38;
        c0.o_2 playButton = androidx.compose.foundation.layout.c_2.m(base, buttonSize);
        composer.W(51697224);
        Object togglePlayRemembered = composer.M();
        if (togglePlayRemembered == empty) {
            // Both toggle lambdas are built once and flip the current value each time they are
            // called, since they read the state on every call.
            togglePlayRemembered = new l6.a_2() { public Object invoke() { playingState.setValue(Boolean.valueOf(!readFlag(playingState))); return X5.z_2.a; } };
            composer.g0(togglePlayRemembered);
        }
        l6.a_2 onTogglePlay = (l6.a_2) togglePlayRemembered;
        composer.q(false);
        c0.o_2 playClickable = androidx.compose.foundation.a_2.f(playButton, false, null, null, onTogglePlay, 7);
        float iconPadding = 10;
        Widgets.icon(playIcon, playDescription, androidx.compose.foundation.layout.a_2.k(playClickable, iconPadding),
                iconColor, false, composer, 3072, 16);
        // The sound icon and its text follow mutedState: crossed-out speaker with "Activer le son"
        // when muted, wave speaker with "Couper le son" otherwise.
        String soundIcon = ((Boolean) mutedState.getValue()).booleanValue() ? "speaker.slash.fill"
                : "speaker.wave.2.fill";
        String soundDescription = ((Boolean) mutedState.getValue()).booleanValue() ? "Activer le son"
                : "Couper le son";
        c0.o_2 soundButton = androidx.compose.foundation.layout.c_2.m(base, buttonSize);
        composer.W(51707140);
        Object toggleMuteRemembered = composer.M();
        if (toggleMuteRemembered == empty) {
            toggleMuteRemembered = new l6.a_2() { public Object invoke() { mutedState.setValue(Boolean.valueOf(!readToggle(mutedState))); return X5.z_2.a; } };
            composer.g0(toggleMuteRemembered);
        }
        l6.a_2 onToggleMute = (l6.a_2) toggleMuteRemembered;
        composer.q(false);
        Widgets.icon(soundIcon, soundDescription,
                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(soundButton, false, null,
                null, onToggleMute, 7), iconPadding), iconColor, false, composer, 3072, 16);
        composer.q(true);
        composer.q(false);
        composer.q(true);
        composer.q(true);
        composer.q(false);
    }

    /**
     * Turns a hex colour string into a packed colour value, falling back to white on any failure.
     * The parsed value is OR-ed with 0xff000000, so the top byte is always ff: "#FF8800" becomes
     * 0xFFFF8800, and an eight-digit string has its own top byte replaced. Text that is not hex
     * makes parseLong throw; the error is caught and the instanceof check picks the white
     * fallback.
     */
    public static final long parseColor(String hex) {
        Object result;
        try {
            String digits = u6.p_2.T(hex, "#");
            s.j_2.e(16);
            long color = j0.q_2.d(Long.parseLong(digits, 16) | 0xff000000L);
            result = new j0.v_2(color);
        } catch (Throwable e) {
            result = X5.a_2.b(e);
        }
        long white = j0.v_2.d;
        j0.v_2 fallback = new j0.v_2(white);
        return ((j0.v_2) (result instanceof X5.l_2 ? fallback : result)).a;
    }

    /**
     * Grabs one frame of the film at seconds, draws it into a 540 by 960 (vertical) or 960 by 540
     * image following the framing's zoom and centre, and returns it as JPEG bytes. It returns null
     * when there is no frame or when any Exception is thrown. The retriever is released in every
     * case.
     */
    public static final byte[] captureFrame(String url, double seconds, Framing framing) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (u6.w_2.v(url, "http", false)) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(u6.p_2.T(url, "file://"));
            }
            // Seconds are turned into microseconds for getFrameAtTime: 12.5 gives 12500000.
            // Fractions below one microsecond are dropped by the cast to long.
            Bitmap frame = retriever.getFrameAtTime((long) (1000000 * seconds), 3);
            if (frame == null) {
                return null;
            }
            boolean vertical = m6.j_2.a(framing.orientation, "vertical");
            int height = 960;
            int width;
            if (vertical) {
                width = 540;
            } else {
                width = 960;
            }
            if (!vertical) {
                height = 540;
            }
            long targetSize = t3.f_2.F(width, height);
            // scaledSize is the size fitSize returns for the target size and the zoom; whatever it
            // exceeds the target by is the room left to shift the frame, split evenly between the
            // two sides.
            long scaledSize = ClipComposables.fitSize(targetSize, framing.zoom);
            float extraWidth = i0.f_2.d(scaledSize) - i0.f_2.d(targetSize);
            float half = 2;
            float maxShiftX = Math.max(extraWidth / half, 0.0F);
            float maxShiftY = Math.max((i0.f_2.b(scaledSize) - i0.f_2.b(targetSize)) / half, 0.0F);
            // The shift is (0.5 − centre) times the scaled size, kept within the room on either
            // side. Vertical target 540 wide, scaled 810: room 135. centerX 0.3 gives 0.2 × 810 =
            // 162, cut to 135, so left = (540 − 810) / 2 + 135 = 0 and the frame's left edge lines
            // up with the image's left edge. centerX 0.5 gives no shift.
            double offsetX = 0.5 - framing.centerX;
            float shiftX = u4.G_2.g((float) (offsetX * i0.f_2.d(scaledSize)), -maxShiftX, maxShiftX);
            double offsetY = 0.5 - framing.centerY;
            float shiftY = u4.G_2.g((float) (i0.f_2.b(scaledSize) * offsetY), -maxShiftY, maxShiftY);
            float left = (i0.f_2.d(targetSize) - i0.f_2.d(scaledSize)) / half + shiftX;
            float top = (i0.f_2.b(targetSize) - i0.f_2.b(scaledSize)) / half + shiftY;
            // The canvas is filled before drawing, so any area the scaled frame does not cover
            // keeps that fill colour instead of staying transparent.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(-16777216);
            RectF destination = new RectF(left, top, i0.f_2.d(scaledSize) + left, i0.f_2.b(scaledSize) + top);
            Paint paint = new Paint(2);
            canvas.drawBitmap(frame, null, destination, paint);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            // The first encoding uses quality 70.
            bitmap.compress(format, 70, stream);
            byte[] bytes = stream.toByteArray();
            // Retry with a lower quality when the image is too large.
            if (bytes.length > 190000) {
                // There is a single retry at quality 50, and its bytes are returned even if they
                // are still above 190000.
                ByteArrayOutputStream smallerStream = new ByteArrayOutputStream();
                bitmap.compress(format, 50, smallerStream);
                bytes = smallerStream.toByteArray();
            }
            return bytes;
        } catch (Exception e) {
            return null;
        } finally {
            // release runs after both the return and the catch; a failure while releasing is
            // caught here, so it neither hides the result nor reaches the caller.
            try {
                retriever.release();
            } catch (Throwable e) {
                X5.a_2.b(e);
            }
        }
    }

    /** FlexCreator's back (ScreenActions 2, DispatchTask 5): the music loop stops, then the screen goes back. */
    public static void handleBack(MusicPlayer loop, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.MutableState first,
            androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth) {
        loop.stop();
        onBack.invoke();
    }
}
