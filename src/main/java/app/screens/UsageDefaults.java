package app.screens;

/**
 * States created when the class loads; {@code usedAtMetric} starts from the
 * saved "cesoir.usedAt" value, or 0 when none is saved.
 */
public abstract class UsageDefaults {

  public static final Q.f0_2 usedAtMetric;

  static {
    Q.Q_2 emptyMarker = Q.Q_2.y;
    Q.d_2.R(null, emptyMarker);
    Q.d_2.R(Y5.u_2.t, emptyMarker);
    Double d = app.api.Prefs.getDouble("cesoir.usedAt");
    // A missing saved value gives 0.0, so the state is never built from null.
    usedAtMetric = Q.d_2.R(d != null ? d.doubleValue() : 0.0d, emptyMarker);
  }
}
