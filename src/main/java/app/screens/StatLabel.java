/*
 * Renders one ComposeSections.ScoreBar from a CreatorProgram. Variant 0 shows followers against
 * followersGoal with no suffix. Any other variant shows hours against hoursGoal with an " h"
 * suffix.
 */
package app.screens;

import app.api.CreatorProgram;

public final class StatLabel implements l6.e_2 {
    public final int variant;
    public final CreatorProgram componentType;
  public StatLabel(CreatorProgram seriesUpdate, int variant) { this.variant = variant;
        this.componentType = seriesUpdate; }

  @Override
  public final Object f(Object v0, Object v1) {
          switch (variant) { case 0: { Q.p_2 c = (Q.p_2) v0;
          int changed = ((Number) v1).intValue();
      // Both branches call c.Q() and draw nothing when the low two bits of changed are 2 and c.D()
      // is true. Otherwise they differ only in caption, fields and suffix.
      if ((changed & 3) == 2 && c.D()) { c.Q(); }
      else { ComposeSections.ScoreBar("Abonnés à tes modules", componentType.followers,
                componentType.followersGoal, "", c, 0b110000000110); }
          return X5.z_2.a; }
    default: { Q.p_2 c_0 = (Q.p_2) v0;
          int changed_0 = ((Number) v1).intValue();
      if ((changed_0 & 3) == 2 && c_0.D()) { c_0.Q(); }
      else { ComposeSections.ScoreBar("Heures regardées (12 mois)", componentType.hours,
                componentType.hoursGoal, " h", c_0, 0b110000000110); }
          return X5.z_2.a;        }
         } }
}
