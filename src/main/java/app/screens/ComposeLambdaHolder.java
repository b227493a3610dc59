/*
 * Creates three shared Y.a_2 values once, during class initialisation. Each is built from a fixed
 * int key, one ModuleMenuItems constant and false, and callers read these static fields instead of
 * building new instances.
 */
package app.screens;

public abstract class ComposeLambdaHolder {
    public static final Y.a_2 headerLambda;
    public static final Y.a_2 bodyLambda;
    public static final Y.a_2 footerLambda;

    static {
        ModuleMenuItems item10 = ModuleMenuItems.ITEM_10; // SegmentsKt = ModuleMenuItems (same constants)
        headerLambda = new Y.a_2(251756018, item10, false);
        ModuleMenuItems courtMetrageItem = ModuleMenuItems.COURT_METRAGE_ITEM;
        bodyLambda = new Y.a_2(1808737942, courtMetrageItem, false);
        ModuleMenuItems seriesTvItem = ModuleMenuItems.SERIES_TV_ITEM;
        footerLambda = new Y.a_2(-1524091571, seriesTvItem, false);
    }
}
