/*
 * Keeps a fixed set of Y.a_2 instances, each built once when the class loads from a numeric
 * constant, a body from ScreenLambda2 or ModuleMenuItems, and false. Every reader of a field
 * therefore gets the same shared instance. Field initializers and the static block run in source
 * order.
 */
package app.screens;

/**
 * Abstract with only static members, so it cannot be instantiated and acts purely as a holder.
 */
public abstract class ComposableLambdas2 {
    public static final Y.a_2 primaryLambda = new Y.a_2(612943283, ScreenLambda2.PAGE_SPINNER, false);
    public static final Y.a_2 secondaryLambda = new Y.a_2(-1270951547, ModuleMenuItems.ITEM_6, false);
    public static final Y.a_2 tertiaryLambda = new Y.a_2(1878169564, ModuleMenuItems.ITEM_7, false);
    public static final Y.a_2 quaternaryLambda = new Y.a_2(1542855047, ScreenLambda2.GRID_SECTION_ITEM, false);
    public static final Y.a_2 nonaryLambda = new Y.a_2(983947816, ModuleMenuItems.ITEM_4, false);
    public static final Y.a_2 denaryLambda = new Y.a_2(-1926360072, ModuleMenuItems.ITEM_5, false);
    public static final Y.a_2 quinaryLambda = new Y.a_2(53504128, ModuleMenuItems.ITEM_8, false);
    public static final Y.a_2 senaryLambda = new Y.a_2(-371302139, ModuleMenuItems.ITEM_9, false);
    public static final Y.a_2 septenaryLambda = new Y.a_2(1050886319, ModuleMenuItems.ITEM_1, false);

    static {
        // Created but never stored.
        new Y.a_2(-1931714972, ModuleMenuItems.ITEM_2, false);
    }

    public static final Y.a_2 octonaryLambda = new Y.a_2(-559214212, ModuleMenuItems.ITEM_3, false);
    public static final Y.a_2 emptyLambda = new Y.a_2(726585141, ModuleMenuItems.ITEM_0, false);
    public static final Y.a_2 undenaryLambda = new Y.a_2(651291636, ScreenLambda2.EMPTY_ROW, false);
    public static final Y.a_2 duodenaryLambda = new Y.a_2(1964505222, ScreenLambda2.IMAGE_DARK_FILL, false);
}
