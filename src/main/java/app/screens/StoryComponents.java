/*
 * Provides three composable functions, a clickable colored label, a media-item dialog with entry
 * and dismiss actions, and a mood-driven mascot drawing, plus a shared overshooting easing curve.
 * Each function follows the same protocol: it opens a restart group with composer.Y, works out
 * per-parameter change bits from changed and the composer, then either runs the body or calls
 * composer.Q(). Last, it registers a lambda on the restart scope that calls the function again
 * with the same arguments. Values that must outlive a pass sit in composer slots and are created
 * only while the slot holds the Q.l_2.a sentinel.
 */
package app.screens;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.mascot.AppStyle;
import app.mascot.ComposeDispatchLambda2;
import app.mascot.DispatchLambda;
import app.mascot.MascotLook;
import app.mascot.MoodType;
import app.mascot.MascotRenderer;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.Modul0Application;
import app.modul0.helpers.PosterSearchKt;
import app.modul0.lib.MediaItem;
import app.modul0.ui.AppStyles;

import java.util.List;

public abstract class StoryComponents {
    /**
     * The control points are (0.34, 1.56) and (0.64, 1.0). The first y is above 1, so the curve
     * rises past its end value before settling.
     */
    public static final androidx.compose.animation.core.CubicBezierEasing bouncySpring = new androidx.compose.animation.core.CubicBezierEasing(0.34f, 1.56f, 0.64f, 1.0f); // j3.i_2(x1, y1, x2): R8 merged CubicBezierEasing (y2 = 1) into WebViewBridge

