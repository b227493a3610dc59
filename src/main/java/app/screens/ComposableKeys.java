/*
 * Ten shared Y.a_2 values, each created once when the class is first initialised and then held in
 * a final static field, so every reader gets the same instance. Each one is built from a fixed
 * int, one constant of ModuleMenuItems or ScreenLambda2, and false.
 */
package app.screens;

/**
 * Declared abstract and holding only static members, so it is reached through its fields and is
 * never instantiated directly.
 */
public abstract class ComposableKeys {
    public static final Y.a_2 actionLambda;
    public static final Y.a_2 contentLambda;
    public static final Y.a_2 dialogLambda;
    public static final Y.a_2 footerLambda;
    public static final Y.a_2 headerLambda;
    public static final Y.a_2 iconLambda;
    public static final Y.a_2 labelLambda;
    public static final Y.a_2 subtitleLambda;
    public static final Y.a_2 titleLambda;
    public static final Y.a_2 trailingLambda;

    static {
        // Five fields take a ModuleMenuItems constant and five take a ScreenLambda2 constant. No
        // assignment reads another field, so their order here carries no dependency.
        ModuleMenuItems moduleMenuItems = ModuleMenuItems.ITEM_18;
        iconLambda = new Y.a_2(-1687567137, moduleMenuItems, false);
        ScreenLambda2 screenLambda2 = ScreenLambda2.SKELETON_CARDS;
        titleLambda = new Y.a_2(-742845162, screenLambda2, false);
        ScreenLambda2 screenLambda22 = ScreenLambda2.EMPTY_IMAGE_OVERLAY;
        contentLambda = new Y.a_2(1100474525, screenLambda22, false);
        ModuleMenuItems moduleMenuItems2 = ModuleMenuItems.ITEM_20;
        subtitleLambda = new Y.a_2(7518271, moduleMenuItems2, false);
        ModuleMenuItems moduleMenuItems3 = ModuleMenuItems.GIFTS_ITEM;
        actionLambda = new Y.a_2(-1075294791, moduleMenuItems3, false);
        ScreenLambda2 screenLambda23 = ScreenLambda2.MODULE_CATALOGUE_EMPTY;
        dialogLambda = new Y.a_2(354882221, screenLambda23, false);
        ScreenLambda2 screenLambda24 = ScreenLambda2.BROKEN_MODULE_LINK;
        footerLambda = new Y.a_2(-856905322, screenLambda24, false);
        ModuleMenuItems moduleMenuItems4 = ModuleMenuItems.ITEM_22;
        headerLambda = new Y.a_2(273169218, moduleMenuItems4, false);
        ScreenLambda2 screenLambda25 = ScreenLambda2.ADDED_CONFIRMATION;
        trailingLambda = new Y.a_2(-2093983686, screenLambda25, false);
        ModuleMenuItems moduleMenuItems5 = ModuleMenuItems.ITEM_19;
        labelLambda = new Y.a_2(-1671070234, moduleMenuItems5, false);
    }
}
