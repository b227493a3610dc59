/*
 * Holds three static Y.a_2 wrappers, built once from ModuleMenuItems items 15 to 17, each with its
 * own fixed integer key.
 */
package app.screens;

public abstract class LambdaHolder {
    public static final Y.a_2 menuItem15 = new Y.a_2(-78415884, ModuleMenuItems.ITEM_15, false);
    public static final Y.a_2 menuItem16 = new Y.a_2(-1200273757, ModuleMenuItems.ITEM_16, false);
    public static final Y.a_2 menuItem17 = new Y.a_2(578567350, ModuleMenuItems.ITEM_17, false);
}
