/*
 * Draws, inside a BoxWithConstraints, a row of eight thumbnail slots with a highlighted selection
 * box on top. The box carries an optional length label and a slider row at each side. Sizes derive
 * from h, the value taken from the box constraints divided by $density. Each helper object is kept
 * by the composer and rebuilt only when the inputs it is checked against change or nothing is
 * cached yet. The pointer and slider helpers all share the first, second, third and selection
 * states.
 */
package app.screens;

import android.graphics.Bitmap;
import app.catalog.ActionDispatcher;
import app.mascot.MascotShareHelpers;
import app.mascot.OrbitPositioner;
import app.mascot.TextStyles;

public final class ImageCarouselContent implements l6.f_2 {
    public final a0.s_2 $bitmaps;
    public final String $caption;
    public final X5.j_2 $imageSize;
    public final Q.X_2 $firstState;
    public final Q.X_2 $secondState;
    public final Q.X_2 $thirdState;
    public final double $cornerRadius$inlined;
    public final double $density;
    public final double $maxSize;
    public final double $minSize;
    public final double $scale;
    public final Q.X_2 $selectionState;

    public ImageCarouselContent(double density, X5.j_2 pair2, double scale, Q.X_2 mutableState, Q.X_2 mutableState2,
            Q.X_2 mutableState3, double cornerRadius, a0.s_2 mutableList, String str, Q.X_2 mutableState4,
            double minSize, double maxSize) {
        this.$minSize = minSize;
        this.$maxSize = maxSize;
        this.$selectionState = mutableState4;
        this.$density = density;
        this.$imageSize = pair2;
        this.$scale = scale;
        this.$firstState = mutableState;
        this.$secondState = mutableState2;
        this.$thirdState = mutableState3;
        this.$cornerRadius$inlined = cornerRadius;
        this.$bitmaps = mutableList;
        this.$caption = str;
    }

