/*
 * Holds thirty shared instances, one per kind value 0 to 29, each used as a two-argument callback
 * whose f draws one fixed piece of UI through the composer it receives. f picks a branch by kind.
 * Every branch casts its first argument to Q.p_2 and its second to Number, then either calls the
 * composer's Q() or draws its content, and returns X5.z_2.a. The content ranges from icons and
 * short labels to cards and whole screens handed off to other classes. Several kinds draw
 * identical content, so a constant does not always mean a distinct output.
 */
package app.screens;

import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.ui.AppStyles;

// Composable content slots, one per kind.
public final class PlaceholderContent implements l6.e_2 {
    /**
     * Each constant is created once when the class is initialised and then shared; its kind comes
     * from the numeric argument and never changes.
     */
    public static final PlaceholderContent CAUGHT_UP = new PlaceholderContent(0);
    public static final PlaceholderContent EMPTY_LIST = new PlaceholderContent(1);
    public static final PlaceholderContent ENVELOPE_ICON = new PlaceholderContent(2);
    public static final PlaceholderContent PHONE_ICON = new PlaceholderContent(3);
    public static final PlaceholderContent DEFAULT_SLOT = new PlaceholderContent(4);
    public static final PlaceholderContent NO_DOWNLOADS = new PlaceholderContent(5);
    public static final PlaceholderContent BADGE_ZERO = new PlaceholderContent(6);
    public static final PlaceholderContent PLAY_ICON = new PlaceholderContent(7);
    public static final PlaceholderContent PUBLISH_SCREEN = new PlaceholderContent(8);
    public static final PlaceholderContent SECTION_HEADER_CARD = new PlaceholderContent(9);
    public static final PlaceholderContent SECTION_FOOTER_CARD = new PlaceholderContent(10);
    public static final PlaceholderContent MODIFIER_TEXT = new PlaceholderContent(11);
    public static final PlaceholderContent DELETE_FOREVER = new PlaceholderContent(12);
    public static final PlaceholderContent PUBLISH_SCREEN_ALT = new PlaceholderContent(13);
    public static final PlaceholderContent NOTIFICATIONS = new PlaceholderContent(14);
    public static final PlaceholderContent CACHED_FIRST_CARD = new PlaceholderContent(15);
    public static final PlaceholderContent CACHED_THIRD_CARD = new PlaceholderContent(16);
    public static final PlaceholderContent ANNOUNCEMENT = new PlaceholderContent(17);
    public static final PlaceholderContent CALENDAR = new PlaceholderContent(18);
    public static final PlaceholderContent PREMIERE = new PlaceholderContent(19);
    public static final PlaceholderContent READING = new PlaceholderContent(20);
    public static final PlaceholderContent COMMUNITY = new PlaceholderContent(21);
    public static final PlaceholderContent STORY_BODY_CARD = new PlaceholderContent(22);
    public static final PlaceholderContent FLEX_CONTENT = new PlaceholderContent(23);
    public static final PlaceholderContent SETTINGS_SCREEN = new PlaceholderContent(24);
    public static final PlaceholderContent GIFTS = new PlaceholderContent(25);
    public static final PlaceholderContent SEANCE_SCREEN = new PlaceholderContent(26);
    public static final PlaceholderContent FLAG = new PlaceholderContent(27);
    public static final PlaceholderContent HAND_RAISED = new PlaceholderContent(28);
    public static final PlaceholderContent DEFAULT_PLAY = new PlaceholderContent(29);
    /**
     * Selects the branch in f. Values 0 to 28 each have their own case, and any other value,
     * including 29 and anything out of range or negative, takes the default branch.
     */
    public final int kind;

