/*
 * Builds six shared Y.a_2 values once, at class initialization. Each wraps a fixed content
 * constant from ScreenLambda2 or PlaceholderContent, together with its own integer key and false.
 */
package app.screens;

public abstract class ComposableLambdas {
    public static final Y.a_2 sectionHeaderLambda;
    public static final Y.a_2 sectionBodyLambda;
    public static final Y.a_2 sectionFooterLambda;
    public static final Y.a_2 titleLambda;
    public static final Y.a_2 subtitleLambda;
    public static final Y.a_2 iconLambda;

    static {
        ScreenLambda2 spacerContent = ScreenLambda2.ROW_SPINNER;
        sectionHeaderLambda = new Y.a_2(1583577992, spacerContent, false);
        PlaceholderContent categoryA = PlaceholderContent.SECTION_HEADER_CARD;
        sectionBodyLambda = new Y.a_2(781199964, categoryA, false);
        ScreenLambda2 noVideosContent = ScreenLambda2.NO_VIDEOS_YET;
        sectionFooterLambda = new Y.a_2(551266175, noVideosContent, false);
        PlaceholderContent categoryC = PlaceholderContent.SECTION_FOOTER_CARD;
        titleLambda = new Y.a_2(-1734872749, categoryC, false);
        PlaceholderContent modifierText = PlaceholderContent.MODIFIER_TEXT;
        subtitleLambda = new Y.a_2(-1148764420, modifierText, false);
        PlaceholderContent deleteForever = PlaceholderContent.DELETE_FOREVER;
        iconLambda = new Y.a_2(7356915, deleteForever, false);
    }
}