    /**
     * obj is the BoxWithConstraints scope, obj2 the composer and obj3 an int flag word that
     * decides below whether the body runs.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.s_2 BoxWithConstraints = (w.s_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        m6.j_2.e(BoxWithConstraints, "$this$BoxWithConstraints");
        // Bit 4 or bit 2 is added from composer.g only when neither is already set. After masking
        // with 0x13 the shortcut needs exactly 18: flags 16 with g false give 18, and then
        // composer.D() chooses between composer.Q() and drawing.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(BoxWithConstraints) ? 4 : 2) : intValue) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // Example: a value of 600 from BoxWithConstraints.b with $density 2.0 gives h = 300,
            // the base for the selection width and the change checks below.
            double h = (float) W0.a_2.h(BoxWithConstraints.b) / this.$density;
            W0.b_2 density = (W0.b_2) composer.l(C0.A0_2.f);
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.g alignment3 = c0.b_2.x;
            androidx.compose.foundation.layout.b_2 rowScopeModifiers = androidx.compose.foundation.layout.b_2.a;
            c0.o_2 f = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(rowScopeModifiers.a(modifierCompanion, alignment3),
                    1.0F), 56);
            long baseColor = j0.v_2.b;
            d1.d_2 func = j0.q_2.a;
            c0.o_2 o = o6.a_2.c(androidx.compose.foundation.a_2.b(f, baseColor, func), 0.55F);
            w.f0_2 S = w.e0_2.b(w.i_2.a, c0.b_2.C, composer, 0);
            // The row node follows a fixed order: read key i and n, create the node with the
            // factory when composer.O is set or reuse it otherwise, write S, n and the modifier,
            // then refresh the key when O is set or the stored value differs from i. Every node
            // below repeats this order.
            int i = composer.P;
            Q.i0_2 n = composer.n();
            c0.o_2 clipped3 = c0.a_2.d(composer, o);
            B0.k_2.a.getClass();
            B0.i_2 composeNodeFactory2 = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory2);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, S, B0.j_2.f);
            Q.d_2.Z(composer, n, B0.j_2.e);
            B0.h_2 composeNodeFactory22 = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i))) {
                p.a_2.m(i, composer, i, composeNodeFactory22);
            }
            Q.d_2.Z(composer, clipped3, B0.j_2.d);
            w.h0_2 columnhelper = w.h0_2.a;
            // Group -45595754 wraps the loop and is closed by q(false) after it; q(true) then
            // closes the row node, so the two calls must keep this order.
            composer.W(-45595754);
            // Eight thumbnail slots; a missing frame shows the caption instead
            for (int i2 = 0; i2 < 8; i2++) {
                c0.o_2 f2 = t0.c_2.h(androidx.compose.foundation.layout.c_2.b(columnhelper.a(1.0F, true), 1.0F));
                z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                int i3 = composer.P;
                Q.i0_2 n2 = composer.n();
                c0.o_2 clipped4 = c0.a_2.d(composer, f2);
                B0.k_2.a.getClass();
                B0.i_2 composeNodeFactory23 = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(composeNodeFactory23);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                Q.d_2.Z(composer, n2, B0.j_2.e);
                B0.h_2 composeNodeFactory24 = B0.j_2.g;
                if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i3))) {
                    p.a_2.m(i3, composer, i3, composeNodeFactory24);
                }
                Q.d_2.Z(composer, clipped4, B0.j_2.d);
                // Y5.l_2.L0 gives the bitmap for slot i2 or null, and the null case selects the
                // caption branch.
                Bitmap bitmap = (Bitmap) Y5.l_2.L0(i2, this.$bitmaps);
                if (bitmap != null) {
                    // The two branches open different group keys and each closes its own with
                    // q(false); the following q(true) closes the slot node, so the calls must stay
                    // paired.
                    composer.W(208083093);
                    r.b0_2.b(new j0.g(bitmap), null, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), z0.i_2.a, null,
                            composer, 25008, 232);
                    composer.q(false);
                } else {
                    composer.W(208086948);
                    MascotShareHelpers.showTitle(this.$caption, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), null, null, composer, 48, 12);
                    composer.q(false);
                }
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            X5.j_2 pair2 = this.$imageSize;
            Object second = pair2.u;
            // The width is the second pair value times h, never below 24 before x0 converts it.
            // For example, 0.1 × 300 = 30 is kept, while 0.05 × 300 = 15 becomes 24.
            float density2 = density.x0((float) Math.max(((Number) second).doubleValue() * h, 24.0));
            composer.W(-521306115);
            // The positioner is rebuilt when pair2, $scale or h changes, or when the composer
            // still holds the empty marker Q.l_2.a.
            boolean g = composer.g(pair2) | composer.c(this.$scale) | composer.c(h);
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            if (g || remembered == empty) {
                remembered = new OrbitPositioner(pair2, this.$scale, h, 1);
                composer.g0(remembered);
            }
            l6.c_2 placementScope = (l6.c_2) remembered;
            composer.q(false);
            c0.o_2 size = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.g(modifierCompanion,
                    placementScope), density2), 1.0F);
            long j = StoryUiKt.highlightColor;
            c0.o_2 clipped5 = r.s_2.e(androidx.compose.foundation.a_2.b(size, j0.v_2.c(0.12F, j), func), 3, j, func);
            Double pointerKey = h;
            composer.W(-521298765);
            // MapPinSelection is rebuilt when the first, second or third state, h or the corner
            // radius changes. It also receives $selectionState, and h is passed as the key
            // alongside it to v0.x_2.a.
            boolean changed = composer.g(this.$firstState) | composer.g(this.$secondState) | composer.g(this.$thirdState)
                    | composer.c(h) | composer.c(this.$cornerRadius$inlined);
            Object remembered2 = composer.M();
            if (changed || remembered2 == empty) {
                remembered2 = new MapPinSelection(this.$firstState, this.$secondState, this.$selectionState, this.$thirdState, h,
                        this.$cornerRadius$inlined, null);
                composer.g0(remembered2);
            }
            l6.e_2 pointerHandler = (l6.e_2) remembered2;
            composer.q(false);
            c0.o_2 clipped6 = v0.x_2.a(clipped5, pointerKey, pointerHandler);
            composer.W(-521282168);
            boolean g3 = composer.g(pair2);
            Object remembered3 = composer.M();
            if (g3 || remembered3 == empty) {
                // ActionDispatcher is built with 18 and pair2 and rebuilt only when pair2 changes;
                // I0.l_2.a attaches it to the box modifier.
                remembered3 = new ActionDispatcher(18, pair2);
                composer.g0(remembered3);
            }
            l6.c_2 semantics = (l6.c_2) remembered3;
            composer.q(false);
            c0.o_2 leftModifier = I0.l_2.a(clipped6, false, semantics);
            z0.F_2 measurePolicy2 = w.n_2.e(alignment3, false);
            int i4 = composer.P;
            Q.i0_2 n3 = composer.n();
            c0.o_2 clipped7 = c0.a_2.d(composer, leftModifier);
            B0.k_2.a.getClass();
            B0.i_2 composeNodeFactory25 = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(composeNodeFactory25);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy2, B0.j_2.f);
            Q.d_2.Z(composer, n3, B0.j_2.e);
            B0.h_2 composeNodeFactory26 = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i4))) {
                p.a_2.m(i4, composer, i4, composeNodeFactory26);
            }
            Q.d_2.Z(composer, clipped7, B0.j_2.d);
            composer.W(-45544397);
            // The length label only fits once the selection is wide enough
            if (Float.compare(density2, 40) >= 0) {
                String k = P2.a_2.k(" s", o6.a_2.O(((Number) second).doubleValue()));
                P0.q_2 fontFamily = TextStyles.fontFamily;
                K0.G_2 smallTextStyle = TextStyles.smallTextStyle(h3.a_2.B(12));
                long j2 = j0.v_2.b;
                M.g1_2.b(k,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(modifierCompanion, j, func), 4, 2),
                        j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, smallTextStyle, composer, 432, 3456, 53240);
            }
            composer.q(false);
            // The left and right slider rows mirror each other: alignment w with offset -14 here,
            // alignment y with +14 below.
            c0.o_2 leftRow = androidx.compose.foundation.layout.a_2.i(rowScopeModifiers.a(modifierCompanion, c0.b_2.w), -14, 0.0F, 2);
            composer.W(-45533981);
            boolean g2 = composer.g(this.$thirdState);
            Object remembered4 = composer.M();
            if (g2 || remembered4 == empty) {
                // StateUpdater mode 1 serves the left row and mode 2 the right; both are cached
                // against $thirdState only.
                remembered4 = new StateUpdater(this.$selectionState, this.$thirdState, 1);
                composer.g0(remembered4);
            }
            m6.h_2 leftReference = (m6.h_2) remembered4;
            composer.q(false);
            l6.a_2 function0 = (l6.a_2) leftReference;
            composer.W(-45533321);
            boolean z = composer.g(this.$firstState) | composer.g(this.$secondState) | composer.c(h) | composer.c(this.$minSize) | composer.c(this.$maxSize);
            Object remembered5 = composer.M();
            if (z || remembered5 == empty) {
                // SliderRangeUpdater takes min then max, while RangeClampUpdater below takes max
                // then min plus the corner radius; each argument order must match its constructor.
                remembered5 = new SliderRangeUpdater(h, this.$minSize, this.$maxSize, this.$selectionState, this.$firstState, this.$secondState);
                composer.g0(remembered5);
            }
            l6.c_2 function1Q = (l6.c_2) remembered5;
            composer.q(false);
            StoryUiKt.rangeSliderRow(leftRow, function0, function1Q, composer, 0);
            c0.o_2 rightRow = androidx.compose.foundation.layout.a_2.i(rowScopeModifiers.a(modifierCompanion, c0.b_2.y), 14, 0.0F, 2);
            composer.W(-45519965);
            boolean g6 = composer.g(this.$thirdState);
            Object remembered6 = composer.M();
            if (g6 || remembered6 == empty) {
                remembered6 = new StateUpdater(this.$selectionState, this.$thirdState, 2);
                composer.g0(remembered6);
            }
            m6.h_2 rightReference = (m6.h_2) remembered6;
            composer.q(false);
            l6.a_2 function02 = (l6.a_2) rightReference;
            composer.W(-45519406);
            boolean z3 = composer.g(this.$firstState) | composer.g(this.$secondState) | composer.c(h) | composer.c(this.$maxSize)
                    | composer.c(this.$minSize) | composer.c(this.$cornerRadius$inlined);
            Object remembered7 = composer.M();
            if (z3 || remembered7 == empty) {
                remembered7 = new RangeClampUpdater(h, this.$maxSize, this.$minSize, this.$cornerRadius$inlined, this.$selectionState,
                        this.$firstState, this.$secondState);
                composer.g0(remembered7);
            }
            l6.c_2 function1Q2 = (l6.c_2) remembered7;
            composer.q(false);
            StoryUiKt.rangeSliderRow(rightRow, function02, function1Q2, composer, 0);
            // Both slider rows are emitted inside the selection box node, which this call closes;
            // the row node was already closed before it.
            composer.q(true);
        }
        return X5.z_2.a;
    }
}
