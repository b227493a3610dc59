/*
 * Gathers twenty-seven small UI bodies behind one two-argument entry point, f, and the int variant
 * picks which body runs. One shared state object, valueState, feeds every body. Each call casts
 * its first argument to Q.p_2 and its second to Number. It then either emits the chosen body or,
 * when the low two bits of the number equal 2 and D() returns true, calls only Q(). The bodies
 * show labels, cards, toggles, action buttons, option lists and text fields. Their change and
 * click handlers are built around the same valueState, so whoever creates the holder owns the
 * state that the display reads and the handlers receive.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.modul0.ui.CustomStyle;
import app.mascot.ScreenContentLambda;
// Components.SettingsContent: the dead SettingsScreens.content reads below are comments
import app.mascot.AppStyle;
import app.mascot.UiComponentsKt;
import app.api.StringResources;

import java.util.ArrayList;
import java.util.List;

/* Contenus composables regroupés dans une seule classe : variant choisit celui qui est rendu. */
public final class pickerStateHolder implements l6.e_2 {
    /**
     * Selects the switch branch in f: values 0 to 25 have their own case, and any other value, 26
     * included, falls to the default episode field.
     */
    public final int variant;
    /**
     * The one state object every branch reads or hands to a handler; the branches cast its value
     * to different types, so it must hold the type that the chosen variant expects.
     */
    public final Q.X_2 valueState;

    /**
     * General constructor: the caller must pair the variant with a state whose value type matches
     * that branch, or the cast in f throws ClassCastException.
     */
    public pickerStateHolder(int i, Q.X_2 mutableState) {
        this.variant = i;
        this.valueState = mutableState;
    }

    /**
     * Fixes the variant to 11, the visibility option list, whose handler rebuild check in f also
     * consults LibraryStore.INSTANCE.
     */
    public pickerStateHolder(Q.X_2 mutableState) {
        this.variant = 11;
        // Referencing the static field makes Java initialize LibraryStore, if it is not already,
        // before the holder is used.
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.valueState = mutableState;
    }

