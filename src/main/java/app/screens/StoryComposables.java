/*
 * Holds three shared Y.a_2 wrappers. Each pairs a fixed integer key with a menu or suggestions
 * item and false.
 */
package app.screens;

public abstract class StoryComposables {
    public static final Y.a_2 ITEM_13_LAMBDA = new Y.a_2(2108396575, ModuleMenuItems.ITEM_13, false);
    public static final Y.a_2 ITEM_14_LAMBDA = new Y.a_2(-1221807366, ModuleMenuItems.ITEM_14, false);
    public static final Y.a_2 SCREEN_LAMBDA = new Y.a_2(-1306317754, ScreenLambda2.SUGGESTIONS_ITEM, false);
}
