/*
 * Builds three static Y.a_2 values once, when the class is first initialised, each pairing a fixed
 * integer key with a content object and false; the third uses a ScreenLambda2 entry.
 */
package app.screens;

public abstract class StoryLambdas {
    public static final Y.a_2 lambda1;
    public static final Y.a_2 lambda2;
    public static final Y.a_2 lambda3;

    static {
        PlaceholderContent primary = PlaceholderContent.PLAY_ICON;
        lambda1 = new Y.a_2(201711197, primary, false);
        PlaceholderContent secondary = PlaceholderContent.STORY_BODY_CARD; // the card of lambda3 (PlaceholderContent 22: Card(bodyLambda))
        lambda2 = new Y.a_2(-1262932670, secondary, false);
        ScreenLambda2 scoped = ScreenLambda2.SCHOOL_FUND_INFO;
        lambda3 = new Y.a_2(-1570313962, scoped, false);
    }
}