    /**
     * Both arguments are untyped: obj must be a Q.p_2 and obj2 a Number, otherwise the casts in
     * each branch throw ClassCastException before anything is emitted.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        // The single result of f; every branch breaks out of the switch and reaches the same
        // return of this value.
        X5.z_2 unit = X5.z_2.a;
        final Q.X_2 mutableState = this.valueState;
        // Base modifier that the layout branches (11, 13, 14 and 16) extend with padding, width or
        // background; the other branches ignore it.
        c0.l_2 modifier = c0.l_2.t;
        // Every branch has the same shape: test obj2 and D(), then either emit content or call Q()
        // and stop.
        switch (variant) {
            case 0:
                Q.p_2 composer2 = (Q.p_2) obj;
                // Worked example: obj2 = 6 gives 6 & 3 = 2, so the body is skipped only if D() is
                // also true; obj2 = 1 gives 1, so the body always runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // An empty description gives "Ajouter une description", while any other text,
                    // such as "Bon film", gives "Modifier la description"; a null value would
                    // throw on length().
                    M.g1_2.b(((String) mutableState.getValue()).length() == 0 ? "Ajouter une description" : "Modifier la description", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            case 1:
                Q.p_2 composer3 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // Here the state holds a HistoryPost: a null score asks to rate the film
                    // ("Noter ce film"), and any score switches the label to "Modifier la note".
                    M.g1_2.b(((app.api.HistoryPost) mutableState.getValue()).score == null ? "Noter ce film" : "Modifier la note", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
            // The label depends only on whether the HistoryPost caption is empty, not on the
            // score.
            case 2:
                Q.p_2 composer4 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    M.g1_2.b(((app.api.HistoryPost) mutableState.getValue()).caption.length() == 0 ? "Ajouter une description" : "Modifier la description", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.Q();
                    break;
                }
            // Same caption test as variant 2 against a HistoryPost state; an empty caption selects
            // the "Ajouter" wording.
            case 3:
                Q.p_2 composer5 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    M.g1_2.b(((app.api.HistoryPost) mutableState.getValue()).caption.length() == 0 ? "Ajouter une description" : "Modifier la description", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.Q();
                    break;
                }
            case 4:
                Q.p_2 composer6 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    // Wraps a ScreenContentLambda built with code 11 in a card, passing the shared
                    // state into it; the card itself reads nothing from the state.
                    UiComponentsKt.card(null, Y.b_2.b(-1397716842, new ScreenContentLambda(11, mutableState), composer6), composer6, 48, 1);
                    break;
                } else {
                    composer6.Q();
                    break;
                }
            case 5:
                Q.p_2 composer7 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    // Same card wrapper as variant 4, but the inner ScreenContentLambda uses code
                    // 12.
                    UiComponentsKt.card(null, Y.b_2.b(-1185581633, new ScreenContentLambda(12, mutableState), composer7), composer7, 48, 1);
                    break;
                } else {
                    composer7.Q();
                    break;
                }
            case 6:
                Q.p_2 composer8 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    // The W(...) key and the q(false) call below enclose the handler lookup, and
                    // each branch uses its own key number.
                    composer8.W(1429339585);
                    Object onDeleteAccount = composer8.M();
                    Object emptyMarker = Q.l_2.a;
                    // A new handler is built only when M() returns the marker Q.l_2.a, and it is
                    // then passed to g0; any other value that M() returns is used as the handler
                    // instead.
                    if (onDeleteAccount == emptyMarker) {
                        onDeleteAccount = new ProfileActions(19, mutableState);
                        composer8.g0(onDeleteAccount);
                    }
                    composer8.q(false);
                    // The delete-account button receives the ProfileActions handler cast to
                    // l6.a_2, so the account action acts on the shared state.
                    UiComponentsKt.actionButton("Supprimer mon compte", null, true, null, (l6.a_2) onDeleteAccount, composer8, 24966, 10);
                    break;
                } else {
                    composer8.Q();
                    break;
                }
            case 7:
                Q.p_2 composer9 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    X5.o_2 lazy = StringResources.strings;
                    // The toggle label comes from the "settings.generique" key rather than a
                    // literal, unlike the activity toggle in variant 8.
                    String stringForAge = StringResources.getStringForAge("settings.generique");
                    // was SettingsContent settingsContent = SettingsScreens.content (an unused class-init read)
                    // Unboxing a null Boolean throws NullPointerException, so the state must hold
                    // TRUE or FALSE.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    // The toggle's current value is read before the handler lookup, so the row
                    // always shows the state as it was at the start of this pass.
                    composer9.W(-423334047);
                    Object onCreditsToggle = composer9.M();
                    Object emptyMarker2 = Q.l_2.a;
                    if (onCreditsToggle == emptyMarker2) {
                        onCreditsToggle = new StateSetter(27, mutableState);
                        composer9.g0(onCreditsToggle);
                    }
                    composer9.q(false);
                    // StateSetter code 27 is handed the shared Boolean state and serves as the
                    // row's change callback.
                    UiComponentsKt.toggleRow(3072, 4, composer9, stringForAge, null, (l6.c_2) onCreditsToggle, booleanValue);
                    break;
                } else {
                    composer9.Q();
                    break;
                }
            case 8:
                Q.p_2 composer10 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    // was SettingsContent settingsContent2 = SettingsScreens.content (an unused class-init read)
                    boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
                    composer10.W(-423301190);
                    Object onActivityToggle = composer10.M();
                    Object emptyMarker3 = Q.l_2.a;
                    if (onActivityToggle == emptyMarker3) {
                        onActivityToggle = new StateSetter(28, mutableState);
                        composer10.g0(onActivityToggle);
                    }
                    composer10.q(false);
                    // Same toggle row as variant 7 but with a fixed French label and StateSetter
                    // code 28.
                    UiComponentsKt.toggleRow(3072, 4, composer10, "Activité (abonnés, j'aime, commentaires)", null, (l6.c_2) onActivityToggle, booleanValue2);
                    break;
                } else {
                    composer10.Q();
                    break;
                }
            case 9:
                Q.p_2 composer11 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.D()) {
                    CoinWallet coinWallet = CoinWallet.INSTANCE;
                    // The balance text is fetched on every pass that does not skip and appears as
                    // the card's subtitle, while the title stays fixed.
                    String balanceText = CoinWallet.balanceText();
                    composer11.W(574780659);
                    Object onCoinsClick = composer11.M();
                    Object emptyMarker4 = Q.l_2.a;
                    if (onCoinsClick == emptyMarker4) {
                        onCoinsClick = new ProfileActions(21, mutableState);
                        composer11.g0(onCoinsClick);
                    }
                    composer11.q(false);
                    // The card's click handler is a ProfileActions built with code 21 over the
                    // shared state.
                    SettingsScreens.actionCard("Mes 0 coins", "gift.fill", 0, balanceText, (l6.a_2) onCoinsClick, composer11, 24630, 4);
                    break;
                } else {
                    composer11.Q();
                    break;
                }
            case 10:
                Q.p_2 composer12 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.D()) {
                    composer12.W(574785686);
                    Object onWorkshopClick = composer12.M();
                    Object emptyMarker5 = Q.l_2.a;
                    if (onWorkshopClick == emptyMarker5) {
                        onWorkshopClick = new ProfileActions(22, mutableState);
                        composer12.g0(onWorkshopClick);
                    }
                    composer12.q(false);
                    // Unlike variant 9, the subtitle here is fixed text, and the handler is
                    // ProfileActions with code 22.
                    SettingsScreens.actionCard("Atelier de 0", "paintpalette.fill", 0, "Habiller 0", (l6.a_2) onWorkshopClick, composer12, 27702, 4);
                    break;
                } else {
                    composer12.Q();
                    break;
                }
            case 11:
                Q.p_2 composer13 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.D()) {
                    // Starts a padded layout node: the lines below through the modifier update
                    // must stay in this order, with a0() before node creation and the Z updates
                    // after it.
                    c0.o_2 padded = androidx.compose.foundation.layout.a_2.l(modifier, 14, 10);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    int keyHash = composer13.P;
                    Q.i0_2 localMap = composer13.n();
                    c0.o_2 materialized = c0.a_2.d(composer13, padded);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer13.a0();
                    // O picks between creating a new node with the factory and calling j0(); both
                    // paths lead to the same property updates.
                    if (composer13.O) {
                        composer13.m(nodeFactory);
                    } else {
                        composer13.j0();
                    }
                    Q.d_2.Z(composer13, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer13, localMap, B0.j_2.e);
                    B0.h_2 keyHashSetter = B0.j_2.g;
                    // The key hash is written again only when O is set or when the value returned
                    // by M() differs from keyHash, as compared by m6.j_2.a.
                    if (composer13.O || !m6.j_2.a(composer13.M(), Integer.valueOf(keyHash))) {
                        p.a_2.m(keyHash, composer13, keyHash, keyHashSetter);
                    }
                    Q.d_2.Z(composer13, materialized, B0.j_2.d);
                    // was SettingsContent settingsContent3 = SettingsScreens.content (an unused class-init read)
                    String str = (String) mutableState.getValue();
                    // Each pair maps a stored key to its French label; the keys are "public",
                    // "followers" and "hidden", with labels for everyone, followers and no one.
                    List options = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("public", "Tout le monde"), new X5.j_2("followers", "Mes abonnés"), new X5.j_2("hidden", "Personne")});
                    composer13.W(875887034);
                    // Unlike the other handler lookups, the handler is also rebuilt when
                    // i(LibraryStore.INSTANCE) returns true, not only when the marker is found.
                    boolean storeChanged = composer13.i(LibraryStore.INSTANCE);
                    Object onVisibilityChange = composer13.M();
                    if (storeChanged || onVisibilityChange == Q.l_2.a) {
                        onVisibilityChange = new ValueSetter(3, mutableState);
                        composer13.g0(onVisibilityChange);
                    }
                    composer13.q(false);
                    // The option list gets the current key, the three pairs and ValueSetter code 3
                    // as its change callback.
                    ComposeSections.OptionList(48, composer13, str, options, (l6.c_2) onVisibilityChange);
                    // The q(true) after the content must follow the option list, as in the other
                    // layout branches, which each end their layout block with q(true).
                    composer13.q(true);
                    break;
                } else {
                    composer13.Q();
                    break;
                }
            case 12:
                Q.p_2 composer14 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.D()) {
                    X5.o_2 lazy2 = StringResources.strings;
                    String stringForAge2 = StringResources.getStringForAge("shop.history.title");
                    composer14.W(574886968);
                    Object onHistoryClick = composer14.M();
                    Object emptyMarker6 = Q.l_2.a;
                    if (onHistoryClick == emptyMarker6) {
                        onHistoryClick = new ProfileActions(23, mutableState);
                        composer14.g0(onHistoryClick);
                    }
                    composer14.q(false);
                    // Title from the "shop.history.title" resource, a null subtitle and
                    // ProfileActions code 23 as the click handler.
                    SettingsScreens.actionCard(stringForAge2, "m0:boutique", 0, null, (l6.a_2) onHistoryClick, composer14, 24624, 12);
                    break;
                } else {
                    composer14.Q();
                    break;
                }
            case 13:
                Q.p_2 composer15 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.D()) {
                    // Same layout node sequence as variant 11, with a single padding value of 12
                    // in place of two values.
                    c0.o_2 padded2 = androidx.compose.foundation.layout.a_2.k(modifier, 12);
                    z0.F_2 measurePolicy2 = w.n_2.e(c0.b_2.t, false);
                    int keyHash2 = composer15.P;
                    Q.i0_2 localMap2 = composer15.n();
                    c0.o_2 materialized2 = c0.a_2.d(composer15, padded2);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory2 = B0.j_2.b;
                    composer15.a0();
                    if (composer15.O) {
                        composer15.m(nodeFactory2);
                    } else {
                        composer15.j0();
                    }
                    Q.d_2.Z(composer15, measurePolicy2, B0.j_2.f);
                    Q.d_2.Z(composer15, localMap2, B0.j_2.e);
                    B0.h_2 keyHashSetter2 = B0.j_2.g;
                    if (composer15.O || !m6.j_2.a(composer15.M(), Integer.valueOf(keyHash2))) {
                        p.a_2.m(keyHash2, composer15, keyHash2, keyHashSetter2);
                    }
                    Q.d_2.Z(composer15, materialized2, B0.j_2.d);
                    List palette = ColorPickerUi.palette;
                    // The state holds a CustomStyle, and this field shows its name; ValueSetter
                    // code 24, built with the extra false flag, receives the edits.
                    String str2 = ((CustomStyle) mutableState.getValue()).name;
                    composer15.W(-1733176876);
                    Object onNameChange = composer15.M();
                    if (onNameChange == Q.l_2.a) {
                        onNameChange = new ValueSetter(24, mutableState, false);
                        composer15.g0(onNameChange);
                    }
                    composer15.q(false);
                    // The text field's placeholder is "Nom du style"; the handler is the cached
                    // ValueSetter rather than a fresh one on each pass.
                    UiComponentsKt.textField(str2, (l6.c_2) onNameChange, "Nom du style", null, false, false, false, 0, composer15, 432, 248);
                    // Ends the layout block opened above, after the text field has been emitted.
                    composer15.q(true);
                    break;
                } else {
                    composer15.Q();
                    break;
                }
            case 14:
                Q.p_2 composer16 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.D()) {
                    c0.o_2 padded3 = androidx.compose.foundation.layout.a_2.k(modifier, 12);
                    z0.F_2 measurePolicy3 = w.n_2.e(c0.b_2.t, false);
                    int keyHash3 = composer16.P;
                    Q.i0_2 localMap3 = composer16.n();
                    c0.o_2 materialized3 = c0.a_2.d(composer16, padded3);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory3 = B0.j_2.b;
                    composer16.a0();
                    if (composer16.O) {
                        composer16.m(nodeFactory3);
                    } else {
                        composer16.j0();
                    }
                    Q.d_2.Z(composer16, measurePolicy3, B0.j_2.f);
                    Q.d_2.Z(composer16, localMap3, B0.j_2.e);
                    B0.h_2 keyHashSetter3 = B0.j_2.g;
                    if (composer16.O || !m6.j_2.a(composer16.M(), Integer.valueOf(keyHash3))) {
                        p.a_2.m(keyHash3, composer16, keyHash3, keyHashSetter3);
                    }
                    Q.d_2.Z(composer16, materialized3, B0.j_2.d);
                    List palette2 = ColorPickerUi.palette;
                    // Shows the CustomStyle base value as the current selection in the list of
                    // preset styles.
                    String str3 = ((CustomStyle) mutableState.getValue()).base;
                    // Builds one pair per AppStyle constant, keyed by name() and labelled by
                    // getLabel(), so the keys are the enum constant names.
                    Iterable entries = AppStyle.getEntries();
                    ArrayList arrayList = new ArrayList(Y5.n_2.v0(entries, 10));
                    // The loop keeps the order of getEntries(); with three entries the list would
                    // hold three pairs in that order.
                    for (AppStyle entry : (Iterable<AppStyle>) entries) {
                        arrayList.add(new X5.j_2(entry.name(), entry.getLabel()));
                    }
                    composer16.W(-1733169324);
                    Object onPresetChange = composer16.M();
                    if (onPresetChange == Q.l_2.a) {
                        onPresetChange = new ValueSetter(25, mutableState, false);
                        composer16.g0(onPresetChange);
                    }
                    composer16.q(false);
                    // ValueSetter code 25 gets the choice, and the list is rebuilt from the enum
                    // entries on every pass that does not skip.
                    ComposeSections.OptionList(384, composer16, str3, arrayList, (l6.c_2) onPresetChange);
                    composer16.q(true);
                    break;
                } else {
                    composer16.Q();
                    break;
                }
            case 15:
                Q.p_2 composer17 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.D()) {
                    List palette3 = ColorPickerUi.palette;
                    // The toggle value is the CustomStyle glows field, shown under the "Néon"
                    // label.
                    boolean neon = ((CustomStyle) mutableState.getValue()).glows;
                    composer17.W(442202230);
                    Object onNeonToggle = composer17.M();
                    if (onNeonToggle == Q.l_2.a) {
                        onNeonToggle = new ValueSetter(26, mutableState, false);
                        composer17.g0(onNeonToggle);
                    }
                    composer17.q(false);
                    // ValueSetter code 26 with the false flag is the change callback; the leading
                    // int argument here is 3078, not the 3072 that the settings toggles pass.
                    UiComponentsKt.toggleRow(3078, 4, composer17, "Néon (titres et menu lumineux)", null, (l6.c_2) onNeonToggle, neon);
                    break;
                } else {
                    composer17.Q();
                    break;
                }
            case 16:
                Q.p_2 composer18 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.D()) {
                    // Stretches the modifier to full width (fraction 1.0f), then adds a background
                    // taken from the current palette, so the box spans the row in the palette's
                    // background colour.
                    c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                    Q.f0_2 paletteLocal = AppStyles.localPalette;
                    c0.o_2 withBackground = androidx.compose.foundation.a_2.b(fillWidth, AppStyles.getPalette2().background, j0.q_2.a);
                    z0.F_2 measurePolicy4 = w.n_2.e(c0.b_2.t, false);
                    int keyHash4 = composer18.P;
                    Q.i0_2 localMap4 = composer18.n();
                    c0.o_2 materialized4 = c0.a_2.d(composer18, withBackground);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory4 = B0.j_2.b;
                    composer18.a0();
                    if (composer18.O) {
                        composer18.m(nodeFactory4);
                    } else {
                        composer18.j0();
                    }
                    Q.d_2.Z(composer18, measurePolicy4, B0.j_2.f);
                    Q.d_2.Z(composer18, localMap4, B0.j_2.e);
                    B0.h_2 keyHashSetter4 = B0.j_2.g;
                    if (composer18.O || !m6.j_2.a(composer18.M(), Integer.valueOf(keyHash4))) {
                        p.a_2.m(keyHash4, composer18, keyHash4, keyHashSetter4);
                    }
                    // The modifier update must come after the measure policy, the local map and
                    // the key hash, in the same order as in the other layout branches.
                    Q.d_2.Z(composer18, materialized4, B0.j_2.d);
                    composer18.W(620290962);
                    Object onLimitsClick = composer18.M();
                    if (onLimitsClick == Q.l_2.a) {
                        // FlagSetter code 3 is the callback that showLimitsScreen receives; like
                        // the other handlers, it is built only when the marker is found.
                        onLimitsClick = new FlagSetter(3, mutableState);
                        composer18.g0(onLimitsClick);
                    }
                    composer18.q(false);
                    ComposeSections.showLimitsScreen(6, 0, composer18, (l6.a_2) onLimitsClick);
                    // Closes the full-width box after the limits content, which matches the other
                    // layout branches.
                    composer18.q(true);
                    break;
                } else {
                    composer18.Q();
                    break;
                }
            case 17:
                Q.p_2 composer19 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.D()) {
                    composer19.W(-989773357);
                    Object onSupportPreview = composer19.M();
                    if (onSupportPreview == Q.l_2.a) {
                        onSupportPreview = new FlagSetter(6, mutableState);
                        composer19.g0(onSupportPreview);
                    }
                    composer19.q(false);
                    // Preview buttons 17 to 20 share one shape and differ only in label, icon name
                    // and FlagSetter code (6 to 9); all of them pass false where the delete button
                    // passes true.
                    UiComponentsKt.actionButton("Fenêtre « Soutenir » (13 cadeaux)", "gift.fill", false, null, (l6.a_2) onSupportPreview, composer19, 24630, 12);
                    break;
                } else {
                    composer19.Q();
                    break;
                }
            case 18:
                Q.p_2 composer20 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.D()) {
                    composer20.W(-989769739);
                    Object onCelebrationPreview = composer20.M();
                    if (onCelebrationPreview == Q.l_2.a) {
                        onCelebrationPreview = new FlagSetter(7, mutableState);
                        composer20.g0(onCelebrationPreview);
                    }
                    composer20.q(false);
                    UiComponentsKt.actionButton("Célébration d'un gros cadeau", "sparkles", false, null, (l6.a_2) onCelebrationPreview, composer20, 24630, 12);
                    break;
                } else {
                    composer20.Q();
                    break;
                }
            // FlagSetter code 8 triggers the supporters' credits preview ("Générique des
            // soutiens").
            case 19:
                Q.p_2 composer21 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.D()) {
                    composer21.W(-989765677);
                    Object onCreditsPreview = composer21.M();
                    if (onCreditsPreview == Q.l_2.a) {
                        onCreditsPreview = new FlagSetter(8, mutableState);
                        composer21.g0(onCreditsPreview);
                    }
                    composer21.q(false);
                    UiComponentsKt.actionButton("Générique des soutiens (fin d'un film)", "film.stack", false, null, (l6.a_2) onCreditsPreview, composer21, 24630, 12);
                    break;
                } else {
                    composer21.Q();
                    break;
                }
            // FlagSetter code 9 triggers the school fund card preview ("Carte d'une cagnotte
            // d'école").
            case 20:
                Q.p_2 composer22 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.D()) {
                    composer22.W(-989752076);
                    Object onSchoolPoolPreview = composer22.M();
                    if (onSchoolPoolPreview == Q.l_2.a) {
                        onSchoolPoolPreview = new FlagSetter(9, mutableState);
                        composer22.g0(onSchoolPoolPreview);
                    }
                    composer22.q(false);
                    UiComponentsKt.actionButton("Carte d'une cagnotte d'école", "building.columns.fill", false, null, (l6.a_2) onSchoolPoolPreview, composer22, 24630, 12);
                    break;
                } else {
                    composer22.Q();
                    break;
                }
            case 21:
                Q.p_2 composer23 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.D()) {
                    // The String state is shown as typed; TextFieldUpdater code 19 receives the
                    // edits to the first name.
                    String str4 = (String) mutableState.getValue();
                    composer23.W(1837767504);
                    Object onFirstNameChange = composer23.M();
                    if (onFirstNameChange == Q.l_2.a) {
                        onFirstNameChange = new TextFieldUpdater(19, mutableState);
                        composer23.g0(onFirstNameChange);
                    }
                    composer23.q(false);
                    // Variants 21, 22 and 24 call textField with the same trailing arguments; only
                    // the value, the handler and the placeholder text change.
                    UiComponentsKt.textField(str4, (l6.c_2) onFirstNameChange, "Prénom", null, false, false, false, 0, composer23, 432, 248);
                    break;
                } else {
                    composer23.Q();
                    break;
                }
            // Last-name field, wired to TextFieldUpdater code 20 over its own String state.
            case 22:
                Q.p_2 composer24 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.D()) {
                    String str5 = (String) mutableState.getValue();
                    composer24.W(1837770159);
                    Object onLastNameChange = composer24.M();
                    if (onLastNameChange == Q.l_2.a) {
                        onLastNameChange = new TextFieldUpdater(20, mutableState);
                        composer24.g0(onLastNameChange);
                    }
                    composer24.q(false);
                    UiComponentsKt.textField(str5, (l6.c_2) onLastNameChange, "Nom", null, false, false, false, 0, composer24, 432, 248);
                    break;
                } else {
                    composer24.Q();
                    break;
                }
            case 23:
                Q.p_2 composer25 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer25.D()) {
                    String str6 = (String) mutableState.getValue();
                    composer25.W(1837773258);
                    Object onBioChange = composer25.M();
                    if (onBioChange == Q.l_2.a) {
                        onBioChange = new TextFieldUpdater(21, mutableState);
                        composer25.g0(onBioChange);
                    }
                    composer25.q(false);
                    // The bio field passes different trailing int arguments (1573296, 184) from
                    // the name fields, and its placeholder shows an example profession.
                    UiComponentsKt.textField(str6, (l6.c_2) onBioChange, "Ex. : comédienne, sortie du Conservatoire de Lyon", null, false, false, false, 0, composer25, 1573296, 184);
                    break;
                } else {
                    composer25.Q();
                    break;
                }
            case 24:
                Q.p_2 composer26 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer26.D()) {
                    // Here the state holds a VideoDetails, and the field edits its series name
                    // through TextFieldUpdater code 22.
                    String str7 = ((app.api.VideoDetails) mutableState.getValue()).series;
                    composer26.W(-45163947);
                    Object onSeriesChange = composer26.M();
                    if (onSeriesChange == Q.l_2.a) {
                        onSeriesChange = new TextFieldUpdater(22, mutableState);
                        composer26.g0(onSeriesChange);
                    }
                    composer26.q(false);
                    UiComponentsKt.textField(str7, (l6.c_2) onSeriesChange, "Ex. : Les aventures de Max", null, false, false, false, 0, composer26, 432, 248);
                    break;
                } else {
                    composer26.Q();
                    break;
                }
            case 25:
                Q.p_2 composer27 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer27.D()) {
                    // String.valueOf turns the season into text, so a season of 2 shows as "2";
                    // TextFieldUpdater code 23 receives the edits.
                    String valueOf = String.valueOf(((app.api.VideoDetails) mutableState.getValue()).season);
                    composer27.W(-45126968);
                    Object onSeasonChange = composer27.M();
                    if (onSeasonChange == Q.l_2.a) {
                        onSeasonChange = new TextFieldUpdater(23, mutableState);
                        composer27.g0(onSeasonChange);
                    }
                    composer27.q(false);
                    // Season and episode pass 3 where the text fields above pass 0, along with
                    // their own trailing ints, and use "1" as the placeholder.
                    UiComponentsKt.textField(valueOf, (l6.c_2) onSeasonChange, "1", null, false, false, false, 3, composer27, 12583344, 120);
                    break;
                } else {
                    composer27.Q();
                    break;
                }
            // Catches variant 26 and any value outside 0 to 25, including negatives, and always
            // renders the episode field.
            default:
                Q.p_2 composer28 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.D()) {
                    // Mirrors the season field: the episode number is turned into text, and
                    // TextFieldUpdater code 24 gets the changes.
                    String valueOf2 = String.valueOf(((app.api.VideoDetails) mutableState.getValue()).episode);
                    composer28.W(-45115703);
                    Object onEpisodeChange = composer28.M();
                    if (onEpisodeChange == Q.l_2.a) {
                        onEpisodeChange = new TextFieldUpdater(24, mutableState);
                        composer28.g0(onEpisodeChange);
                    }
                    composer28.q(false);
                    UiComponentsKt.textField(valueOf2, (l6.c_2) onEpisodeChange, "1", null, false, false, false, 3, composer28, 12583344, 120);
                    break;
                } else {
                    composer28.Q();
                    break;
                }
        }
        // Every branch, whether skipped or rendered, ends here with the same value, so callers
        // cannot tell from the result which path ran.
        return unit;
    }
}
