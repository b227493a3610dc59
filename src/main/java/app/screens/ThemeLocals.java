/*
 * Holds one shared value, created once by Q.d_2.R from null and Q.Q_2.y.
 */
package app.screens;

public abstract class ThemeLocals {

    public static final Q.f0_2 localsProvider = Q.d_2.R(null, Q.Q_2.y);
}
