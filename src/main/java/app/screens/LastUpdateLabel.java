/*
 * Renders a labeled value with a fixed French caption and updatedAt formatted by
 * TextUtils2.formatTimeAgo.
 */
package app.screens;

import app.api.TextUtils2;
import app.mascot.UiComponentsKt;

public final class LastUpdateLabel implements l6.e_2 {
    public final double updatedAt;
  public LastUpdateLabel(double updatedAt) { this.updatedAt = updatedAt; }

  @Override
  public final Object f(Object v0, Object v1) {
      Q.p_2 c = (Q.p_2) v0;
          int changed = ((Number) v1).intValue();
      // When the low two bits of changed equal 2 and c.D() returns true, it calls c.Q() and draws
      // nothing.
      if ((changed & 3) == 2 && c.D()) { c.Q(); }
      else { UiComponentsKt.LabeledValue("Dernière actualisation", TextUtils2.formatTimeAgo(updatedAt), c, 6); }
      return X5.z_2.a; }
}
