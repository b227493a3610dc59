/*
 * Lays out a ring of reaction buttons around an anchor point inside a constrained box. The ring
 * centre is held within bounds so the buttons stay inside the box. Each reaction kind is then
 * placed at 45-degree steps starting from the left, with its distance from the centre scaled by a
 * per-button spread value that an effect drives. Each button runs a cached action built from the
 * context, player, reaction, close callback and sound, and shows an uppercase label below it. The
 * spread starts at 1.0 when the system animator scale is 0, and at 0 otherwise.
 */
package app.screens;

import android.content.ContentResolver;
import android.provider.Settings;

import app.modul0.Modul0Application;
import app.catalog.LibraryEditor;
import app.mascot.ActionTask2;
import app.mascot.MascotShareHelpers;
import app.mascot.ReactionButtons;
import app.mascot.SoundPlayer;
import app.mascot.TextStyles;
import app.api.StringResources;
import app.modul0.player.PlaybackSession;

import java.util.Iterator;
import java.util.Locale;

public final class ReactionRing implements l6.f_2 {
    public final W0.b_2 $density;
    /**
     * Packed anchor point; its X and Y are read with i0.c_2.e and i0.c_2.f and compared against
     * the density-converted box bounds.
     */
    public final long $anchorOffset;
    public final r0.a_2 $context;
    public final SoundPlayer $sound;
    public final PlaybackSession $player;
    public final l6.a_2 $onClose;

