/*
 * Holds three shared Y.a_2 instances created once in the static initializer. Each wraps a fixed
 * ScreenLambda2 or PlaceholderContent constant, with its own integer and false.
 */
package app.screens;

public abstract class PreviewLambdas {
    public static final Y.a_2 emptyLambda;

    public static final Y.a_2 introLambda;

    public static final Y.a_2 sheetLambda;

    static {
        ScreenLambda2 essai = ScreenLambda2.TRIAL_HINT;
        introLambda = new Y.a_2(1746337187, essai, false);
        ScreenLambda2 loge = ScreenLambda2.DRESSING_ROOM_HINT;
        sheetLambda = new Y.a_2(419693208, loge, false);
        PlaceholderContent caughtUp = PlaceholderContent.CAUGHT_UP;
        emptyLambda = new Y.a_2(152298511, caughtUp, false);
    }
}
