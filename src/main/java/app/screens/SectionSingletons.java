/*
 * Holds a fixed set of shared Y.a_2 instances. Each one is built once, at class initialization,
 * from an int key, a content value from SlotContent or HomeComposables, and false. Callers read
 * these static fields instead of building new instances each time.
 */
package app.screens;

/**
 * Declared abstract and made up only of static members, so its values are reached through the
 * class itself and not through an instance.
 */
public abstract class SectionSingletons {
    /**
     * The number in each field name does not follow declaration order: lambdaKey10 to lambdaKey19
     * come between lambdaKey1 and lambdaKey2. Look fields up by name, not by position.
     */
    public static final Y.a_2 lambdaKey1 = new Y.a_2(-981668321, app.screens.SlotContent.PROFILE_SECTION, false);
    public static final Y.a_2 lambdaKey10 = new Y.a_2(1467769471, app.screens.SlotContent.TRANSLATION_LANGUAGES, false);
    public static final Y.a_2 lambdaKey11 = new Y.a_2(-1875365986, app.screens.SlotContent.TASTES_CHART, false);
    public static final Y.a_2 lambdaKey12 = new Y.a_2(1319256702, app.screens.SlotContent.SEANCE_SCREEN, false);
    public static final Y.a_2 lambdaKey13 = new Y.a_2(-759044282, app.screens.SlotContent.LIMITS_SCREEN, false);
    public static final Y.a_2 lambdaKey14 = new Y.a_2(-917395432, app.screens.SlotContent.PUBLISH_CARD, false);
    public static final Y.a_2 lambdaKey15 = new Y.a_2(28297692, app.screens.SlotContent.BLOCKED_USERS, false);
    public static final Y.a_2 lambdaKey16 = new Y.a_2(532296051, app.screens.SlotContent.ZERO_TIPS_TOGGLE, false);
    public static final Y.a_2 lambdaKey17 = new Y.a_2(-542332936, app.screens.SlotContent.VOICE_TOGGLE, false);
    public static final Y.a_2 lambdaKey18 = new Y.a_2(-177538201, app.screens.SlotContent.NEWS_TOGGLE, false);
    public static final Y.a_2 lambdaKey19 = new Y.a_2(-533935656, app.screens.SlotContent.ADS_OFFER_TOGGLE, false);
    public static final Y.a_2 lambdaKey2 = new Y.a_2(436340664, app.screens.SlotContent.EDIT_PROFILE, false);
    /**
     * lambdaKey20, lambdaKey22, lambdaKey24 and lambdaKey25 take their content from
     * HomeComposables, while the rest use SlotContent.
     */
    public static final Y.a_2 lambdaKey20 = new Y.a_2(-1058517326, app.screens.HomeComposables.BRUTAL_ROW_NO_RATINGS, false);
    public static final Y.a_2 lambdaKey21 = new Y.a_2(1195062110, app.screens.SlotContent.SECTION_CARD_20, false);
    public static final Y.a_2 lambdaKey22 = new Y.a_2(-1313005488, app.screens.HomeComposables.BRUTAL_ROW_BLOCKED, false);
    public static final Y.a_2 lambdaKey23 = new Y.a_2(438168612, app.screens.SlotContent.SECTION_CARD_22, false);
    public static final Y.a_2 lambdaKey24 = new Y.a_2(29628419, app.screens.HomeComposables.BRUTAL_LIST_TRANSLATION, false);
    public static final Y.a_2 lambdaKey25 = new Y.a_2(-146497650, app.screens.HomeComposables.PAGE_CONTENT, false);
    public static final Y.a_2 lambdaKey26 = new Y.a_2(-2111654184, app.screens.SlotContent.BIRTH_DATE_ROW, false);
    public static final Y.a_2 lambdaKey27 = new Y.a_2(1203177766, app.screens.SlotContent.PUBLISH_SCREEN, false);
    public static final Y.a_2 lambdaKey3 = new Y.a_2(-295319055, app.screens.SlotContent.NOTIFICATIONS_SCREEN, false);
    public static final Y.a_2 lambdaKey4 = new Y.a_2(-1255029478, app.screens.SlotContent.DOWNLOADS_SCREEN, false);
    public static final Y.a_2 lambdaKey5 = new Y.a_2(-1706811128, app.screens.SlotContent.SUPPORT_PREVIEW, false);
    public static final Y.a_2 lambdaKey6 = new Y.a_2(1770989113, app.screens.SlotContent.STYLE_SECTION, false);
    public static final Y.a_2 lambdaKey7 = new Y.a_2(-1387726046, app.screens.SlotContent.NOTIFICATION_SETTINGS, false);
    public static final Y.a_2 lambdaKey8 = new Y.a_2(-435894207, app.screens.SlotContent.DELETE_ACCOUNT_SECTION, false);
    /**
     * Every field is final, so each is assigned exactly once during static initialization and can
     * never be replaced afterwards.
     */
    public static final Y.a_2 lambdaKey9 = new Y.a_2(515937632, app.screens.SlotContent.PRIVACY_SETTINGS, false);

    static {
        // Static initializers run in textual order, so this instance is built only after all the
        // field initializers above have run.
        new Y.a_2(987074498, app.screens.SlotContent.SEANCE_ACTION_CARD, false);
    }

}
