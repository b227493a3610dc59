package app.screens;

public abstract class AppStateHolder {
    public static UriActions uriActions;
    /**
     * Starts as false. uriActions has no initial value and stays null until assigned.
     */
    public static final Q.f0_2 state = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
}