    public ReactionRing(W0.b_2 density, long anchorOffset, r0.a_2 context, SoundPlayer sound, PlaybackSession player, l6.a_2 onClose) {
        this.$density = density;
        this.$anchorOffset = anchorOffset;
        this.$context = context;
        this.$sound = sound;
        this.$player = player;
        this.$onClose = onClose;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        w.s_2 boxWithConstraints = (w.s_2) scopeArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        m6.j_2.e(boxWithConstraints, "$this$BoxWithConstraints");
        // The 4-or-2 bit is added only when the caller left bits 0x6 unset, then the value is
        // masked to 0x13; the body is skipped only when the result is 18 and composer.D() is true.
        int dirty = ((intValue & 6) == 0 ? intValue | (composer.g(boxWithConstraints) ? 4 : 2) : intValue) & 0x13;
        X5.z_2 unit = X5.z_2.a;
        if (dirty == 18 && composer.D()) {
            composer.Q();
        } else {
            // Button size 52 and ring distance 92 are converted with density.F before use,
            // together with the box width and height.
            float buttonSize = 52;
            float radialDp = 92;
            float maxWidth = boxWithConstraints.c();
            W0.b_2 density = this.$density;
            float widthPx = density.F(maxWidth);
            float heightPx = density.F(boxWithConstraints.b());
            float radius = density.F(radialDp);
            float halfButton = density.F(buttonSize / 2);
            long anchor = this.$anchorOffset;
            float anchorX = i0.c_2.e(anchor);
            float minX = radius + halfButton;
            // Centre de l'anneau, gardé dans la zone visible.
            float targetX = u4.G_2.g(anchorX, minX, widthPx - radius - halfButton);
            float targetY = u4.G_2.g(i0.c_2.f(anchor), minX + 20.0F, heightPx - halfButton - 10.0F);
            Iterator iterator = ReactionButtons.reactionKinds.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only on int overflow; in that case Y5.m_2.u0 is called and
                // the following throw null raises a NullPointerException.
                if (index < 0) {
                    Y5.m_2.u0();
                    throw null;
                }
                String reaction = (String) next;
                composer.W(-548695875);
                Object rememberedSpec = composer.M();
                Object empty = Q.l_2.a;
                // Each button keeps its own spread holder, created once at its position in the
                // loop.
                if (rememberedSpec == empty) {
                    float initialSpread;
                    try {
                        // Animations désactivées : les boutons partent déjà déployés.
                        Modul0Application application = Modul0Application.instance;
                        ContentResolver contentResolver = application.getContentResolver();
                        initialSpread = 1.0F;
                        // An unset setting reads as 1.0, which gives a spread of 0; only a scale
                        // of exactly 0 starts the buttons fully spread, and any exception also
                        // leaves them at 0.
                        if (Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F) != 0.0F) {
                            initialSpread = 0.0F;
                        }
                    } catch (Exception e) {
                        initialSpread = 0.0F;
                    }
                    rememberedSpec = q.d_2.a(initialSpread);
                    composer.g0(rememberedSpec);
                }
                q.c_2 spreadAnim = (q.c_2) rememberedSpec;
                composer.q(false);

                composer.W(-548692993);
                // The effect is rebuilt when the index or the spread holder changes, and is handed
                // to Q.d_2.f with unit as its key.
                boolean keyChanged = composer.e(index) | composer.i(spreadAnim);
                Object effectSpec = composer.M();
                if (keyChanged || effectSpec == empty) {
                    effectSpec = new ScheduleFlashEffect(index, spreadAnim, null);
                    composer.g0(effectSpec);
                }
                l6.e_2 effect = (l6.e_2) effectSpec;
                composer.q(false);
                Q.d_2.f(composer, unit, effect);

                // Index 0 sits at 180°, to the left of the centre, index 1 at 225° and index 2 at
                // 270°, which is straight above because screen Y grows downward; each further kind
                // adds 45°.
                double angleRad = Math.toRadians(index * 45.0 + 180.0);
                float dirX = (float) Math.cos(angleRad) * radius;
                // Example: spread 0.5, radius 184, index 0 gives X = centre − 92 and Y ≈ centre,
                // since the sine of 180° is about 0.
                float currentX = ((Number) spreadAnim.d()).floatValue() * dirX + targetX;
                float dirY = (float) Math.sin(angleRad) * radius;
                float currentY = ((Number) spreadAnim.d()).floatValue() * dirY + targetY;

                c0.l_2 baseModifier = c0.l_2.t;
                composer.W(-548680539);
                // currentX and currentY change whenever the spread value changes, so this offset
                // block is rebuilt on every such recomposition.
                boolean offsetChanged = composer.d(currentX) | composer.d(halfButton) | composer.d(currentY);
                Object offsetLambda = composer.M();
                if (offsetChanged || offsetLambda == empty) {
                    offsetLambda = new AnimatedLayerModifier(currentX, halfButton, currentY, 1);
                    composer.g0(offsetLambda);
                }
                l6.c_2 offsetScope = (l6.c_2) offsetLambda;
                composer.q(false);
                c0.o_2 withOffset = androidx.compose.foundation.layout.a_2.g(baseModifier, offsetScope);

                composer.W(-548677386);
                boolean animChanged = composer.i(spreadAnim);
                Object layerSlot = composer.M();
                if (animChanged || layerSlot == empty) {
                    // Keyed only on the holder, so this block is kept across spread changes and
                    // reads the holder itself.
                    layerSlot = new GraphicsLayerBlock(spreadAnim, 7);
                    composer.g0(layerSlot);
                }
                l6.c_2 layerBlock = (l6.c_2) layerSlot;
                composer.q(false);
                c0.o_2 transformedModifier = androidx.compose.ui.graphics.a_2.a(withOffset, layerBlock);

                c0.e_2 horizontalAlignment = c0.b_2.G;
                // Each reaction gets a column that stacks the button above its label, centred
                // horizontally.
                w.v_2 measurePolicy = w.t_2.a(w.i_2.c, horizontalAlignment, composer, 48);
                int compositeKeyHash = composer.P;
                Q.i0_2 locals = composer.n();
                c0.o_2 finalModifier = c0.a_2.d(composer, transformedModifier);

                B0.k_2.a.getClass();
                B0.i_2 ctor = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(ctor);
                } else {
                    composer.j0();
                }

