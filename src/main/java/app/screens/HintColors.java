package app.screens;

/** Colours of the mascot's hint chips (ScreenLambda2 0: « C'est un essai », a black chip with an ink border). */
public final class HintColors {
    private HintColors() {
    }

    /** The chip's text: white on the black chip (the colour is in no file). */
    public static final long text = j0.v_2.d;
}
