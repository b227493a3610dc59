/*
 * Draws a box tinted with j0.v_2.b at 0.18, bordered 2 wide with AppStyles.borderColor, and calls
 * MascotShareHelpers.showSpinner inside it. Its size depends on expanded and on a window-size
 * check. j() builds the modifier chain and runs the node setup calls on c, then showSpinner,
 * between c.a0() and c.q(true).
 */
package app.screens;

import app.mascot.MascotShareHelpers;
import app.mascot.ScreenBreakpoints;
import app.mascot.WindowSizeClass;
import app.modul0.ui.AppStyles;

public final class SizedCard implements l6.g {
    public final boolean expanded;

    public SizedCard(boolean expanded) { this.expanded = expanded; }

    @Override
    public final Object j(Object scope, Object index, Object composer, Object changed) {
      Q.p_2 c = (Q.p_2) composer;
      int changedFlags = ((Number) changed).intValue();
      // When bits 0 and 7 of changed are exactly 128 and c.D() is true, it calls c.Q() instead of
      // drawing.
      if ((changedFlags & 0x81) == 128 && c.D()) { c.Q(); }
      else { float factor = expanded
            ? (P2.a_2.w(ScreenBreakpoints.compactWidth, WindowSizeClass.Companion) ? 1.15f : 1f)
            : (P2.a_2.w(ScreenBreakpoints.compactWidth, WindowSizeClass.Companion) ? 1.15f : 1f);
        // Example: expanded with factor 1.15 gives width 121.9 and height 1.5 times that, about
        // 182.9. Collapsed with factor 1 gives 172 by 96.75, a 16:9 ratio.
        float size = (expanded ? 106 : 172) * factor;
        c0.o_2 sized = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(c0.l_2.t, size),
            expanded ? size * 1.5F : size * 9.0F / 16.0F);
        long tint = j0.v_2.c(0.18F, j0.v_2.b);
        d1.d_2 shape = j0.q_2.a;
        c0.o_2 filled = androidx.compose.foundation.a_2.b(sized, tint, shape);
        c0.o_2 bordered = r.s_2.e(filled, 2, AppStyles.borderColor(), shape);
        z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
        int hash = c.P;
        Q.i0_2 locals = c.n();
        c0.o_2 materialized = c0.a_2.d(c, bordered);
        B0.i_2 factory = B0.j_2.b;
        // c.a0() pairs with the c.q(true) at the end of this branch, and the calls between them
        // keep this order.
        c.a0();
        if (c.O) {
            c.m(factory);
        } else {
            c.j0();
        }
        Q.d_2.Z(c, measurePolicy, B0.j_2.f);
        Q.d_2.Z(c, locals, B0.j_2.e);
        B0.h_2 setHash = B0.j_2.g;
        // The hash is written only when c.O is set or when c.M() differs from the hash read from
        // c.P.
        if (c.O || !m6.j_2.a(c.M(), hash)) {
            p.a_2.m(hash, c, hash, setHash);
        }
        Q.d_2.Z(c, materialized, B0.j_2.d);
        MascotShareHelpers.showSpinner(0f, false, c, 0, 3);
        c.q(true); }
      return X5.z_2.a; }
}
