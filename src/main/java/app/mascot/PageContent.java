/*
 * Renders one string through one of many composables, with the variant fixed at construction
 * picking the branch in f. f takes a composer as its first argument and an integer of flags as its
 * second. Each branch casts both, then either renders or calls composer.Q() under the same bit
 * test, and each ends by returning X5.z_2.a. Most branches hand the text to a screen or section
 * function, or wrap it in UiComponentsKt.Card through a SearchContentLambda. A few draw it as
 * styled text or as a keyed icon, or emit a column badge node step by step.
 */
package app.mascot;

import app.api.TextUtils2;
import app.modul0.ui.AppStyles;
import app.screens.ClipComposables;
import app.screens.ComposeSections;
import app.screens.ModuleScreens;
import app.screens.NotificationsKt;
import app.screens.SearchScreens;
import app.sync.PlaybackController;

import java.util.Locale;

/**
 * Composable content for a single string; {@link #variant} selects what is rendered.
 */
public final class PageContent implements l6.e_2 {
    /**
     * Passed unchanged to whichever composable the branch calls, except in variant 21, which shows
     * an uppercased copy, and variant 27, which may show only its host.
     */
    public final String text;
    /**
     * Values 0 to 28 each have a case in f; anything else renders the default card branch.
     */
    public final int variant;

    /**
     * Both switch arms store the same fields, so the stored state does not depend on which case
     * matched.
     */
    public PageContent(String str, int variant) {
        this.variant = variant;
        switch (variant) {
            case 5: {
                PlaybackController playbackController = PlaybackController.INSTANCE;
                this.text = str;
                return;
            }
            default: {
                PlaybackController playbackController = PlaybackController.INSTANCE;
                this.text = str;
                return;
            }
        }
    }