    public static final void StoryLabel(final String label, final long backgroundColor, final long textColor, final l6.a_2 onClick, Q.p_2 composer, final int changed) {
        int dirty;
        composer.Y(1556289893);
        // Each parameter owns a 3-bit slot of changed: label bits 1–3, backgroundColor 4–6,
        // textColor 7–9, onClick 10–12. When the caller left a slot at 0, the composer is asked. A
        // true answer writes 4, 32, 256 or 2048, and a false answer writes 2, 16, 128 or 1024.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(backgroundColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(textColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 and the lowest bit of each slot. The body is skipped only when
        // the result is 1170, meaning bit 0 is clear and every slot has 2, 16, 128 or 1024 set,
        // and composer.D() is also true.
        if ((dirty & 1171) != 1170 || !composer.D()) {
            P0.q_2 smallStyle = TextStyles.smallStyle;
            K0.G_2 headlineStyle = TextStyles.headlineStyle(h3.a_2.B(16));
            // dirty & 910 keeps bits 1–3 and 7–9, so only the label and textColor slots are
            // forwarded to the text call.
            M.g1_2.b(label, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(MascotShareHelpers.hardShadow(c0.l_2.t, 3, j0.v_2.c(0.9f, j0.v_2.d)), backgroundColor, j0.q_2.a), 2), false, null, null, onClick, 7), 12, 6), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, dirty & 910, 0, 65528);
        } else {
            composer.Q();
        }
        // The restart lambda gets the caller's original changed, not dirty, so a rerun recomputes
        // the bits from scratch.
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ActionLambda4(label, backgroundColor, textColor, onClick, changed);
        }
    }

    /**
     * visit, item, onSupport and onClose take slots 1–3, 4–6, 7–9 and 10–12. visit is compared
     * with composer.g and the others with composer.i. The body builds a full-size clickable
     * backdrop whose click runs the dismiss action, then hands the rest to ReactionSheet.
     */
    public static final void MediaItemDialog(final GeneriqueVisit visit, final MediaItem item, final l6.c_2 onSupport, final l6.a_2 onClose, Q.p_2 composer, final int changed) {
        int dirty;
        m6.j_2.e(item, "item");
        m6.j_2.e(onSupport, "onSupport");
        m6.j_2.e(onClose, "onClose");
        composer.Y(-2125635490);
        if ((changed & 6) == 0) {
            dirty = (composer.g(visit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(item) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onSupport) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onClose) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.D()) {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(-191599350);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            if (remembered == empty) {
                // with system animations turned off the animation starts at its end value
                float durationScale = 1.0f;
                // If Modul0Application.instance is null or the settings read throws, the exception
                // is swallowed and the scale stays 1.0, so the progress starts at 0.0. A scale of
                // 0.5 also starts at 0.0, and only exactly 0.0 starts at 1.0.
                try {
                    Modul0Application app = Modul0Application.instance;
                    durationScale = Settings.Global.getFloat(Modul0Application.instance.getContentResolver(), "animator_duration_scale", 1.0f);
                } catch (Exception ignored) {
                }
                remembered = q.d_2.a(durationScale == 0.0f ? 1.0f : 0.0f);
                composer.g0(remembered);
            }
            q.c_2 backdropProgress = (q.c_2) remembered;
            // The second progress value is built the same way in its own slot. Both start at the
            // same value but are separate objects, each handed to MascotAnimator,
            // LaunchInScopeAction and ReactionSheet.
            Object remembered2 = P2.a_2.g(-191597014, composer, false);
            if (remembered2 == empty) {
                float durationScale2 = 1.0f;
                try {
                    Modul0Application app = Modul0Application.instance;
                    durationScale2 = Settings.Global.getFloat(Modul0Application.instance.getContentResolver(), "animator_duration_scale", 1.0f);
                } catch (Exception ignored) {
                }
                remembered2 = q.d_2.a(durationScale2 == 0.0f ? 1.0f : 0.0f);
                composer.g0(remembered2);
            }
            q.c_2 contentProgress = (q.c_2) remembered2;
            Object remembered3 = P2.a_2.g(-191594667, composer, false);
            // Both holders below share one policy object and are created once: toggleState starts
            // at false and valueState at null. Only ReactionSheet receives them.
            Q.Q_2 policy = Q.Q_2.y;
            if (remembered3 == empty) {
                remembered3 = Q.d_2.R(Boolean.FALSE, policy);
                composer.g0(remembered3);
            }
            Q.X_2 toggleState = (Q.X_2) remembered3;
            Object remembered4 = P2.a_2.g(-191592998, composer, false);
            if (remembered4 == empty) {
                remembered4 = Q.d_2.R(null, policy);
                composer.g0(remembered4);
            }
            Q.X_2 valueState = (Q.X_2) remembered4;
            composer.q(false);
            Object remembered5 = composer.M();
            // A stored Q.w_2 is reused when the slot has one; otherwise one comes from q.i_2.c.
            // Its t field is the scope passed to the dismiss action and to ReactionSheet.
            C6.c_2 coroutineScope = ((Q.w_2) (remembered5 == empty ? q.i_2.c(Q.d_2.A(composer), composer) : remembered5)).t;
            X5.z_2 unit = X5.z_2.a;
            composer.W(-191589430);
            // MascotAnimator is rebuilt when composer.i reports the context or either progress
            // object, then passed to Q.d_2.f with the unit value. The non-short-circuit | makes
            // all three composer.i calls run on every pass.
            boolean effectInputsChanged = composer.i(context) | composer.i(backdropProgress) | composer.i(contentProgress);
            Object remembered6 = composer.M();
            if (effectInputsChanged || remembered6 == empty) {
                remembered6 = new MascotAnimator(backdropProgress, contentProgress, context, null);
                composer.g0(remembered6);
            }
            l6.e_2 enterEffect = (l6.e_2) remembered6;
            composer.q(false);
            Q.d_2.f(composer, unit, enterEffect);
            c0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0f);
            v.i_2 interactionSource = new v.i_2();
            composer.W(-191576226);
            // (dirty & 7168) == 2048 tests whether the onClose slot holds the value set when
            // composer.i returned true, so a slot of 1024 gives false. A new onClose, scope or
            // progress object rebuilds the dismiss action.
            boolean dismissInputsChanged = (dirty & 7168) == 2048 | (composer.i(coroutineScope) | composer.i(contentProgress) | composer.i(backdropProgress));
            Object remembered7 = composer.M();
            if (dismissInputsChanged || remembered7 == empty) {
                LaunchInScopeAction dismissAction = new LaunchInScopeAction(coroutineScope, contentProgress, backdropProgress, onClose, 0);
                composer.g0(dismissAction);
                remembered7 = dismissAction;
            }
            l6.a_2 onDismiss = (l6.a_2) remembered7;
            composer.q(false);
            // The click uses a fresh v.i_2 on each pass, together with the stored onDismiss.
            c0.o_2 clickModifier = androidx.compose.foundation.a_2.e(fillModifier, interactionSource, null, false, onDismiss, 28);
            composer.W(-191575467);
            Object remembered8 = composer.M();
            if (remembered8 == empty) {
                // ActionLambda(5) captures no inputs, so it is stored once and reused on every
                // pass.
                remembered8 = new ActionLambda(5);
                composer.g0(remembered8);
            }
            l6.c_2 semanticsBlock = (l6.c_2) remembered8;
            composer.q(false);
            // ReactionSheet receives every piece of state built above plus both callbacks. The
            // dialog content and the backdrop therefore share the same progress objects, scope and
            // holders.
            w.c_2.a(I0.l_2.a(clickModifier, false, semanticsBlock), null, false, Y.b_2.b(1090316232, new ReactionSheet(backdropProgress, contentProgress, visit, item, toggleState, valueState, coroutineScope, onClose, onSupport), composer), composer, 3072, 6);
        } else {
            composer.Q();
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new DispatchLambda(visit, item, onSupport, onClose, changed);
        }
    }

    /**
     * mood and modifier use slots 1–3 and 4–6. animated gets no comparison, and OR-ing 384 fixes
     * its slot regardless of the caller. The mask 147 then tests bit 0 and the low bits of the
     * three slots, and the animated slot's low bit is always set.
     */
    public static final void MoodSection(final MoodType mood, final c0.o_2 modifier, final boolean animated, Q.p_2 composer, final int changed) {
        int dirty;
        boolean animatedOrDefault = true;
        m6.j_2.e(mood, "mood");
        m6.j_2.e(modifier, "modifier");
        composer.Y(-1716661937);
        if ((changed & 6) == 0) {
            dirty = (composer.g(mood) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int dirtyWithDefault = dirty | 384;
        if ((dirtyWithDefault & 147) != 146 || !composer.D()) {
            composer.W(-1745510219);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            // The renderer is built once from the current app style's palette, marked ready and
            // prepared before it is stored. Later passes reuse that same instance.
            if (remembered == empty) {
                Q.f0_2 styleState = AppStyles.appStyleState;
                AppStyle appStyle = AppStyles.getAppStyle();
                i0.d_2 bounds = i0.d_2.e;
                ActionLambda firstCallback = new ActionLambda(6);
                AppActionRunner secondCallback = new AppActionRunner(5);
                MascotRenderer mascotRenderer = new MascotRenderer(appStyle.getPalette(), bounds, (l6.c_2) firstCallback, secondCallback);
                remembered = mascotRenderer;
                mascotRenderer.ready = true;
                mascotRenderer.prepare();
                composer.g0(remembered);
            }
            final MascotRenderer renderer = (MascotRenderer) remembered;
            composer.q(false);
            // These writes run on every pass that is not skipped, so tint, look and mood follow
            // the latest highlight color, stored look and mood argument. moodChanged is set to
            // true each time.
            renderer.tintColor = j0.q_2.P(CampaignsScreenKt.highlightColor());
            // was MascotLook.presets: R8's class-init read before the copy below; the value is unused
            renderer.setLook(MascotLook.copy$default(app.mascot.MascotLookStore.loadMascotLook(), null, null, null, null, null, false, null, 111));
            renderer.mood = mood;
            renderer.moodChanged = true;
            X5.z_2 unit = X5.z_2.a;
            composer.W(-1745500860);
            // SparkBurstEffect is rebuilt only when composer.i reports the renderer, which after
            // the first pass is the same stored object.
            boolean rendererChanged = composer.i(renderer);
            Object remembered2 = composer.M();
            if (rendererChanged || remembered2 == empty) {
                remembered2 = new SparkBurstEffect(renderer, null);
                composer.g0(remembered2);
            }
            l6.e_2 refreshEffect = (l6.e_2) remembered2;
            composer.q(false);
            Q.d_2.f(composer, unit, refreshEffect);
            composer.W(-1745496436);
            Object remembered3 = composer.M();
            // frameTime starts at 0L. The same holder goes to the RepeatUpdateLoop lambda and to
            // CanvasDrawAction, which links the loop to the drawing.
            if (remembered3 == empty) {
                remembered3 = Q.d_2.P(0L);
                composer.g0(remembered3);
            }
            final Q.d0_2 frameTime = (Q.d0_2) remembered3;
            Object remembered4 = P2.a_2.g(-1745494448, composer, false);
            if (remembered4 == empty) {
                // The loop lambda captures only frameTime, so it is created once and never
                // replaced.
                remembered4 = new l6.e_2() { public Object invoke(Object scope, Object k) { return app.mascot.RepeatUpdateLoopKt.RepeatUpdateLoop(frameTime, (kotlin.coroutines.Continuation) k); } };
                composer.g0(remembered4);
            }
            l6.e_2 frameLoop = (l6.e_2) remembered4;
            composer.q(false);
            Q.d_2.f(composer, unit, frameLoop);
            composer.W(-1745491392);
            boolean rendererChangedForDraw = composer.i(renderer);
            Object remembered5 = composer.M();
            if (rendererChangedForDraw || remembered5 == empty) {
                remembered5 = new CanvasDrawAction(frameTime, renderer, 1);
                composer.g0(remembered5);
            }
            l6.c_2 onDraw = (l6.c_2) remembered5;
            composer.q(false);
            // (dirtyWithDefault >> 3) & 14 moves the modifier slot down into bits 1–3 for
            // drawBackdrop's first parameter. A modifier slot of 32 becomes 4, and one of 16
            // becomes 2.
            PosterSearchKt.drawBackdrop(modifier, onDraw, composer, (dirtyWithDefault >> 3) & 14);
        } else {
            composer.Q();
            // On a skipped pass the caller's animated is kept. On a pass that runs, the value
            // stays true, and that value is what the restart lambda passes on.
            animatedOrDefault = animated;
        }
        Q.n0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ComposeDispatchLambda2(mood, modifier, animatedOrDefault, changed, 2);
        }
    }
}
