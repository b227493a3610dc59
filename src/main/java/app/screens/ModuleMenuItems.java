/*
 * Thirty fixed composable lambdas are provided, one per index from 0 to 29, and f(composer,
 * changed) selects the body by index. Every branch first runs the same skip test: when the low
 * bits of changed equal 2 and the composer's D() returns true, Q() is called and nothing is
 * emitted. Otherwise a branch either delegates to a whole screen or section, shows an icon, shows
 * an accent share button, or passes a French label to M.g1_2.b. Index 29, and any index that no
 * case matches, falls into the default branch, which passes the "Gérer" label.
 */
package app.screens;

import app.mascot.ActionDispatcher2;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.UiComponentsKt;
import app.modul0.ui.AppStyles;

/**
 * Instances hold no state other than index, so the shared constants below can be reused wherever
 * the lambda is needed.
 */
public final class ModuleMenuItems implements l6.e_2 {
    public static final ModuleMenuItems ITEM_0 = new ModuleMenuItems(0);
    public static final ModuleMenuItems ITEM_1 = new ModuleMenuItems(1);
    public static final ModuleMenuItems ITEM_2 = new ModuleMenuItems(2);
    public static final ModuleMenuItems ITEM_3 = new ModuleMenuItems(3);
    public static final ModuleMenuItems ITEM_4 = new ModuleMenuItems(4);
    public static final ModuleMenuItems ITEM_5 = new ModuleMenuItems(5);
    public static final ModuleMenuItems ITEM_6 = new ModuleMenuItems(6);
    public static final ModuleMenuItems ITEM_7 = new ModuleMenuItems(7);
    public static final ModuleMenuItems ITEM_8 = new ModuleMenuItems(8);
    public static final ModuleMenuItems ITEM_9 = new ModuleMenuItems(9);
    public static final ModuleMenuItems ITEM_10 = new ModuleMenuItems(10);
    /**
     * Indices 11 and 12 open category screens; f() passes the French category names as strings.
     */
    public static final ModuleMenuItems COURT_METRAGE_ITEM = new ModuleMenuItems(11);
    public static final ModuleMenuItems SERIES_TV_ITEM = new ModuleMenuItems(12);
    public static final ModuleMenuItems ITEM_13 = new ModuleMenuItems(13);
    public static final ModuleMenuItems ITEM_14 = new ModuleMenuItems(14);
    public static final ModuleMenuItems ITEM_15 = new ModuleMenuItems(15);
    public static final ModuleMenuItems ITEM_16 = new ModuleMenuItems(16);
    public static final ModuleMenuItems ITEM_17 = new ModuleMenuItems(17);
    public static final ModuleMenuItems ITEM_18 = new ModuleMenuItems(18);
    public static final ModuleMenuItems ITEM_19 = new ModuleMenuItems(19);
    public static final ModuleMenuItems ITEM_20 = new ModuleMenuItems(20);
    public static final ModuleMenuItems GIFTS_ITEM = new ModuleMenuItems(21);
    public static final ModuleMenuItems ITEM_22 = new ModuleMenuItems(22);
    public static final ModuleMenuItems ITEM_23 = new ModuleMenuItems(23);
    public static final ModuleMenuItems ITEM_24 = new ModuleMenuItems(24);
    /**
     * Indices 25 through 29 each pass a single label string to M.g1_2.b.
     */
    public static final ModuleMenuItems ARCHIVE_ITEM = new ModuleMenuItems(25);
    public static final ModuleMenuItems UNARCHIVE_ITEM = new ModuleMenuItems(26);
    public static final ModuleMenuItems ADD_TO_STORY_ITEM = new ModuleMenuItems(27);
    public static final ModuleMenuItems REMOVE_FROM_HISTORY_ITEM = new ModuleMenuItems(28);
    public static final ModuleMenuItems MANAGE_ITEM = new ModuleMenuItems(29);
    // Sélectionne le contenu composable rendu par f()
    public final int index;

