package app.screens;

public abstract class AppStateHolder {
    public static l6.Function1 pendingAction; // the story bench's result handler, set by UriActions.PhotoHandlerEffect (the decompiler named and typed it by that outer class)
    /**
     * Starts as false. uriActions has no initial value and stays null until assigned.
     */
    public static final Q.f0_2 state = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
}
