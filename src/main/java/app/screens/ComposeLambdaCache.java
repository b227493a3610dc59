/*
 * Four static Y.a_2 values, each built at class initialization from a fixed integer, a
 * ScreenLambda2 or PlaceholderContent entry, and false.
 */
package app.screens;

// Composable lambdas created once and shared.
public abstract class ComposeLambdaCache {

    public static final Y.a_2 first = new Y.a_2(-846843196, ScreenLambda2.NO_ONLINE_VIDEOS, false);
    public static final Y.a_2 second = new Y.a_2(-1609481064, PlaceholderContent.CACHED_FIRST_CARD, false);
    public static final Y.a_2 third = new Y.a_2(-40945665, ScreenLambda2.FIRST_MONTH_PENDING, false);
    public static final Y.a_2 fourth = new Y.a_2(-29373269, PlaceholderContent.CACHED_THIRD_CARD, false);
}