    /**
     * Public, so callers can create instances beyond the constants. Kind is the only state, so two
     * instances with the same kind behave identically.
     */
    public PlaceholderContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each case repeats the same guard. When the int's low two bits equal 2 and composer.D()
        // returns true, it calls composer.Q() and draws nothing. For example, 6 gives 6 & 3 = 2,
        // so D() decides; 7 gives 3 and 0 gives 0, so both draw without consulting D().
        switch (kind) {
            case 0:
                // The casts throw if f receives a first argument that is not a Q.p_2 or a second
                // that is not a Number; a null second argument fails on intValue().
                Q.p_2 composer = (Q.p_2) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Draws the fixed French label through AtelierCoachHelper.MascotLabel, passing
                    // the result of c_2.m applied to c0.l_2.t and 170, plus the int 54.
                    AtelierCoachHelper.MascotLabel("Tout est à toi. Nouveautés le mois prochain.", androidx.compose.foundation.layout.c_2.p(c0.l_2.t, 170), composer, 54);
                }
                return X5.z_2.a;
            case 1:
                Q.p_2 composer2 = (Q.p_2) obj;
                int i2 = ((Number) obj2).intValue();
                if ((i2 & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // This kind hands off entirely to WelcomeScreens.ShowPreview, passing 0 and
                    // the composer.
                    WelcomeScreens.ShowPreview(0, composer2);
                }
                return X5.z_2.a;
            case 2:
                Q.p_2 composer3 = (Q.p_2) obj;
                int i3 = ((Number) obj2).intValue();
                if ((i3 & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Kinds 2, 3 and 7 share this shape: a KeyedIcon tinted with j0.v_2.b, with
                    // the trailing ints 3510 and 16. Only the icon key and the number given to
                    // c_2.m differ: 18 for the envelope and the phone, 16 for play.
                    long j = j0.v_2.b;
                    MascotShareHelpers.KeyedIcon("envelope.fill", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 18), j, false, composer3, 3510, 16);
                }
                return X5.z_2.a;
            case 3:
                Q.p_2 composer4 = (Q.p_2) obj;
                int i4 = ((Number) obj2).intValue();
                if ((i4 & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    long j2 = j0.v_2.b;
                    MascotShareHelpers.KeyedIcon("phone.fill", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 18), j2, false, composer4, 3510, 16);
                }
                return X5.z_2.a;
            case 4:
                Q.p_2 composer5 = (Q.p_2) obj;
                int i5 = ((Number) obj2).intValue();
                if ((i5 & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    // Kind 4 hands off to SearchScreens.searchScreen with 0 rather than drawing
                    // anything itself.
                    SearchScreens.searchScreen(0, composer5);
                }
                return X5.z_2.a;
            case 5:
                Q.p_2 composer6 = (Q.p_2) obj;
                int i6 = ((Number) obj2).intValue();
                if ((i6 & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    // Shows the empty-downloads state through emptyStateOnCard, with an icon key,
                    // a title and a body line; the fourth argument is left null.
                    MascotShareHelpers.emptyStateOnCard("arrow.down.circle", "Aucun téléchargement", "Les films et épisodes que tu télécharges apparaissent ici, à regarder hors ligne.", null, composer6, 438, 8);
                }
                return X5.z_2.a;
            case 6:
                Q.p_2 composer7 = (Q.p_2) obj;
                int i7 = ((Number) obj2).intValue();
                if ((i7 & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    P0.q_2 fontFamily = TextStyles.smallStyle;
                    // Draws the text "0" in the highlight colour with a headline style built from
                    // h3.a_2.B(22); the other optional arguments are left at zero or null.
                    K0.G_2 style = TextStyles.headlineStyle(h3.a_2.B(22));
                    Q.f0_2 themeColors = AppStyles.appStyleState;
                    M.g1_2.b("0", null, AppStyles.getHighlight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer7, 6, 0, 65530);
                }
                return X5.z_2.a;
            case 7:
                Q.p_2 composer8 = (Q.p_2) obj;
                int i8 = ((Number) obj2).intValue();
                if ((i8 & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    long j3 = j0.v_2.b;
                    MascotShareHelpers.KeyedIcon("play.fill", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 16), j3, false, composer8, 3510, 16);
                }
                return X5.z_2.a;
            case 8:
                Q.p_2 composer9 = (Q.p_2) obj;
                int i9 = ((Number) obj2).intValue();
                if ((i9 & 3) == 2 && composer9.D()) {
                    composer9.Q();
                } else {
                    // Kinds 8 and 13 make the same call, so PUBLISH_SCREEN and PUBLISH_SCREEN_ALT
                    // draw identical content.
                    PublishScreens.publishScreen(0, composer9);
                }
                return X5.z_2.a;
            case 9:
                Q.p_2 composer10 = (Q.p_2) obj;
                int i10 = ((Number) obj2).intValue();
                if ((i10 & 3) == 2 && composer10.D()) {
                    composer10.Q();
                } else {
                    // Kinds 9, 10, 15, 16 and 22 all wrap a prebuilt lambda from another class in
                    // UiComponentsKt.Card, with the same trailing ints 48 and 1; only the lambda
                    // differs.
                    UiComponentsKt.Card(null, ComposableLambdas.sectionHeaderLambda, composer10, 48, 1);
                }
                return X5.z_2.a;
            case 10:
                Q.p_2 composer11 = (Q.p_2) obj;
                int i11 = ((Number) obj2).intValue();
                if ((i11 & 3) == 2 && composer11.D()) {
                    composer11.Q();
                } else {
                    UiComponentsKt.Card(null, ComposableLambdas.sectionFooterLambda, composer11, 48, 1);
                }
                return X5.z_2.a;
            case 11:
                Q.p_2 composer12 = (Q.p_2) obj;
                int i12 = ((Number) obj2).intValue();
                if ((i12 & 3) == 2 && composer12.D()) {
                    composer12.Q();
                } else {
                    // Draws the literal label "Modifier" with every optional argument empty. Its
                    // final int 131070 differs from the 131066 of kind 12, which is the case that
                    // also passes a colour.
                    M.g1_2.b("Modifier", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                }
                return X5.z_2.a;
            case 12:
                Q.p_2 composer13 = (Q.p_2) obj;
                int i13 = ((Number) obj2).intValue();
                if ((i13 & 3) == 2 && composer13.D()) {
                    composer13.Q();
                } else {
                    // Same text call as kind 11, except that AppStyles.orange is passed as the
                    // third argument.
                    M.g1_2.b("Supprimer définitivement", null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131066);
                }
                return X5.z_2.a;
            case 13:
                Q.p_2 composer14 = (Q.p_2) obj;
                int i14 = ((Number) obj2).intValue();
                if ((i14 & 3) == 2 && composer14.D()) {
                    composer14.Q();
                } else {
                    PublishScreens.publishScreen(0, composer14);
                }
                return X5.z_2.a;
            case 14:
                Q.p_2 composer15 = (Q.p_2) obj;
                int i15 = ((Number) obj2).intValue();
                if ((i15 & 3) == 2 && composer15.D()) {
                    composer15.Q();
                } else {
                    // Kinds 14 and 25 both open NotificationsKt.NotificationsScreen. This one
                    // passes 0, 1 and a null string, while kind 25 passes 6, 0 and "gifts".
                    NotificationsKt.NotificationsScreen(0, 1, composer15, null);
                }
                return X5.z_2.a;
            case 15:
                Q.p_2 composer16 = (Q.p_2) obj;
                int i16 = ((Number) obj2).intValue();
                if ((i16 & 3) == 2 && composer16.D()) {
                    composer16.Q();
                } else {
                    // Kinds 15 and 16 take ComposeLambdaCache.first and ComposeLambdaCache.third
                    // respectively.
                    UiComponentsKt.Card(null, ComposeLambdaCache.first, composer16, 48, 1);
                }
                return X5.z_2.a;
            case 16:
                Q.p_2 composer17 = (Q.p_2) obj;
                int i17 = ((Number) obj2).intValue();
                if ((i17 & 3) == 2 && composer17.D()) {
                    composer17.Q();
                } else {
                    UiComponentsKt.Card(null, ComposeLambdaCache.third, composer17, 48, 1);
                }
                return X5.z_2.a;
            case 17:
                Q.p_2 composer18 = (Q.p_2) obj;
                int i18 = ((Number) obj2).intValue();
                if ((i18 & 3) == 2 && composer18.D()) {
                    composer18.Q();
                } else {
                    Q.f0_2 themeColors2 = AppStyles.appStyleState;
                    // Kinds 17 to 21 use AnimatedIcon with the same trailing ints 438 and 240.
                    // They differ in icon key, in the number given to c_2.m (16 only for
                    // "lecture") and in colour: highlight for 17 and 21, neon accent for 18 and
                    // 20, and AppStyles.transparent for 19.
                    long highlight = AppStyles.getHighlight();
                    MascotShareHelpers.AnimatedIcon("annonce", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 18), highlight, false, false, 0L, 0.0f, composer18, 438, 240);
                }
                return X5.z_2.a;
            case 18:
                Q.p_2 composer19 = (Q.p_2) obj;
                int i19 = ((Number) obj2).intValue();
                if ((i19 & 3) == 2 && composer19.D()) {
                    composer19.Q();
                } else {
                    Q.f0_2 themeColors3 = AppStyles.appStyleState;
                    long neonAccent = AppStyles.getNeonAccent();
                    MascotShareHelpers.AnimatedIcon("calendrier", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 18), neonAccent, false, false, 0L, 0.0f, composer19, 438, 240);
                }
                return X5.z_2.a;
            case 19:
                Q.p_2 composer20 = (Q.p_2) obj;
                int i20 = ((Number) obj2).intValue();
                if ((i20 & 3) == 2 && composer20.D()) {
                    composer20.Q();
                } else {
                    // Kind 19 reads a fixed colour field directly, where its neighbours call a
                    // getter on AppStyles.
                    long j4 = AppStyles.transparent;
                    MascotShareHelpers.AnimatedIcon("premiere", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 18), j4, false, false, 0L, 0.0f, composer20, 438, 240);
                }
                return X5.z_2.a;
            case 20:
                Q.p_2 composer21 = (Q.p_2) obj;
                int i21 = ((Number) obj2).intValue();
                if ((i21 & 3) == 2 && composer21.D()) {
                    composer21.Q();
                } else {
                    Q.f0_2 themeColors4 = AppStyles.appStyleState;
                    long neonAccent2 = AppStyles.getNeonAccent();
                    MascotShareHelpers.AnimatedIcon("lecture", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 16), neonAccent2, false, false, 0L, 0.0f, composer21, 438, 240);
                }
                return X5.z_2.a;
            case 21:
                Q.p_2 composer22 = (Q.p_2) obj;
                int i22 = ((Number) obj2).intValue();
                if ((i22 & 3) == 2 && composer22.D()) {
                    composer22.Q();
                } else {
                    Q.f0_2 themeColors5 = AppStyles.appStyleState;
                    long highlight2 = AppStyles.getHighlight();
                    MascotShareHelpers.AnimatedIcon("communaute", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 18), highlight2, false, false, 0L, 0.0f, composer22, 438, 240);
                }
                return X5.z_2.a;
            case 22:
                Q.p_2 composer23 = (Q.p_2) obj;
                int i23 = ((Number) obj2).intValue();
                if ((i23 & 3) == 2 && composer23.D()) {
                    composer23.Q();
                } else {
                    // The card content here comes from StoryLambdas.lambda3.
                    UiComponentsKt.Card(null, StoryLambdas.lambda3, composer23, 48, 1);
                }
                return X5.z_2.a;
            case 23:
                Q.p_2 composer24 = (Q.p_2) obj;
                int i24 = ((Number) obj2).intValue();
                if ((i24 & 3) == 2 && composer24.D()) {
                    composer24.Q();
                } else {
                    // FlexContent here and settingsScreen in kind 24 take the composer first and 0
                    // second, unlike the other screen delegates in this switch, which take 0
                    // first.
                    ClipComposables.FlexContent(composer24, 0);
                }
                return X5.z_2.a;
            case 24:
                Q.p_2 composer25 = (Q.p_2) obj;
                int i25 = ((Number) obj2).intValue();
                if ((i25 & 3) == 2 && composer25.D()) {
                    composer25.Q();
                } else {
                    SettingsScreens.settingsScreen(composer25, 0);
                }
                return X5.z_2.a;
            case 25:
                Q.p_2 composer26 = (Q.p_2) obj;
                int i26 = ((Number) obj2).intValue();
                if ((i26 & 3) == 2 && composer26.D()) {
                    composer26.Q();
                } else {
                    NotificationsKt.NotificationsScreen(6, 0, composer26, "gifts");
                }
                return X5.z_2.a;
            case 26:
                Q.p_2 composer27 = (Q.p_2) obj;
                int i27 = ((Number) obj2).intValue();
                if ((i27 & 3) == 2 && composer27.D()) {
                    composer27.Q();
                } else {
                    // Kind 26 hands off to RankPage.seanceScreen with 0.
                    RankPage.seanceScreen(0, composer27);
                }
                return X5.z_2.a;
            case 27:
                Q.p_2 composer28 = (Q.p_2) obj;
                int i28 = ((Number) obj2).intValue();
                if ((i28 & 3) == 2 && composer28.D()) {
                    composer28.Q();
                } else {
                    Q.f0_2 themeColors6 = AppStyles.appStyleState;
                    // Kinds 27 and 28 pass null as the third KeyedIcon argument and use the
                    // trailing ints 54 and 20 instead of 3510 and 16. Kind 27 is tinted with the
                    // neon accent and kind 28 with AppStyles.orange.
                    MascotShareHelpers.KeyedIcon("flag", null, null, AppStyles.getNeonAccent(), false, composer28, 54, 20);
                }
                return X5.z_2.a;
            case 28:
                Q.p_2 composer29 = (Q.p_2) obj;
                int i29 = ((Number) obj2).intValue();
                if ((i29 & 3) == 2 && composer29.D()) {
                    composer29.Q();
                } else {
                    MascotShareHelpers.KeyedIcon("hand.raised", null, null, AppStyles.orange, false, composer29, 54, 20);
                }
                return X5.z_2.a;
            // Reached by kind 29 (DEFAULT_PLAY) and by any kind outside 0 to 28. It draws the
            // play.fill icon like kind 7, but in the highlight colour and with the trailing ints
            // 438 and 16.
            default:
                Q.p_2 composer30 = (Q.p_2) obj;
                int i30 = ((Number) obj2).intValue();
                if ((i30 & 3) == 2 && composer30.D()) {
                    composer30.Q();
                } else {
                    Q.f0_2 themeColors7 = AppStyles.appStyleState;
                    long highlight3 = AppStyles.getHighlight();
                    MascotShareHelpers.KeyedIcon("play.fill", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 16), highlight3, false, composer30, 438, 16);
                }
                return X5.z_2.a;
        }
    }
}
