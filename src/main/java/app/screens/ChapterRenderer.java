/*
 * Draws the reaction UI for a playback session from shared ReactionStore state. ReactionList shows
 * an optional more-count badge followed by one animated bubble per stored reaction.
 * ReactionSummary shows either a hint, or a count line with an optional spoiler line and a
 * tappable ring of moments placed over the session's duration. ReactionsSheet wraps a ReactionRing
 * in a full-width clickable area wired to onClose. Each function first folds parameter checks into
 * flags derived from changed, and may skip its body when those flags and composer.D() allow. At
 * the end it hands its original arguments to a lambda stored on the scope returned by
 * composer.v().
 */
package app.screens;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.modul0.Modul0Application;

import app.api.StringResources;
import app.modul0.player.PlaybackSession;
import app.mascot.MascotShareHelpers;
import app.mascot.NavigateAfterAction;
import app.mascot.PanelLambda;
import app.mascot.ReactionButtons;
import app.mascot.SoundPlayer;
import app.mascot.TextStyles;

import java.util.List;

public abstract class ChapterRenderer {

    /**
     * The first control point's y of 1.56 lies above 1, so the eased value overshoots past its end
     * value and then settles back to 1.0 at the second point.
     */
    public static final androidx.compose.animation.core.CubicBezierEasing BouncySpring = new androidx.compose.animation.core.CubicBezierEasing(0.34F, 1.56F, 0.64F, 1.0F); // j3.i_2(x1, y1, x2): R8 merged CubicBezierEasing (y2 = 1) into WebViewBridge