                B0.h_2 setMeasure = B0.j_2.f;
                Q.d_2.Z(composer, measurePolicy, setMeasure);
                B0.h_2 setLocals = B0.j_2.e;
                Q.d_2.Z(composer, locals, setLocals);
                B0.h_2 setKeySetter = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash)) {
                    p.a_2.m(compositeKeyHash, composer, compositeKeyHash, setKeySetter);
                }
                B0.h_2 setModifier = B0.j_2.d;
                Q.d_2.Z(composer, finalModifier, setModifier);

                c0.o_2 elevatedModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, buttonSize);
                float edgeWidth = 3;
                // The 52-size square gets a hard shadow of width 3 and then a fill and an ink
                // border of the same width 3.
                c0.o_2 shadowedModifier = MascotShareHelpers.hardShadow(elevatedModifier, edgeWidth, j0.q_2.d(4292352795L));
                long edgeColor = j0.v_2.b;
                d1.d_2 rectangleShape = j0.q_2.a;
                c0.o_2 edgedModifier = MascotShareHelpers.applyInkBorder(androidx.compose.foundation.a_2.b(shadowedModifier, edgeColor, rectangleShape), edgeWidth, j0.q_2.d(4294956088L));

                composer.W(-1646457990);
                r0.a_2 contextLocal = this.$context;
                boolean contextChanged = composer.i(contextLocal);
                SoundPlayer soundLocal = this.$sound;
                boolean soundChanged = contextChanged | composer.i(soundLocal);
                PlaybackSession playerLocal = this.$player;
                boolean playerChanged = soundChanged | composer.i(playerLocal) | composer.g(reaction);
                l6.a_2 closeTask = this.$onClose;
                // The action is rebuilt if any of the context, sound, player, reaction or close
                // callback changes, so a tap always uses the current ones.
                boolean lambdaChanged = playerChanged | composer.g(closeTask);

                Object captureLambda = composer.M();
                if (lambdaChanged || captureLambda == empty) {
                    captureLambda = new ActionTask2(contextLocal, playerLocal, reaction, closeTask, soundLocal, 11);
                    composer.g0(captureLambda);
                }
                l6.a_2 actionLambda = (l6.a_2) captureLambda;

                composer.q(false);
                // Attaches the cached action to the edged square, leaving the other arguments at
                // their defaults.
                c0.o_2 actionModifier = androidx.compose.foundation.a_2.f(edgedModifier, false, null, null, actionLambda, 7);

                composer.W(-1646452152);
                boolean reactionChanged = composer.g(reaction);
                Object semanticsSlot = composer.M();
                if (reactionChanged || semanticsSlot == empty) {
                    // Keyed on the reaction string alone, since that is the only value this block
                    // captures.
                    semanticsSlot = new LibraryEditor(reaction, 13);
                    composer.g0(semanticsSlot);
                }
                l6.c_2 semanticsBlock = (l6.c_2) semanticsSlot;
                composer.q(false);
                c0.o_2 semanticsModifier = I0.l_2.a(actionModifier, false, semanticsBlock);

                z0.F_2 boxMeasure = w.n_2.e(c0.b_2.x, false);
                int boxKeyHash = composer.P;
                Q.i0_2 boxLocals = composer.n();
                c0.o_2 boxModifierHost = c0.a_2.d(composer, semanticsModifier);
                composer.a0();
                // The inner box reuses the constructor and the setters fetched for the column,
                // because they are the same values.
                if (composer.O) {
                    composer.m(ctor);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, boxMeasure, setMeasure);
                Q.d_2.Z(composer, boxLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), boxKeyHash)) {
                    p.a_2.m(boxKeyHash, composer, boxKeyHash, setKeySetter);
                }
                Q.d_2.Z(composer, boxModifierHost, setModifier);

                ReactionButtons.ReactionButton(reaction, j0.q_2.d(4294956088L), androidx.compose.foundation.layout.c_2.m(baseModifier, 30), false, 0L, composer,
                        432, 24);
                // Closes the inner box, so the label that follows is placed in the column under
                // the button.
                composer.q(true);

                X5.o_2 strings = StringResources.strings;
                // The text is looked up under "reactions." plus the kind and uppercased with
                // Locale.ROOT, so the result does not depend on the device locale.
                String displayText = StringResources.getStringForAge("reactions.".concat(reaction)).toUpperCase(Locale.ROOT);
                m6.j_2.d(displayText, "toUpperCase(...)");

                P0.q_2 displayFont = TextStyles.smallStyle;
                K0.G_2 chipStyle = TextStyles.buttonStyleOf(h3.a_2.B(9), true);
                long labelColor = j0.v_2.d;
                // The label gets a strip of edgeColor at alpha 0.7 behind it, with a top value and
                // a side value both equal to the edge width 3.
                c0.o_2 labelModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.o(baseModifier,
                        0.0F, edgeWidth, 0.0F, 0.0F, 13), j0.v_2.c(0.7F, edgeColor), rectangleShape), edgeWidth, 0.0F, 2);

                M.g1_2.b(displayText, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 432, 0,
                        65528);
                // Closes the column for this reaction before moving on to the next index.
                composer.q(true);
                index = nextIndex;
            }
        }
        return unit;
    }
}
