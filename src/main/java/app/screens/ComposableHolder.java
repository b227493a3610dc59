/*
 * Builds one shared Y.a_2 at class load from a fixed key, PlaceholderContent.PUBLISH_SCREEN and
 * false, exposed as headerContent.
 */
package app.screens;

public abstract class ComposableHolder {
    public static final Y.a_2 headerContent;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.PUBLISH_SCREEN;
        headerContent = new Y.a_2(-526000042, placeholderContent, false);
    }
}
