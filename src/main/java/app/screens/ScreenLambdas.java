/*
 * Holds four shared composable wrappers, created once when the class is first loaded and reused
 * afterwards. Each wraps a fixed constant from ScreenLambda2, ModuleMenuItems or HomeComposables
 * under its own key, with the third argument false.
 */
package app.screens;

/**
 * Abstract and made only of static members, so it is used through its fields and never
 * instantiated.
 */
public abstract class ScreenLambdas {
    public static final Y.a_2 defaultLambda;
    public static final Y.a_2 emptyLambda;
    public static final Y.a_2 footerLambda;
    public static final Y.a_2 headerLambda;

    static {
        ScreenLambda2 defaultSpacer20Item = ScreenLambda2.GRID_SPINNER;
        defaultLambda = new Y.a_2(-148800067, defaultSpacer20Item, false);
        ModuleMenuItems item23 = ModuleMenuItems.ITEM_23;
        headerLambda = new Y.a_2(900373342, item23, false);
        ModuleMenuItems item24 = ModuleMenuItems.ITEM_24;
        footerLambda = new Y.a_2(-1699212318, item24, false);
        HomeComposables entryOne = HomeComposables.REMOTE_IMAGE_FIRST;
        emptyLambda = new Y.a_2(1797540709, entryOne, false);
        HomeComposables entryTwo = HomeComposables.REMOTE_IMAGE_SECOND;
        // This fifth wrapper is built during initialisation but is not stored in any field.
        new Y.a_2(-69000313, entryTwo, false);
    }
}
