/*
 * Draws one score line. A column spaced 6 apart holds a row and then a progress bar. In the row,
 * the label takes the spare width and the formatted value follows it. The bar's fill is the
 * value's magnitude over max, and its colour shows the sign, so positive and negative scores share
 * one scale.
 */
package app.screens;

import app.api.TextUtils2;
import app.modul0.ui.AppStyles;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;

public final class SeanceScoreRow
  implements l6.f_2 {
  public final double value;
  public final double max;
  public final String label;

  public SeanceScoreRow(double value, double max, String label) {
    this.value = value;
    this.max = max;
    this.label = label;
  }

  @Override
  public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
    Q.p_2 composer = (Q.p_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    // Skips when the masked change bits (0x11) equal 16 and the composer allows it; otherwise the
    // column is built.
    if ((changed & 0x11) == 16 && composer.D()) {
      composer.Q();
    } else {
      float spacing = 6;
      w.f_2 arrangement = w.i_2.g(spacing);
      c0.l_2 modifier = c0.l_2.t;
      w.v_2 columnPolicy = w.t_2.a(arrangement, c0.b_2.F, composer, 6);
      int columnHash = composer.P;
      Q.i0_2 columnLocals = composer.n();
      c0.o_2 columnModifier = c0.a_2.d(composer, modifier);
      B0.i_2 nodeFactory = B0.j_2.b;
      composer.a0();
      // Column node: created when inserting and reused otherwise; its hash is rewritten only on
      // insert or when the stored one differs.
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.j0();
      }
      B0.h_2 setPolicy = B0.j_2.f;
      Q.d_2.Z(composer, columnPolicy, setPolicy);
      B0.h_2 setLocals = B0.j_2.e;
      Q.d_2.Z(composer, columnLocals, setLocals);
      B0.h_2 setHash = B0.j_2.g;
      if (composer.O || !m6.j_2.a(composer.M(), columnHash)) {
        p.a_2.m(columnHash, composer, columnHash, setHash);
      }
      B0.h_2 setModifier = B0.j_2.d;
      Q.d_2.Z(composer, columnModifier, setModifier);
      // The row uses the default arrangement w.i_2.a and alignment c0.b_2.C, and it is emitted the
      // same way as the column.
      w.f0_2 rowPolicy = w.e0_2.b(w.i_2.a, c0.b_2.C, composer, 0);
      int rowHash = composer.P;
      Q.i0_2 rowLocals = composer.n();
      c0.o_2 rowModifier = c0.a_2.d(composer, modifier);
      composer.a0();
      if (composer.O) {
        composer.m(nodeFactory);
      } else {
        composer.j0();
      }
      Q.d_2.Z(composer, rowPolicy, setPolicy);
      Q.d_2.Z(composer, rowLocals, setLocals);
      if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
        p.a_2.m(rowHash, composer, rowHash, setHash);
      }
      Q.d_2.Z(composer, rowModifier, setModifier);
      w.h0_2 rowScope = w.h0_2.a;
      long labelSize = h3.a_2.B(16);
      P0.y_2 weight = P0.y_2.x;
      K0.G_2 labelStyle = TextStyles.textStyle(labelSize, weight);
      long labelColor = AppStyles.getNeonAccent();
      // Weight 1 with fill lets the label take all width the value leaves, which pushes the value
      // to the row's end.
      c0.o_2 labelModifier = rowScope.a(1.0F, true);
      M.g1_2.b(label, labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
          composer, 0, 0, 65528);
      double value = this.value;
      // The same number is formatted for display here and used raw for the bar's fraction and
      // colour below.
      String valueText = TextUtils2.formatDecimal(value);
      K0.G_2 valueStyle = TextStyles.textStyle(h3.a_2.B(16), weight);
      M.g1_2.b(valueText, null, AppStyles.getPalette2().highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, valueStyle, composer, 0, 0, 65530);
      // Ends the row, so the bar that follows sits under it in the column.
      composer.q(true);
      // Fill fraction is |value| / max: value -3 with max 12 gives 0.25, drawn in the negative
      // colour. Zero counts as positive. The spacing of 6 is also passed to the bar.
      MascotShareHelpers.showProgressBar(Math.abs(value) / max, null,
          value >= 0.0 ? AppStyles.getPalette2().positive : AppStyles.getPalette2().negative,
          MascotShareHelpers.colorWithAlpha(1.0F, 2763306L), spacing, composer, 24576, 2);
      composer.q(true);
    }
    return X5.z_2.a;
  }
}
