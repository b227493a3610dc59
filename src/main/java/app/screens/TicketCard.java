/*
 * Draws a ticket inside a BoxWithConstraints scope, sizing every part from the width the scope's
 * b() returns. It lays a frame through RankPage.stampFrame, then an edge through r.v_2.a, then a
 * padded column of texts: a caption, a heading word, the number and an optional label. When not
 * compact, highlighted and with amount above zero, a second box on the right repeats the number
 * over a background drawn by AdOverlayFactory. compact removes the caption and label and switches
 * several sizes to smaller values. Each nested box is opened with a0 and closed with a matching
 * q(true).
 */
package app.screens;

import app.mascot.AdOverlayFactory;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.sync.ToggleActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TicketCard implements Function3 {
    public final boolean highlighted;
    public final boolean compact;
    public final float amount;
    public final int number;
    public final String label;

    public TicketCard(boolean highlighted, boolean compact, float amount, int number, String label) {
        this.highlighted = highlighted;
        this.compact = compact;
        this.amount = amount;
        this.number = number;
        this.label = label;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        w.s_2 boxWithConstraintsScope = (w.s_2) receiver;
        Q.p_2 composer = (Q.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // If neither bit of mask 6 is set in the incoming int, 4 is added when composer.g(scope)
        // is true and 2 otherwise; for example, 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxWithConstraintsScope) ? 4 : 2;
        }
        // Mask 19 covers bits 1, 2 and 16. The Q() path runs only when bits 2 and 16 are set and
        // bit 1 is clear, and composer.D() is true; for example, 18 or 50 both give 18.
        if ((intValue & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            float maxWidth = boxWithConstraintsScope.b();
            c0.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0f);
            // highlighted chooses between two fixed constants for the frame colour.
            long frameColor = j0.q_2.d(this.highlighted ? 0xFFF2C14EL : 0xFF5A5040L);
            boolean isCompact = this.compact;
            // The third argument scales with width: for maxWidth 200 it is 20. The next two are 2
            // and 2 when compact, otherwise 3 and 5.
            RankPage.stampFrame(fillMaxWidth, frameColor, 0.1f * maxWidth, (float) (isCompact ? 2 : 3), (float) (isCompact ? 2 : 5), 0L, composer, 6, 32);
            c0.o_2 androidFillWidthStipple = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0f);
            composer.W(-497604529);
            boolean changed = composer.h(isCompact);
            Object cached = composer.M();
            // ToggleActions, with kind 21, is rebuilt only when isCompact changes or M returned
            // the marker.
            if (changed || cached == Q.l_2.a) {
                cached = new ToggleActions(isCompact, 21);
                composer.g0(cached);
            }
            Function1 ticketTearEdge = (Function1) cached;
            composer.q(false);
            r.v_2.a(androidFillWidthStipple, ticketTearEdge, composer, 6);
            c0.o_2 sized = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(c0.l_2.t, 1.0f), 0.72f);
            // The left padding is 16 percent of maxWidth (32 for a width of 200). The fourth value
            // is 2 when compact and 5 otherwise.
            c0.o_2 androidPaddingStubBox = androidx.compose.foundation.layout.a_2.o(sized, maxWidth * 0.16f, 0.0f, 4, isCompact ? (float) 2 : 5, 2);
            w.v_2 measurePolicy = w.t_2.a(w.i_2.d, c0.b_2.F, composer, 6);
            int compositeKeyHash = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 boxModifier = c0.a_2.d(composer, androidPaddingStubBox);
            B0.i_2 factory = B0.j_2.b;
            // This a0 pairs with the q(true) after the label. In between, O chooses m(factory) or
            // j0(), and the Z calls store the policy, locals and modifier under the B0.j_2 keys.
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            // The key hash goes to p.a_2.m when O is true or when M returns something other than
            // the current P.
            if (composer.O || !Intrinsics.areEqual(composer.M(), compositeKeyHash)) {
                p.a_2.m(compositeKeyHash, composer, compositeKeyHash, B0.j_2.g);
            }
            Q.d_2.Z(composer, boxModifier, B0.j_2.d);
            composer.W(-1675765587);
            // W and q(false) bracket this check, so they run whether or not the caption is drawn.
            if (!isCompact) {
                M.g1_2.b("ADMIT ONE · ACME", null, j0.v_2.c(0.6f, TicketPalette.primary), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyles.caption(h3.a_2.J(maxWidth * 0.07f, 4294967296L), true), composer, 390, 3072, 57338);
            }
            composer.q(false);
            // Text sizes are fractions of maxWidth. The word uses 0.17, and the number uses 0.26
            // with 0.27 passed into K0.G_2.a; at maxWidth 200 these give 34, 52 and 54.
            M.g1_2.b("SÉANCE", null, TicketPalette.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyles.heading(h3.a_2.J(maxWidth * 0.17f, 4294967296L)), composer, 390, 3072, 57338);
            int number = this.number;
            M.g1_2.b(String.valueOf(number), null, TicketPalette.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, K0.G_2.a(TextStyles.display(h3.a_2.J(maxWidth * 0.26f, 4294967296L)), 0L, 0L, null, null, 0L, null, null, 0, h3.a_2.J(maxWidth * 0.27f, 4294967296L), null, null, 16646143), composer, 384, 3072, 57338);
            composer.W(-1675753811);
            // The label appears only when not compact and when it is non-null.
            if (!isCompact && this.label != null) {
                M.g1_2.b(this.label, null, j0.v_2.c(0.7f, TicketPalette.primary), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyles.caption(h3.a_2.J(maxWidth * 0.07f, 4294967296L), true), composer, 384, 3072, 57338);
            }
            composer.q(false);
            composer.q(true);
            // The stub needs all three conditions: not compact, highlighted, and amount above
            // zero. An amount of 0 or less adds nothing.
            if (!isCompact && this.highlighted) {
                float fraction = this.amount;
                if (fraction > 0.0f) {
                    c0.g rightAlignCenter = c0.b_2.y;
                    c0.o_2 rowFraction = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.a.a(c0.l_2.t, rightAlignCenter), 1.0f), 0.26f);
                    // The right padding is 16 percent of maxWidth, the same fraction as the
                    // column's left padding.
                    c0.o_2 stubBarBox = androidx.compose.foundation.layout.a_2.o(rowFraction, 0.0f, 0.0f, maxWidth * 0.16f, 5, 3);
                    z0.F_2 barPolicy = w.n_2.e(c0.b_2.x, false);
                    int barCompositeKeyHash = composer.P;
                    Q.i0_2 barLocalMap = composer.n();
                    c0.o_2 barModifier = c0.a_2.d(composer, stubBarBox);
                    composer.a0();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, barPolicy, B0.j_2.f);
                    Q.d_2.Z(composer, barLocalMap, B0.j_2.e);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), barCompositeKeyHash)) {
                        p.a_2.m(barCompositeKeyHash, composer, barCompositeKeyHash, B0.j_2.g);
                    }
                    Q.d_2.Z(composer, barModifier, B0.j_2.d);
                    String numberText = String.valueOf(number);
                    K0.G_2 numberStyle = TextStyles.heading(h3.a_2.J(maxWidth * 0.11f, 4294967296L));
                    long textColor = TicketPalette.contrast;
                    composer.W(-1675736709);
                    // The background function is cached against the fraction through composer.d. A
                    // new AdOverlayFactory with kind 6 is made only when amount changes or M
                    // returned the marker.
                    boolean darkFill = composer.d(fraction);
                    Object obj2 = composer.M();
                    if (darkFill || obj2 == Q.l_2.a) {
                        obj2 = new AdOverlayFactory(fraction, 6);
                        composer.g0(obj2);
                    }
                    Function1 drawBehind = (Function1) obj2;
                    composer.q(false);
                    c0.o_2 filledStipple = androidx.compose.ui.graphics.a_2.a(c0.l_2.t, drawBehind);
                    // The number is drawn again in TicketPalette.contrast, on the filled modifier
                    // passed through MascotShareHelpers.outlined with 2 and the same colour, then
                    // padded by 3 and 1.
                    M.g1_2.b(numberText, androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.outlined(filledStipple, 2, textColor), 3, 1), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, numberStyle, composer, 384, 3072, 57336);
                    // Closes the stub box opened by the second a0 call.
                    composer.q(true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
