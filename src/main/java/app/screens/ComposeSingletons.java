/*
 * Holds three Y.a_2 instances, one for each PlaceholderContent value, built once when the class
 * loads and shared by every reader.
 */
package app.screens;

public abstract class ComposeSingletons {
    public static final Y.a_2 lambda1 = new Y.a_2(-835241144, PlaceholderContent.ANNOUNCEMENT, false);

    public static final Y.a_2 lambda2 = new Y.a_2(757895815, PlaceholderContent.CALENDAR, false);

    public static final Y.a_2 lambda3 = new Y.a_2(911566122, PlaceholderContent.PREMIERE, false);
}