    /**
     * Takes no reaction data as parameters; the badge and bubbles come from
     * ReactionStore.reactionCount, selectedReaction and reactions as they hold at call time.
     */
    public static final void ReactionList(c0.o_2 modifier, Q.p_2 composer, int changed) {
        composer.Y(1014643785);
        // When the 6 bits of changed are clear, the modifier check adds 4 or 2. The body is
        // skipped only when the low two bits of the result equal 2 and composer.D() is true. For
        // example, changed 0 with g(modifier) false gives 2, so skipping then depends on D()
        // alone.
        if ((((changed & 6) == 0 ? (composer.g(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            c0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.o(w.c_2.k(modifier), 0.0F, 64, 18, 0.0F, 9);
            c0.e_2 rowAlignment = c0.b_2.H;
            w.b_2 arrangement = w.i_2.a;
            float spacing = 6;
            w.v_2 rowMeasurePolicy = w.t_2.a(w.i_2.g(spacing), rowAlignment, composer, 54);
            int rowHash = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 canvasModifiers = c0.a_2.d(composer, rowModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowMeasurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, rowLocals, B0.j_2.e);
            B0.h_2 modifierSetter = B0.j_2.g;
            // The hash read before the node start is compared with the value read back here; the
            // setter runs for a new node (composer.O) or when the two differ.
            if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                p.a_2.m(rowHash, composer, rowHash, modifierSetter);
            }
            Q.d_2.Z(composer, canvasModifiers, B0.j_2.d);
            // Every W(...) here is followed by exactly one q(false), and every a0() by one
            // q(true); the badge branch and the loop body keep these counts balanced whichever way
            // they go.
            composer.W(-943792604);
            Q.f0_2 moreCount = ReactionStore.reactionCount;
            int intValue = ((Number) moreCount.getValue()).intValue();
            d1.d_2 shape = j0.q_2.a;
            c0.l_2 emptyModifier = c0.l_2.t;
            // The badge needs both a count above zero and a non-null selectedReaction. A count of
            // 0 or a null selection leaves only the bubbles, and a count of 5 fills reactions.more
            // with n = 5.
            if (intValue > 0 && (Integer) ReactionStore.selectedReaction.getValue() != null) {
                X5.o_2 strings = StringResources.strings;
                X5.j_2[] args = new X5.j_2[1];
                Integer count = ((Number) moreCount.getValue()).intValue();
                args[0] = new X5.j_2("n", count);
                String moreText = StringResources.get("reactions.more", args);
                P0.q_2 fontFamily = TextStyles.fontFamily;
                K0.G_2 moreStyle = TextStyles.styled(h3.a_2.B(11), true);
                long textColor = j0.v_2.b;
                // The badge fill uses the constant 4294956088L, the same value the bubbles below
                // use as fill for the viewer's own reactions.
                c0.o_2 badgeModifier = androidx.compose.foundation.a_2.b(emptyModifier, j0.q_2.d(4294956088L), shape);
                float padding = 2;
                M.g1_2.b(moreText, androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.inkClip(badgeModifier, padding),
                        spacing, padding), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        moreStyle, composer, 384, 0, 65528);
            }
            composer.q(false);
            composer.W(-943780191);
            // Each loop pass opens with U carrying item.id and ends with q(true) for the bubble's
            // node, then q(false) for that U.
            for (BubbleData item : (List<BubbleData>) ReactionStore.reactions.getValue()) {
                composer.U(753405942, item.id);
                composer.W(753406253);
                Object nextSlot = composer.M();
                Object emptySlot = Q.l_2.a;
                // The progress holder is created at 0.0 only when its slot reads back as the empty
                // sentinel; later passes cast the stored object, so its value carries over between
                // passes.
                if (nextSlot == emptySlot) {
                    nextSlot = q.d_2.a(0.0F);
                    composer.g0(nextSlot);
                }
                q.c_2 scaleAnim = (q.c_2) nextSlot;
                composer.q(false);
                X5.z_2 key = X5.z_2.a;
                composer.W(753408364);
                // ProgressAnimation is rebuilt when i(scaleAnim) reports a change or the slot is
                // empty, so it always refers to the current holder. It is handed to Q.d_2.f under
                // the constant key X5.z_2.a.
                boolean dirty = composer.i(scaleAnim);
                Object nextSlot2 = composer.M();
                if (dirty || nextSlot2 == emptySlot) {
                    nextSlot2 = new ProgressAnimation(scaleAnim, null);
                    composer.g0(nextSlot2);
                }
                l6.e_2 block = (l6.e_2) nextSlot2;
                composer.q(false);
                Q.d_2.f(composer, key, block);
                // This single progress value drives both the scale and the alpha computed below.
                float progress = ((Number) scaleAnim.d()).floatValue();
                float scale = 1.0F;
                float alpha = 1.0F;
                boolean animationsDisabled = false;
                // The global animator_duration_scale is read for every bubble on every pass, and
                // only an exact 0.0 counts as disabled. Any exception, including a null
                // Modul0Application.instance, leaves the flag false, so the overshoot still runs.
                try {
                    Modul0Application app = Modul0Application.instance;
                    animationsDisabled = Settings.Global.getFloat(app.getContentResolver(),
                            "animator_duration_scale", 1.0F) == 0.0F;
                } catch (Exception ignored) {
                }
                // Pop-in overshoot, skipped when system animations are turned off
                if (!animationsDisabled) {
                    // Scale rises linearly from 0.6 at progress 0 to 1.1 at 0.12 (0.06 gives
                    // 0.85). It then falls from 1.1 to 1.0 between 0.12 and 0.2 (0.16 gives 1.05).
                    // From 0.2 on it keeps its initial 1.0, so neither boundary has a jump.
                    if (progress < 0.12F) {
                        scale = progress / 0.12F * 0.5F + 0.6F;
                    } else if (progress < 0.2F) {
                        scale = 1.1F - (progress - 0.12F) / 0.08F * 0.1F;
                    }
                }
                // Fade out over the last quarter of the animation
                if (progress > 0.75F) {
                    // At progress 0.875, alpha is 1 - 0.125 / 0.25 = 0.5, and at 1.0 it reaches 0.
                    // This fade runs even when animations are disabled, because it sits outside
                    // that check.
                    alpha = 1.0F - (progress - 0.75F) / 0.25F;
                }
                composer.W(753423837);
                // Using | instead of || makes all three d(...) calls run on every pass, even after
                // an earlier one has already reported a change.
                boolean progressDirty = composer.d(scale) | composer.d(alpha) | composer.d(progress);
                Object contentModifier = composer.M();
                if (progressDirty || contentModifier == emptySlot) {
                    // The rebuilt AnimatedLayerModifier captures the latest scale, alpha and
                    // progress, and is wrapped by the graphics a_2.a call below.
                    contentModifier = new AnimatedLayerModifier(scale, alpha, progress, 0);
                    composer.g0(contentModifier);
                }
                l6.c_2 content3 = (l6.c_2) contentModifier;
                composer.q(false);
                c0.o_2 modifier4 = MascotShareHelpers.inkShadow(androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.ui.graphics.a_2.a(emptyModifier, content3), 40), 3, j0.q_2.d(4292352795L));
                // isMine swaps the two values. The viewer's own reactions get 4294956088L as fill
                // and j0.v_2.b as border; other reactions get the reverse.
                boolean isMine = item.mine;
                c0.o_2 modifier5 = MascotShareHelpers.applyInkBorder(androidx.compose.foundation.a_2.b(modifier4,
                        isMine ? j0.q_2.d(4294956088L) : j0.v_2.b, shape), 2, isMine ? j0.v_2.b : j0.q_2.d(4294956088L));
                z0.F_2 boxMeasurePolicy = w.n_2.e(c0.b_2.x, false);
                int boxHash = composer.P;
                Q.i0_2 boxLocals = composer.n();
                c0.o_2 boxModifiers = c0.a_2.d(composer, modifier5);
                B0.k_2.a.getClass();
                B0.i_2 boxFactory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(boxFactory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, boxMeasurePolicy, B0.j_2.f);
                Q.d_2.Z(composer, boxLocals, B0.j_2.e);
                B0.h_2 modifierSetter2 = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), boxHash)) {
                    p.a_2.m(boxHash, composer, boxHash, modifierSetter2);
                }
                Q.d_2.Z(composer, boxModifiers, B0.j_2.d);
                // The emoji color always equals the border color chosen above for the same isMine
                // value.
                long emojiColor = isMine ? j0.v_2.b : j0.q_2.d(4294956088L);
                c0.o_2 emojiModifier = androidx.compose.foundation.layout.c_2.m(emptyModifier, 24);
                ReactionButtons.ReactionButton(item.kind, emojiColor, emojiModifier, false, 0L, composer, 384, 24);
                composer.q(true);
                composer.q(false);
            }
            composer.q(false);
            composer.q(true);
        }
        // ContentLambda receives the original modifier and changed, not the computed flags; a null
        // scope leaves nothing to set.
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentLambda(modifier, changed, 0);
        }
    }

    /**
     * Reads ReactionStore.moments, selectedReaction, hasReacted and showSpoiler, plus the
     * session's duration, current position and reacted flag.
     */
    public static final void ReactionSummary(PlaybackSession session, c0.o_2 modifier, Q.p_2 composer, int changed) {
        composer.Y(-1095716420);
        int changed2;
        // Bits 6 and 0x30 of changed cover session and modifier respectively. When a pair is
        // clear, its check adds 4 or 2 for session and 32 or 16 for modifier.
        if ((changed & 6) == 0) {
            changed2 = (composer.i(session) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer.g(modifier) ? 32 : 16;
        }
        // The 0x13 mask keeps bits 1, 2 and 16, so the body is skipped only when the result is 18
        // and composer.D() is true. With changed 0 and both checks false, changed2 is 2 | 16 = 18.
        if ((changed2 & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            List reactionList = (List) ReactionStore.moments.getValue();
            composer.W(1140140041);
            // Either an empty reaction list or a session duration of zero or less (unknown) falls back to
            // the hint.
            if (reactionList.isEmpty() || session.getDuration() <= 0.0) {
                X5.o_2 strings = StringResources.strings;
                String hint = StringResources.get("reactions.hint");
                P0.q_2 fontFamily = TextStyles.fontFamily;
                K0.G_2 hintStyle = TextStyles.weighted(h3.a_2.B(11), P0.y_2.x);
                // The hint call receives changed2 & 0x70 | 0x180, so the modifier's flag bits
                // carry through alongside the fixed 0x180.
                M.g1_2.b(hint, modifier, j0.v_2.c(0.6F, j0.v_2.d), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, hintStyle, composer, changed2 & 0x70 | 0x180, 3072, 57336);
                // The early return closes the W(1140140041) section itself and registers its own
                // ComposableUpdater (variant 0). It leaves before the one at the end (variant 1)
                // would be reached.
                composer.q(false);
                Q.n0_2 terminalBefore = composer.v();
                if (terminalBefore != null) {
                    terminalBefore.d = new ComposableUpdater(session, modifier, changed, 0);
                }
                return;
            }
            composer.q(false);
            double duration = session.getDuration();
            // The ring places the moments over the duration, with the playhead at the current
            // position.
            double position = session.currentPosition();
            // isOwnPending is true when either hasReacted or the session's reacted flag is true.
            // It hides the spoiler line, decides when the tap handler is rebuilt, and is passed to
            // the ring.
            boolean isOwnPending = (Boolean) ReactionStore.hasReacted.getValue() || (Boolean) session.reacted.getValue();
            w.b_2 arrangement = w.i_2.a;
            w.v_2 columnMeasurePolicy = w.t_2.a(w.i_2.g(2), c0.b_2.F, composer, 6);
            int columnHash = composer.P;
            Q.i0_2 columnLocals = composer.n();
            c0.o_2 canvasModifiers = c0.a_2.d(composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            // The setters and nodeFactory are held in locals so that the nested row below reuses
            // the same four setters and factory as the column.
            B0.h_2 policySetter = B0.j_2.f;
            Q.d_2.Z(composer, columnMeasurePolicy, policySetter);
            B0.h_2 localsSetter = B0.j_2.e;
            Q.d_2.Z(composer, columnLocals, localsSetter);
            B0.h_2 hashSetter = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
                p.a_2.m(columnHash, composer, columnHash, hashSetter);
            }
            B0.h_2 modifierSetter = B0.j_2.d;
            Q.d_2.Z(composer, canvasModifiers, modifierSetter);
            c0.f_2 rowAlignment = c0.b_2.D;
            w.f_2 rowArrangement = w.i_2.g(8);
            c0.l_2 emptyModifier = c0.l_2.t;
            w.f0_2 rowMeasurePolicy2 = w.e0_2.b(rowArrangement, rowAlignment, composer, 54);
            int rowHash = composer.P;
            Q.i0_2 rowLocals = composer.n();
            c0.o_2 canvasModifiers2 = c0.a_2.d(composer, emptyModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowMeasurePolicy2, policySetter);
            Q.d_2.Z(composer, rowLocals, localsSetter);
            if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                p.a_2.m(rowHash, composer, rowHash, hashSetter);
            }
            Q.d_2.Z(composer, canvasModifiers2, modifierSetter);
            // A non-null selectedReaction fills reactions.count with n set to its value, so 12
            // gives n = 12. A null value falls back to reactions.few, which takes no arguments.
            Number likeCount = (Integer) ReactionStore.selectedReaction.getValue();
            String text;
            if (likeCount != null) {
                X5.j_2[] args = new X5.j_2[1];
                int count = likeCount.intValue();
                X5.o_2 strings = StringResources.strings;
                Integer boxedCount = count;
                args[0] = new X5.j_2("n", boxedCount);
                text = StringResources.get("reactions.count", args);
            } else {
                X5.o_2 strings = StringResources.strings;
                text = StringResources.get("reactions.few");
            }
            P0.q_2 fontFamily = TextStyles.fontFamily;
            K0.G_2 countStyle = TextStyles.styled(h3.a_2.B(10), true);
            M.g1_2.b(text, null, j0.q_2.d(4294956088L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countStyle, composer, 384, 0, 65530);
            composer.W(1431948233);
            // The spoiler line needs showSpoiler to be true and neither reacted flag to be set.
            if ((Boolean) ReactionStore.showSpoiler.getValue() && !isOwnPending) {
                X5.o_2 strings = StringResources.strings;
                String spoiler = StringResources.get("reactions.spoiler");
                K0.G_2 spoilerStyle = TextStyles.weighted(h3.a_2.B(11), P0.y_2.A);
                M.g1_2.b(spoiler, null, j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        spoilerStyle, composer, 384, 3072, 57338);
            }
            // q(false) matches W(1431948233) and q(true) matches the row's a0(), so the ring that
            // follows comes after the row inside the column.
            composer.q(false);
            composer.q(true);
            c0.o_2 fixedHeight = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0F), 26);
            v.i_2 bounceInteraction = new v.i_2();
            composer.W(-893307047);
            boolean clickableDirty = composer.h(isOwnPending);
            Object tapContent = composer.M();
            Object emptySlot = Q.l_2.a;
            // RequestFlagSetter is rebuilt when h(isOwnPending) reports a change or the slot is
            // empty, so the handler always holds the current flag.
            if (clickableDirty || tapContent == emptySlot) {
                tapContent = new RequestFlagSetter(isOwnPending);
                composer.g0(tapContent);
            }
            l6.a_2 onDoubleTap = (l6.a_2) tapContent;
            composer.q(false);
            c0.o_2 clickedModifier = androidx.compose.foundation.a_2.e(fixedHeight, bounceInteraction, null, false,
                    onDoubleTap, 28);
            composer.W(-893302009);
            Object semanticsSlot = composer.M();
            // ScreenLambda(9) captures nothing from this call, so it is built once for an empty
            // slot and reused afterwards.
            if (semanticsSlot == emptySlot) {
                semanticsSlot = new ScreenLambda(9);
                composer.g0(semanticsSlot);
            }
            l6.c_2 semanticsBlock = (l6.c_2) semanticsSlot;
            composer.q(false);
            // The ring receives the moments, duration, the reacted flag and the position read
            // above.
            w.c_2.a(I0.l_2.a(clickedModifier, false, semanticsBlock), null, false,
                    Y.b_2.b(588268144, new ProgressMarkerLayout(reactionList, duration, isOwnPending, position), composer),
                    composer, 3072, 6);
            composer.q(true);
        }
        // The normal path stores variant 1 of ComposableUpdater with the original arguments.
        Q.n0_2 endMarker = composer.v();
        if (endMarker != null) {
            endMarker.d = new ComposableUpdater(session, modifier, changed, 1);
        }
    }

    /**
     * Obtains hapticFeedback, context and density2 through composer.l, remembers a SoundPlayer and
     * a ClearCacheCoroutine, and passes all of them with color, session and onClose into
     * ReactionRing.
     */
    public static final void ReactionsSheet(PlaybackSession session, long color, l6.a_2 onClose, Q.p_2 composer,
            int changed) {
        m6.j_2.e(onClose, "onClose");
        composer.Y(-1057298015);
        int inlineSprite = changed;
        // Each parameter claims two bits: session 4 or 2, color 32 or 16, onClose 256 or 128. Each
        // is checked only when the caller left its mask (6, 48 or 384) clear.
        if ((changed & 6) == 0) {
            inlineSprite |= (composer.i(session) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            inlineSprite |= (composer.f(color) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            inlineSprite |= (composer.i(onClose) ? 256 : 128);
        }
        // 147 is 1 + 2 + 16 + 128, and 146 requires bits 2, 16 and 128 (the values set when the
        // checks return false) with bit 1 clear; only then, and with D() true, is the body
        // skipped.
        if ((inlineSprite & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            r0.a_2 hapticFeedback = (r0.a_2) composer.l(C0.A0_2.j);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(39354546);
            Object soundPlayer = composer.M();
            Object emptySlot = Q.l_2.a;
            if (soundPlayer == emptySlot) {
                Object created;
                try {
                    created = new SoundPlayer(context);
                } catch (Throwable th) {
                    created = X5.a_2.b(th);
                }
                // A failed construction leaves the sheet without sound
                soundPlayer = (SoundPlayer) (created instanceof X5.l_2 ? null : created);
                // After a failure the stored null no longer equals the sentinel, so later passes
                // reuse null instead of retrying the constructor. ReactionRing then receives null
                // as soundToken.
                composer.g0(soundPlayer);
            }
            SoundPlayer soundToken = (SoundPlayer) soundPlayer;
            composer.q(false);
            X5.z_2 section = X5.z_2.a;
            composer.W(39357735);
            boolean sectionIndex = composer.i(hapticFeedback);
            Object originalItem = composer.M();
            // ClearCacheCoroutine is rebuilt when i(hapticFeedback) reports a change or the slot
            // is empty, then handed to Q.d_2.f under the constant key X5.z_2.a.
            if (sectionIndex || originalItem == emptySlot) {
                originalItem = new ClearCacheCoroutine(hapticFeedback, null);
                composer.g0(originalItem);
            }
            l6.e_2 clearCache3 = (l6.e_2) originalItem;
            composer.q(false);
            Q.d_2.f(composer, section, clearCache3);
            W0.b_2 density2 = (W0.b_2) composer.l(C0.A0_2.f);
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F);
            v.i_2 bounceInteraction2 = new v.i_2();
            composer.W(39363861);
            // The handler is rebuilt when the onClose bits within 896 equal 256, whether the
            // caller passed them or i(onClose) set them. With changed 0 and i(onClose) false, the
            // bits are 128 and the stored NavigateAfterAction is kept.
            boolean dialogDismissed = (inlineSprite & 896) == 256;
            Object pressedState = composer.M();
            if (dialogDismissed || pressedState == emptySlot) {
                pressedState = new NavigateAfterAction(onClose, 4);
                composer.g0(pressedState);
            }
            l6.a_2 onBackgroundClick = (l6.a_2) pressedState;
            composer.q(false);
            // Both the full-width area's click and ReactionRing close through the same onClose.
            w.c_2.a(androidx.compose.foundation.a_2.e(fillWidth, bounceInteraction2, null, false, onBackgroundClick, 28),
                    null, false, Y.b_2.b(-166832245,
                            new ReactionRing(density2, color, hapticFeedback, soundToken, session, onClose), composer),
                    composer, 3072, 6);
        }
        Q.n0_2 outerTail = composer.v();
        if (outerTail != null) {
            // PanelLambda receives the original changed rather than the computed flags, with
            // variant 2.
            outerTail.d = new PanelLambda(session, color, onClose, changed, 2);
        }
    }

}
