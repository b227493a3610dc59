package app.screens;

/**
 * Three shared lambdas, each bound once at class load to a SegmentsKt constant with its own fixed
 * key.
 */
public abstract class ComposeLambdaHolder {
    public static final Y.a_2 headerLambda;
    public static final Y.a_2 bodyLambda;
    public static final Y.a_2 footerLambda;

    static {
        SegmentsKt item10 = SegmentsKt.ITEM_10;
        headerLambda = new Y.a_2(251756018, item10, false);
        SegmentsKt courtMetrageItem = SegmentsKt.COURT_METRAGE_ITEM;
        bodyLambda = new Y.a_2(1808737942, courtMetrageItem, false);
        SegmentsKt seriesTvItem = SegmentsKt.SERIES_TV_ITEM;
        footerLambda = new Y.a_2(-1524091571, seriesTvItem, false);
    }
}
