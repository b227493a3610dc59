/*
 * Builds two shared state objects with policy Q.Q_2.y when the class loads: one starts at FALSE
 * and one at null.
 */
package app.screens;

public abstract class StateHolders {
  public static final Q.f0_2 falseState;

  public static final Q.f0_2 emptyState;

  static {
    Boolean initial = Boolean.FALSE;
    Q.Q_2 policy = Q.Q_2.y;
    falseState = Q.d_2.R(initial, policy);
    emptyState = Q.d_2.R(null, policy);
    Q.d_2.S(null);
    Q.d_2.S(null);
    Q.d_2.S(initial);
    Q.d_2.S(null);
  }
}