    /**
     * Only text and variant are kept; the boolean is not stored, so an instance from either
     * constructor behaves the same in f for a given variant.
     */
    public PageContent(String str, boolean flag, int variant) {
        this.variant = variant;
        this.text = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        PlaybackController playbackController;
        // Compared with the slot value read by composer.M() in variants 4 and 5; a match forces a
        // new ActionDispatcher2 to be built.
        Object emptyMarker = Q.l_2.a;
        // Base modifier that variants 21 and 22 extend.
        c0.l_2 modifierCompanion = c0.l_2.t;
        Q.p_2 composer;
        String str2;
        X5.z_2 unit;
        // Each case casts obj to Q.p_2, so any other type fails with ClassCastException; a null
        // obj2 fails with NullPointerException and a non-Number obj2 with ClassCastException in
        // the flag test.
        switch (this.variant) {
            case 0:
                composer = (Q.p_2) obj;
                // Rendering happens unless the low two bits of the flags equal 2 and composer.D()
                // returns true; for example flags 6 give 6 & 3 = 2, so D() decides, while flags 5
                // give 1 and render at once. When skipped, composer.Q() is called and nothing is
                // drawn. Every branch below repeats this test.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    str2 = this.text;
                    // Card branches differ only in the SearchContentLambda variant they wrap: 0
                    // uses 0, 1 uses 3, 6 uses 5, 7 uses 6, 8 uses 7, 9 uses 8, 24 uses 9, 25 uses
                    // 10, 26 uses 11 and the default uses 12.
                    UiComponentsKt.Card(null, Y.b_2.b(-1181473786, new SearchContentLambda(str2, 0), composer), composer, 48, 1);
                    return X5.z_2.a;
                }
                composer.Q();
                unit = X5.z_2.a;
                return unit;
            case 1:
                composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    str2 = this.text;
                    UiComponentsKt.Card(null, Y.b_2.b(-1094467754, new SearchContentLambda(str2, 3), composer), composer, 48, 1);
                    return X5.z_2.a;
                }
                composer.Q();
                unit = X5.z_2.a;
                return unit;
            case 2:
                composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Variants 2, 18 and 19 all render SearchScreens.categoryScreen with the text.
                    SearchScreens.categoryScreen(0, composer, this.text);
                    return X5.z_2.a;
                }
                composer.Q();
                unit = X5.z_2.a;
                return unit;
            case 3:
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // Variant 3 passes true and no callback; variant 14 passes false and no
                    // callback; variant 5 passes false with a cached ActionDispatcher2.
                    ClipComposables.ProfileContent(this.text, true, null, composer2, 48, 4);
                    return X5.z_2.a;
                }
                composer2.Q();
                unit = X5.z_2.a;
                return unit;
            case 4:
                Q.p_2 composer3 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // composer3.W(...) and the composer3.q(false) below bracket the dispatcher
                    // lookup; removing one without the other leaves them unbalanced.
                    composer3.W(-2105838732);
                    playbackController = PlaybackController.INSTANCE;
                    boolean zChanged = composer3.i(playbackController);
                    Object objM3 = composer3.M();
                    // A new ActionDispatcher2(23, false) is built and stored with g0 only when
                    // composer.i reports a change for PlaybackController.INSTANCE or the slot
                    // still holds the marker; otherwise the stored instance is reused across
                    // calls.
                    if (zChanged || objM3 == emptyMarker) {
                        objM3 = new ActionDispatcher2(23, false);
                        composer3.g0(objM3);
                    }
                    composer3.q(false);
                    ModuleScreens.showSharedModule(this.text, (l6.a_2) objM3, composer3, 0);
                    return X5.z_2.a;
                }
                composer3.Q();
                unit = X5.z_2.a;
                return unit;
            case 5:
                Q.p_2 composer4 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    composer4.W(-2105816525);
                    playbackController = PlaybackController.INSTANCE;
                    boolean zChanged2 = composer4.i(playbackController);
                    Object objM4 = composer4.M();
                    if (zChanged2 || objM4 == emptyMarker) {
                        // Same reuse rule as variant 4, with 24 in place of 23.
                        objM4 = new ActionDispatcher2(24, false);
                        composer4.g0(objM4);
                    }
                    composer4.q(false);
                    ClipComposables.ProfileContent(this.text, false, (l6.a_2) objM4, composer4, 0, 2);
                    return X5.z_2.a;
                }
                composer4.Q();
                unit = X5.z_2.a;
                return unit;
            case 6:
                composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    str2 = this.text;
                    UiComponentsKt.Card(null, Y.b_2.b(-2059628333, new SearchContentLambda(str2, 5), composer), composer, 48, 1);
                    return X5.z_2.a;
                }
                composer.Q();
                unit = X5.z_2.a;
                return unit;
            case 7:
                composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    str2 = this.text;
                    UiComponentsKt.Card(null, Y.b_2.b(1820401546, new SearchContentLambda(str2, 6), composer), composer, 48, 1);
                    return X5.z_2.a;
                }
                composer.Q();
                unit = X5.z_2.a;
                return unit;
            case 8:
                composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    str2 = this.text;
                    UiComponentsKt.Card(null, Y.b_2.b(-2075844617, new SearchContentLambda(str2, 7), composer), composer, 48, 1);
                    return X5.z_2.a;
                }
                composer.Q();
                unit = X5.z_2.a;
                return unit;
            case 9:
                composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    str2 = this.text;
                    UiComponentsKt.Card(null, Y.b_2.b(1280530286, new SearchContentLambda(str2, 8), composer), composer, 48, 1);
                    return X5.z_2.a;
                }
                composer.Q();
                unit = X5.z_2.a;
                return unit;
            case 10:
                Q.p_2 composer23 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.D()) {
                    // Variants 10 and 11 render the same module screen.
                    app.screens.Rest21SchoolKt.ModuleScreen(0, composer23, this.text);
                    return X5.z_2.a;
                }
                composer23.Q();
                unit = X5.z_2.a;
                return unit;
            case 11:
                Q.p_2 composer5 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    app.screens.Rest21SchoolKt.ModuleScreen(0, composer5, this.text);
                    return X5.z_2.a;
                }
                composer5.Q();
                unit = X5.z_2.a;
                return unit;
            case 12:
                Q.p_2 composer6 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    ClipComposables.SupportersSection(0, composer6, this.text);
                    return X5.z_2.a;
                }
                composer6.Q();
                unit = X5.z_2.a;
                return unit;
            case 13:
                Q.p_2 composer7 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    // Variants 13, 15 and 20 render the same notifications screen.
                    NotificationsKt.NotificationsScreen(0, 0, composer7, this.text);
                    return X5.z_2.a;
                }
                composer7.Q();
                unit = X5.z_2.a;
                return unit;
            case 14:
                Q.p_2 composer8 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    ClipComposables.ProfileContent(this.text, false, null, composer8, 0, 6);
                    return X5.z_2.a;
                }
                composer8.Q();
                unit = X5.z_2.a;
                return unit;
            case 15:
                Q.p_2 composer9 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    NotificationsKt.NotificationsScreen(0, 0, composer9, this.text);
                    return X5.z_2.a;
                }
                composer9.Q();
                unit = X5.z_2.a;
                return unit;
            case 16:
                Q.p_2 composer10 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    // Variants 16 and 23 draw the text with the same TextStyles.textStyle call in
                    // the neon accent color from AppStyles; variant 17 differs only in using
                    // AppStyles.orange.
                    P0.q_2 fontFamily = TextStyles.smallStyle;
                    K0.G_2 textStyleTextStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                    Q.f0_2 themeColors = AppStyles.appStyleState;
                    long jNeonAccent = AppStyles.getNeonAccent();
                    M.g1_2.b(this.text, null, jNeonAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle, composer10, 0, 0, 65530);
                    return X5.z_2.a;
                }
                composer10.Q();
                unit = X5.z_2.a;
                return unit;
            case 17:
                Q.p_2 composer11 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.D()) {
                    P0.q_2 fontFamily2 = TextStyles.smallStyle;
                    K0.G_2 textStyleTextStyle2 = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                    long orangeColor = AppStyles.orange;
                    M.g1_2.b(this.text, null, orangeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle2, composer11, 0, 0, 65530);
                    return X5.z_2.a;
                }
                composer11.Q();
                unit = X5.z_2.a;
                return unit;
            case 18:
                Q.p_2 composer12 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.D()) {
                    SearchScreens.categoryScreen(0, composer12, this.text);
                    return X5.z_2.a;
                }
                composer12.Q();
                unit = X5.z_2.a;
                return unit;
            case 19:
                Q.p_2 composer13 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.D()) {
                    SearchScreens.categoryScreen(0, composer13, this.text);
                    return X5.z_2.a;
                }
                composer13.Q();
                unit = X5.z_2.a;
                return unit;
            case 20:
                Q.p_2 composer14 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.D()) {
                    NotificationsKt.NotificationsScreen(0, 0, composer14, this.text);
                    return X5.z_2.a;
                }
                composer14.Q();
                unit = X5.z_2.a;
                return unit;
            case 21:
                Q.p_2 composer15 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.D()) {
                    // Modifier chain for the badge, applied in order: -3.0f passed through
                    // t3.f_2.f0, a hard shadow of 2, a background in the second palette's accent,
                    // an ink border of 2, then padding of 9 and 3. Reordering these steps changes
                    // which layers the padding and border wrap.
                    c0.o_2 modifierF0 = t3.f_2.f0(modifierCompanion, -3.0f);
                    float f2 = 2;
                    c0.o_2 modifierApplyHardShadow = MascotShareHelpers.applyHardShadow(modifierF0, f2);
                    Q.f0_2 themeColors2 = AppStyles.appStyleState;
                    c0.o_2 modifierPadded = androidx.compose.foundation.layout.a_2.l(MascotShareHelpers.applyDefaultInkBorder(androidx.compose.foundation.a_2.b(modifierApplyHardShadow, AppStyles.getPalette2().accent, j0.q_2.a), f2), 9, 3);
                    c0.f_2 horizontalAlignment = c0.b_2.D;
                    w.b_2 defaultArrangement = w.i_2.a;
                    // Column measure policy with spacing from w.i_2.g(6) and horizontal alignment
                    // c0.b_2.D; the node that uses it is emitted step by step below.
                    w.f0_2 columnMeasurePolicyB = w.e0_2.b(w.i_2.g(6), horizontalAlignment, composer15, 54);
                    int i6 = composer15.P;
                    Q.i0_2 compositionLocalMapN = composer15.n();
                    c0.o_2 modifierD = c0.a_2.d(composer15, modifierPadded);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory = B0.j_2.b;
                    // After composer.a0(), a new node is made from the factory when composer.O is
                    // true, otherwise j0() is called; the Z calls then set measure policy,
                    // composition locals and modifier, and the integer key from composer.P is
                    // written with the setter only when O is true or the stored value differs from
                    // it.
                    composer15.a0();
                    if (composer15.O) {
                        composer15.m(composeNodeFactory);
                    } else {
                        composer15.j0();
                    }
                    Q.d_2.Z(composer15, columnMeasurePolicyB, B0.j_2.f);
                    Q.d_2.Z(composer15, compositionLocalMapN, B0.j_2.e);
                    B0.h_2 composeNodeSetter = B0.j_2.g;
                    if (composer15.O || !m6.j_2.a(composer15.M(), Integer.valueOf(i6))) {
                        p.a_2.m(i6, composer15, i6, composeNodeSetter);
                    }
                    Q.d_2.Z(composer15, modifierD, B0.j_2.d);
                    P0.q_2 fontFamily3 = TextStyles.smallStyle;
                    K0.G_2 textStyleHeadlineStyle = TextStyles.headlineStyle(h3.a_2.B(16));
                    // A fixed letter M is drawn first, then the uppercased text, both in
                    // AppStyles.getHighlight().
                    M.g1_2.b("M", null, AppStyles.getHighlight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHeadlineStyle, composer15, 6, 0, 65530);
                    String strUpperCase = this.text.toUpperCase(Locale.ROOT);
                    m6.j_2.d(strUpperCase, "toUpperCase(...)");
                    // Derives a style from TextStyles.buttonStyleOf with h3.a_2.A(1.6d) as the one
                    // argument that is not a default.
                    K0.G_2 textStyleA = K0.G_2.a(TextStyles.buttonStyleOf(h3.a_2.B(11), true), 0L, 0L, null, null, h3.a_2.A(1.6d), null, null, 0, 0L, null, null, 16777087);
                    M.g1_2.b(strUpperCase, null, AppStyles.getHighlight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyleA, composer15, 0, 3072, 57338);
                    // Closes the group opened for this column node; it must follow both text
                    // calls.
                    composer15.q(true);
                    return X5.z_2.a;
                }
                composer15.Q();
                unit = X5.z_2.a;
                return unit;
            case 22:
                Q.p_2 composer16 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.D()) {
                    Q.f0_2 themeColors3 = AppStyles.appStyleState;
                    long neonAccent = AppStyles.getNeonAccent();
                    // Passes the text as the first argument of KeyedIcon, with modifierCompanion
                    // sized through androidx.compose.foundation.layout.c_2.m(..., 20) and the neon
                    // accent color.
                    MascotShareHelpers.KeyedIcon(this.text, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), neonAccent, false, composer16, 432, 16);
                    return X5.z_2.a;
                }
                composer16.Q();
                unit = X5.z_2.a;
                return unit;
            case 23:
                Q.p_2 composer17 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.D()) {
                    P0.q_2 fontFamily4 = TextStyles.smallStyle;
                    K0.G_2 textStyleTextStyle3 = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                    Q.f0_2 themeColors4 = AppStyles.appStyleState;
                    long jNeonAccent2 = AppStyles.getNeonAccent();
                    M.g1_2.b(this.text, null, jNeonAccent2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleTextStyle3, composer17, 0, 0, 65530);
                    return X5.z_2.a;
                }
                composer17.Q();
                unit = X5.z_2.a;
                return unit;
            case 24:
                Q.p_2 composer18 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.D()) {
                    String str3 = this.text;
                    UiComponentsKt.Card(null, Y.b_2.b(146647853, new SearchContentLambda(str3, 9), composer18), composer18, 48, 1);
                    return X5.z_2.a;
                }
                composer18.Q();
                unit = X5.z_2.a;
                return unit;
            case 25:
                Q.p_2 composer19 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.D()) {
                    String str4 = this.text;
                    UiComponentsKt.Card(null, Y.b_2.b(1744865060, new SearchContentLambda(str4, 10), composer19), composer19, 48, 1);
                    return X5.z_2.a;
                }
                composer19.Q();
                unit = X5.z_2.a;
                return unit;
            case 26:
                Q.p_2 composer20 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.D()) {
                    String str5 = this.text;
                    UiComponentsKt.Card(null, Y.b_2.b(-1601193096, new SearchContentLambda(str5, 11), composer20), composer20, 48, 1);
                    return X5.z_2.a;
                }
                composer20.Q();
                unit = X5.z_2.a;
                return unit;
            case 27:
                Q.p_2 composer21 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.D()) {
                    // Shows what TextUtils2.getHost returns when it is not null, falling back to
                    // the full text under the same label.
                    String strHost = TextUtils2.getHost(this.text);
                    String str6 = this.text;
                    if (strHost != null) {
                        str6 = strHost;
                    }
                    UiComponentsKt.LabeledValue("Catalogue", str6, composer21, 6);
                    return X5.z_2.a;
                }
                composer21.Q();
                unit = X5.z_2.a;
                return unit;
            case 28:
                Q.p_2 composer22 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.D()) {
                    // Shown as is, without the host reduction used by variant 27.
                    UiComponentsKt.LabeledValue("API de recherche", this.text, composer22, 6);
                    return X5.z_2.a;
                }
                composer22.Q();
                unit = X5.z_2.a;
                return unit;
            // Reached by any variant other than 0 to 28, for example 29 or -1.
            default:
                composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    str2 = this.text;
                    UiComponentsKt.Card(null, Y.b_2.b(648034389, new SearchContentLambda(str2, 12), composer), composer, 48, 1);
                    return X5.z_2.a;
                }
                composer.Q();
                unit = X5.z_2.a;
                return unit;
        }
    }
}
