package app.screens;

public abstract class StoryLambdas {
    public static final Y.a_2 lambda1;
    public static final Y.a_2 lambda2;
    public static final Y.a_2 lambda3;

    static {
        // The three holders are created once, when the class loads, and every caller reuses the
        // same objects.
        StoryComposables primary = StoryComposables.primary;
        lambda1 = new Y.a_2(201711197, primary, false);
        StoryComposables secondary = StoryComposables.secondary;
        lambda2 = new Y.a_2(-1262932670, secondary, false);
        StoryScopedComposables scoped = StoryScopedComposables.primary;
        lambda3 = new Y.a_2(-1570313962, scoped, false);
    }
}
