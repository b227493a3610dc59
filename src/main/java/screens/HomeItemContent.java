/*
 * Draws one lazy-list item of a chosen height, selected by kind. Kind 0 shows the empty state,
 * kind 1 the skeleton, and any other value a full-width box holding a dash. Each branch first
 * checks the receiver and may skip drawing altogether.
 */
package screens;

import app.screens.HomeScreenKt;

public final class HomeItemContent implements l6.f_2 {
    /**
     * 0 selects the empty state, 1 the skeleton, and any other value the dash placeholder.
     */
    public final int kind;
    public final float height;

    /**
     * The argument order, height then kind, differs from the field order.
     */
    public HomeItemContent(float height, int kind) {
        this.kind = kind;
        this.height = height;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        x.c_2 itemScope = (x.c_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                m6.j_2.e(itemScope, "$this$item");
                // Drawing is skipped only when the masked flags equal 16 and composer.D() is true;
                // otherwise the branch redraws.
                int i = intValue & 17;
                if (i == 16 && composer.D()) {
                    composer.Q();
                } else {
                    HomeScreenKt.showEmptyState(this.height, composer, 0);
                }
                return X5.z_2.a;
            case 1:
                m6.j_2.e(itemScope, "$this$item");
                int i2 = intValue & 17;
                if (i2 == 16 && composer.D()) {
                    composer.Q();
                } else {
                    HomeScreenKt.ShowSkeleton(this.height, composer, 0);
                }
                return X5.z_2.a;
            // Covers every kind except 0 and 1, so an unknown kind still draws a placeholder
            // rather than nothing.
            default:
                m6.j_2.e(itemScope, "$this$item");
                int i3 = intValue & 17;
                if (i3 == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // The box fills the width and takes exactly the stored height, so the dash
                    // placeholder keeps the row height of the other variants.
                    c0.o_2 h = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0F), this.height);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
                    int currentCompositeKeyHash = composer.P;
                    Q.i0_2 n = composer.n();
                    c0.o_2 modifierMaterialize = c0.a_2.d(composer, h);
                    B0.k_2.a.getClass();
                    B0.i_2 constructor = B0.j_2.b;

                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, n, B0.j_2.e);
                    B0.h_2 composeNodeSetter = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(currentCompositeKeyHash))) {
                        p.a_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNodeSetter);
                    }
                    Q.d_2.Z(composer, modifierMaterialize, B0.j_2.d);

                    P0.q_2 fontFamily = app.mascot.TextStyles.smallStyle;
                    K0.G_2 style = app.mascot.TextStyles.smallTextStyle(h3.a_2.B(16));
                    // The dash uses size 16 and colour j0.v_2.b.
                    M.g1_2.b("—", null, j0.v_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                    // Closes the box node opened above, after its single child.
                    composer.q(true);
                }
                return X5.z_2.a;
        }
    }
}