    /**
     * Any int is accepted. A value outside 0..28 runs the default branch.
     */
    public ModuleMenuItems(int i) {
        this.index = i;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        // This is the base for the modifier call in the icon branches 3, 4, 6, 13 and 14.
        c0.l_2 local = c0.l_2.t;
        X5.z_2 unit = X5.z_2.a;
        switch (this.index) {
            // The mask keeps only the low two bits. With changed = 6, 6 & 3 = 2, so Q() runs if
            // D() is true and nothing is drawn. With changed = 3 the result is 3, and the content
            // is drawn whatever D() returns.
            case 0:
                // Sans changement et en mode skip : on saute le groupe
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    // Most delegating branches pass 0 as the first argument along with the current
                    // composer.
                    HomeScreenKt.Content(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 1:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    // Only the composer and a 0 argument are passed; the helper receives no other
                    // state from this instance.
                    ComposeRestartHelpers.updateRestartScopeSecond(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 2:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    AnimationDefaults.Content(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            // Indices 3, 4 and 14 are identical: a "play.fill" icon with modifier argument 20 and
            // colour j0.v_2.b. Changing one without the others makes them differ.
            case 3:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    long color = j0.v_2.b;
                    MascotShareHelpers.KeyedIcon("play.fill", null, androidx.compose.foundation.layout.c_2.m(local, 20), color, false, (Q.p_2) composerArg, 432 | 3078, 16);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 4:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    long color2 = j0.v_2.b;
                    MascotShareHelpers.KeyedIcon("play.fill", null, androidx.compose.foundation.layout.c_2.m(local, 20), color2, false, (Q.p_2) composerArg, 432 | 3078, 16);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 5:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    HomeScreenKt.ListScreen(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 6:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    // Indices 6 and 13 use modifier argument 18, a colour read from AppStyles, and
                    // a different second-to-last argument from the play icons.
                    Q.f0_2 styleState = AppStyles.appStyleState;
                    long neonAccent = AppStyles.getNeonAccent();
                    MascotShareHelpers.KeyedIcon("square.grid.3x3.fill", null, androidx.compose.foundation.layout.c_2.m(local, 18), neonAccent, false, (Q.p_2) composerArg, 432 | 6, 16);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 7:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    HomeScreenKt.showAllCategories(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 8:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    SearchScreens.downloadsScreen(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 9:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    // Compared with index 21, this call passes 0 and 1 as its numeric arguments
                    // and null instead of the "gifts" string.
                    NotificationsKt.NotificationsScreen(0, 1, (Q.p_2) composerArg, null);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 10:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    ComposeSections.showLimitsScreen(0, 1, (Q.p_2) composerArg, null);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 11:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    // The category is chosen only by this literal label, so renaming it changes
                    // which category screen opens.
                    SearchScreens.categoryScreen(6, (Q.p_2) composerArg, "Court-m\u00e9trage");
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 12:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    SearchScreens.categoryScreen(6, (Q.p_2) composerArg, "S\u00e9ries TV");
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 13:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    Q.f0_2 styleState = AppStyles.appStyleState;
                    long highlight = AppStyles.getHighlight();
                    MascotShareHelpers.KeyedIcon("gift.fill", null, androidx.compose.foundation.layout.c_2.m(local, 18), highlight, false, (Q.p_2) composerArg, 432 | 6, 16);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 14:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    long color3 = j0.v_2.b;
                    MascotShareHelpers.KeyedIcon("play.fill", null, androidx.compose.foundation.layout.c_2.m(local, 20), color3, false, (Q.p_2) composerArg, 432 | 3078, 16);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 15:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    InviteJoinSectionKt.InviteJoinSection(null, (Q.p_2) composerArg, 0, 1);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 16:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    ComposeSections.SchoolSetupScreen(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 17:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    PublishScreens.publishScreen(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 18:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    ModuleScreens.showModulesScreen(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 19:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    // Indices 19 and 22 both build a UiComponentsKt.Card; they differ only in the
                    // ComposableKeys lambda passed, trailingLambda here and footerLambda there.
                    UiComponentsKt.Card(null, ComposableKeys.trailingLambda, (Q.p_2) composerArg, 48, 1);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 20:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    ModuleScreens.renderCreations(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 21:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    // This is the only NotificationsScreen call that passes a string, "gifts", and
                    // 6 and 0 as its numeric arguments.
                    NotificationsKt.NotificationsScreen(6, 0, (Q.p_2) composerArg, "gifts");
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 22:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    UiComponentsKt.Card(null, ComposableKeys.footerLambda, (Q.p_2) composerArg, 48, 1);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 23:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    Q.p_2 composer = (Q.p_2) composerArg;
                    ButtonStyle style = ButtonStyle.ACCENT;
                    // W(...) opens a group that q(false) closes. The slot read by M() and the
                    // write by g0 must stay between them, or the remembered value would not belong
                    // to this group.
                    composer.W(-8390257);
                    // Action mémorisée entre les recompositions
                    Object object = composer.M();
                    // Q.l_2.a is the marker for an empty slot. Only on first composition is an
                    // ActionDispatcher2(8, false) created and stored; later passes reuse the
                    // stored one.
                    if (object == Q.l_2.a) {
                        object = new ActionDispatcher2(8, false);
                        composer.g0(object);
                    }
                    l6.a_2 onClick = (l6.a_2) object;
                    composer.q(false);
                    // The remembered onClick goes to the "Partager mon module" button, styled with
                    // ButtonStyle.ACCENT.
                    MascotShareHelpers.ActionButton("Partager mon module", null, style, false, false, null, false, onClick, composer, 12607878, 106);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 24:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    ComposeSections.giftsReceivedSection(0, (Q.p_2) composerArg);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 25:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    // Only the label and the composer differ from zero or null here; indices 26,
                    // 27 and 29 use the same argument pattern.
                    M.g1_2.b("Archiver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, (Q.p_2) composerArg, 6, 0, 131070);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 26:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    M.g1_2.b("D\u00e9sarchiver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, (Q.p_2) composerArg, 6, 0, 131070);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 27:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    M.g1_2.b("Ajouter \u00e0 ma story", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, (Q.p_2) composerArg, 6, 0, 131070);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            case 28:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    // Unlike its siblings, index 28 passes AppStyles.dangerColor in the third
                    // position and a different final argument.
                    M.g1_2.b("Retirer de l'historique", null, AppStyles.dangerColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, (Q.p_2) composerArg, 6, 0, 131066);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
            // This handles index 29 (MANAGE_ITEM) and any other index not matched above.
            default:
                if ((((Number) changed).intValue() & 3) != 2 || !((Q.p_2) composerArg).D()) {
                    M.g1_2.b("G\u00e9rer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, (Q.p_2) composerArg, 6, 0, 131070);
                    return unit;
                } else {
                    ((Q.p_2) composerArg).Q();
                    return unit;
                }
        }
    }
}
