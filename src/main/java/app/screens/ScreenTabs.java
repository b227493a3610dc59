/*
 * Holds three static Y.a_2 values built once at class load. Each pairs a fixed integer with a
 * ScreenLambda2 or PlaceholderContent constant and false, and creatorsHeading uses NOW_PLAYING.
 */
package app.screens;

public abstract class ScreenTabs {
    public static final Y.a_2 EMPTY_STATE_H;
    public static final Y.a_2 TG_PROMPT;
    public static final Y.a_2 creatorsHeading;

    static {
        ScreenLambda2 screenLambda2 = ScreenLambda2.NOW_PLAYING;
        creatorsHeading = new Y.a_2(700700427, screenLambda2, false);
        PlaceholderContent placeholderContent = PlaceholderContent.PUBLISH_SCREEN_ALT;
        EMPTY_STATE_H = new Y.a_2(1154962097, placeholderContent, false);
        PlaceholderContent placeholderContent2 = PlaceholderContent.NOTIFICATIONS;
        TG_PROMPT = new Y.a_2(1936572314, placeholderContent2, false);
    }
}
