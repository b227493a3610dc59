/*
 * Emits one piece of screen content per call, picked by the kind fixed at construction and fed by
 * the single state field. The one method, d, casts its three arguments to the scope, composer and
 * changed flags that branch needs. Each branch reads the state, may build a callback over that
 * same state and keep it through the composer, and passes value and callback to a UI helper. All
 * branches except kind 13 open with the same guard on the changed flags. The default branch nests
 * a new kind-14 instance over the same state, so those two kinds work as a pair.
 */
package app.mascot;

// Import app.screens.AppNotificationsScreen; (class exists nowhere; only its class-init read below)
import app.screens.HomeScreenKt;
import app.screens.ModuleScreens;
// Import app.screens.ProfileScreens; (class exists nowhere; only its class-init read below)
import app.screens.ScreenLambdas;
import app.screens.SeasonSheetAction;
import app.screens.SettingsScreens;
import app.screens.StateSetter;
import app.screens.StoryEditorUi;
import app.screens.StoryElement;
import app.screens.TextFieldUpdater;
import app.api.PublicHistory;
import app.api.StringResources;
import app.sync.HomeRow;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composable content lambdas that share one mutable state; {@code kind} selects which content is emitted.
 */
public final class ScreenContentLambda implements l6.f_2 {
    /**
     * Selects the branch in d: 0 to 14 each have their own case, and any other value, such as 15
     * or -1, runs the default branch.
     */
    public final int kind;
    /**
     * The value type must match the kind: String for 0, 3, 6, 9, 10, 11 and 12, PublicHistory for
     * 1, HomeRow for 2, Boolean for 4, 5, 7 and 8, and StoryElement for 13. A mismatch throws
     * ClassCastException only when d reaches the cast.
     */
    public final Q.X_2 state;

    /**
     * Stores both values as given; nothing checks that the kind agrees with the type the state
     * holds.
     */
    public ScreenContentLambda(int kind, Q.X_2 state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Fixes kind at 9, so an instance built this way always runs the tab-row branch whose tab list
     * depends on LibraryStore.isUpdateAvailable.
     */
    public ScreenContentLambda(Q.X_2 mutableState) {
        this.kind = 9;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.state = mutableState;
    }

    /**
     * Runs the branch for kind and returns X5.z_2.a whether or not anything was emitted.
     * changedObj must be a Number, because every branch reads its intValue for the flag test. Each
     * branch passes its cast scope to m6.j_2.e together with a receiver label.
     */
    @Override
    public final Object d(Object scope, Object composerObj, Object changedObj) {
        c0.l_2 modifierCompanion = c0.l_2.t;
        // When composer.M() returns this exact object, a branch builds a new callback over the
        // state and passes it to g0; any other result is cast and reused as the callback.
        Object composerEmpty = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                w.g0_2 rowScope = (w.g0_2) scope;
                Q.p_2 composer = (Q.p_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                m6.j_2.e(rowScope, "$this$BrutalRow");
                // Worked example: flags 16 give 16 & 17 = 16, so if composer.D() is true the
                // branch calls composer.Q() and emits nothing. Flags 0 or 17 give 0 or 17, so the
                // content always runs.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    List icons = ModuleIconComposables.SYMBOL_SUGGESTIONS;
                    // The field shows the current String, and the remembered AuthFieldCallback of
                    // kind 6 wraps the same state, so edits go back into it.
                    String str = (String) mutableState.getValue();
                    // Each W call in this method is matched by a later q(false) on the same path;
                    // keep the remember steps between the two when editing.
                    composer.W(-2136872310);
                    Object rememberedValue = composer.M();
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = new AuthFieldCallback(6, mutableState);
                        composer.g0(rememberedValue);
                    }
                    composer.q(false);
                    UiComponentsKt.AppTextField(str, (l6.c_2) rememberedValue, "Chercher une ic\u00f4ne (film, fus\u00e9e, chat\u2026)", null, false, false, false, 0, composer, 432, 248);
                    break;
                }
            case 1:
                y.m_2 lazyItemScope = (y.m_2) scope;
                Q.p_2 composer2 = (Q.p_2) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                m6.j_2.e(lazyItemScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.Q();
                    break;
                } else {
                    // Dead class-init read dropped: r6.a_2 profileDefaults = ProfileScreens.defaults;
                    PublicHistory publicHistory = (PublicHistory) mutableState.getValue();
                    // Title and body test the same condition, visibility equal to "followers". A
                    // null history or any other visibility, such as "private", gets the private
                    // wording, and the state is read once for each string.
                    String str2 = m6.j_2.a(publicHistory != null ? publicHistory.visibility : null, "followers") ? "R\u00e9serv\u00e9 aux abonn\u00e9s" : "Historique priv\u00e9";
                    PublicHistory publicHistory2 = (PublicHistory) mutableState.getValue();
                    MascotShareHelpers.CardHeader("lock.fill", str2, m6.j_2.a(publicHistory2 != null ? publicHistory2.visibility : null, "followers") ? "Abonne-toi \u00e0 ce profil pour voir les films qu'il regarde." : "Ce profil garde ses films pour lui.", null, composer2, 6, 8);
                    break;
                }
            case 2:
                x.c_2 itemScope = (x.c_2) scope;
                Q.p_2 composer3 = (Q.p_2) composerObj;
                int intValue3 = ((Number) changedObj).intValue();
                m6.j_2.e(itemScope, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.D()) {
                    composer3.Q();
                    break;
                } else {
                    X5.o_2 lazy = StringResources.strings;
                    ScreenStack screenStack = HomeScreenKt.EmptySlot;
                    // The state is cast to HomeRow with no null check, and its label goes into the
                    // "home.filter.empty" string under the key "genre"; a null state throws before
                    // CardHeader is reached.
                    MascotShareHelpers.CardHeader("film", "Rien \u00e0 afficher", StringResources.getString("home.filter.empty", new X5.j_2("genre", ((HomeRow) mutableState.getValue()).getLabel())), null, composer3, 54, 8);
                    break;
                }
            case 3:
                y.m_2 lazyItemScope2 = (y.m_2) scope;
                Q.p_2 composer4 = (Q.p_2) composerObj;
                int intValue4 = ((Number) changedObj).intValue();
                m6.j_2.e(lazyItemScope2, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.D()) {
                    composer4.Q();
                    break;
                } else {
                    // The node steps below run in a fixed order: read composer.P, take the local
                    // map, materialize the modifier, call a0, then call m with the factory when O
                    // is true or j0 otherwise, then set policy, map and modifier through Q.d_2.Z
                    // with B0.j_2.f, e and d. Kinds 9 and 10 repeat this order.
                    c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 10, 0.0f, 0.0f, 13);
                    w.b_2 arrangement = w.i_2.a;
                    w.v_2 columnPolicy = w.t_2.a(w.i_2.g(4), c0.b_2.F, composer4, 6);
                    int i = composer4.P;
                    Q.i0_2 currentCompositionLocalMap = composer4.n();
                    c0.o_2 materialize = c0.a_2.d(composer4, paddedModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory = B0.j_2.b;
                    composer4.a0();
                    if (composer4.O) {
                        composer4.m(composeNodeFactory);
                    } else {
                        composer4.j0();
                    }
                    Q.d_2.Z(composer4, columnPolicy, B0.j_2.f);
                    Q.d_2.Z(composer4, currentCompositionLocalMap, B0.j_2.e);
                    B0.h_2 composeNodeSetter = B0.j_2.g;
                    // The p.a_2.m step with key i runs when O is true or when M() differs from i;
                    // otherwise it is skipped.
                    if (composer4.O || !m6.j_2.a(composer4.M(), i)) {
                        p.a_2.m(i, composer4, i, composeNodeSetter);
                    }
                    Q.d_2.Z(composer4, materialize, B0.j_2.d);
                    P0.q_2 smallStyle = TextStyles.smallStyle;
                    K0.G_2 headlineStyle = TextStyles.headlineStyle(h3.a_2.B(20));
                    Q.f0_2 themeColors = AppStyles.appStyleState;
                    M.g1_2.b("TOUTE SA FILMOGRAPHIE", null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer4, 6, 0, 65530);
                    M.g1_2.b("Pas encore dans tes modules : touche un titre pour le chercher dans tous les modules.", null, AppStyles.getPalette2().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x), composer4, 6, 0, 65530);
                    String str3 = (String) mutableState.getValue();
                    composer4.W(-1516809676);
                    // A null value drops only the orange line; the two fixed texts above it still
                    // appear.
                    if (str3 != null) {
                        M.g1_2.b(str3, null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(12), P0.y_2.x), composer4, 0, 0, 65530);
                    }
                    composer4.q(false);
                    // q(false) closes the W group opened for the optional line, and q(true) then
                    // closes the node opened by a0, in the reverse of the order they were opened.
                    composer4.q(true);
                    break;
                }
            case 4:
                w.g0_2 rowScope2 = (w.g0_2) scope;
                Q.p_2 composer5 = (Q.p_2) composerObj;
                int intValue5 = ((Number) changedObj).intValue();
                m6.j_2.e(rowScope2, "$this$ButtonRow");
                if ((intValue5 & 17) == 16 && composer5.D()) {
                    composer5.Q();
                    break;
                } else {
                    ScreenStack screenStack = ModuleScreens.screenStack;
                    // Kinds 4, 5, 7 and 8 share this logic: true shows one showSpinner(16, false,
                    // …), false leaves the row empty, and a null state throws at booleanValue.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        MascotShareHelpers.showSpinner(16, false, composer5, 6, 2);
                        break;
                    }
                }
                break;
            case 5:
                w.g0_2 rowScope3 = (w.g0_2) scope;
                Q.p_2 composer6 = (Q.p_2) composerObj;
                int intValue6 = ((Number) changedObj).intValue();
                m6.j_2.e(rowScope3, "$this$ButtonRow");
                if ((intValue6 & 17) == 16 && composer6.D()) {
                    composer6.Q();
                    break;
                } else {
                    ScreenStack screenStack = ModuleScreens.screenStack;
                    // Same as kind 4.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        MascotShareHelpers.showSpinner(16, false, composer6, 6, 2);
                        break;
                    }
                }
                break;
            case 6:
                w.w_2 columnScope = (w.w_2) scope;
                Q.p_2 composer7 = (Q.p_2) composerObj;
                int intValue7 = ((Number) changedObj).intValue();
                m6.j_2.e(columnScope, "$this$Page");
                if ((intValue7 & 17) == 16 && composer7.D()) {
                    composer7.Q();
                    break;
                } else {
                    String str4 = (String) mutableState.getValue();
                    X5.o_2 lazy2 = StringResources.strings;
                    // The options are "store" and then "mine". The selector receives the current
                    // key, these two options, 24, a one-entry map from "store" to "modules.add",
                    // and a StateSetter of kind 9 over the state.
                    List options = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("store", StringResources.getString("modules.discover")), new X5.j_2("mine", "Mes modules")});
                    Map mapOf = p.a_2.k("store", "modules.add");
                    composer7.W(-504081170);
                    Object rememberedValue2 = composer7.M();
                    if (rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new StateSetter(9, mutableState);
                        composer7.g0(rememberedValue2);
                    }
                    composer7.q(false);
                    ModuleScreens.showOptionSelector(str4, options, 24, mapOf, (l6.c_2) rememberedValue2, composer7, 28032, 0);
                    // Only exactly "store" shows Discover; "mine", null or any other key shows
                    // ModulesPage, given a SeasonSheetAction of kind 11 over the same state.
                    if (m6.j_2.a((String) mutableState.getValue(), "store")) {
                        composer7.W(-504079788);
                        ModuleScreens.Discover(0, composer7);
                    } else {
                        // This path opens two W groups. The inner one closes right after its
                        // remember step, and the outer one closes at the shared q(false) after the
                        // if, which also closes the Discover path's single group.
                        composer7.W(-504078975);
                        composer7.W(-504078541);
                        Object rememberedValue3 = composer7.M();
                        if (rememberedValue3 == composerEmpty) {
                            rememberedValue3 = new SeasonSheetAction(11, mutableState);
                            composer7.g0(rememberedValue3);
                        }
                        composer7.q(false);
                        ModuleScreens.ModulesPage((l6.a_2) rememberedValue3, composer7, 6);
                    }
                    composer7.q(false);
                    break;
                }
            case 7:
                w.g0_2 rowScope4 = (w.g0_2) scope;
                Q.p_2 composer8 = (Q.p_2) composerObj;
                int intValue8 = ((Number) changedObj).intValue();
                m6.j_2.e(rowScope4, "$this$ButtonRow");
                if ((intValue8 & 17) == 16 && composer8.D()) {
                    composer8.Q();
                    break;
                } else {
                    ScreenStack screenStack = ModuleScreens.screenStack;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        MascotShareHelpers.showSpinner(16, false, composer8, 6, 2);
                        break;
                    }
                }
                break;
            case 8:
                w.g0_2 rowScope5 = (w.g0_2) scope;
                Q.p_2 composer9 = (Q.p_2) composerObj;
                int intValue9 = ((Number) changedObj).intValue();
                m6.j_2.e(rowScope5, "$this$ButtonRow");
                if ((intValue9 & 17) == 16 && composer9.D()) {
                    composer9.Q();
                    break;
                } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                    MascotShareHelpers.showSpinner(16, false, composer9, 6, 2);
                    break;
                }
                break;
            case 9:
                x.c_2 itemScope2 = (x.c_2) scope;
                Q.p_2 composer10 = (Q.p_2) composerObj;
                int intValue10 = ((Number) changedObj).intValue();
                m6.j_2.e(itemScope2, "$this$item");
                if ((intValue10 & 17) == 16 && composer10.D()) {
                    composer10.Q();
                    break;
                } else {
                    c0.o_2 scrollModifier = androidx.compose.foundation.layout.a_2.l(app.modul0.helpers.C0_2.k(modifierCompanion, app.modul0.helpers.C0_2.s(composer10)), 16, 6);
                    w.b_2 arrangement2 = w.i_2.a;
                    w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(8), c0.b_2.C, composer10, 6);
                    int i2 = composer10.P;
                    Q.i0_2 currentCompositionLocalMap2 = composer10.n();
                    c0.o_2 materialize2 = c0.a_2.d(composer10, scrollModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory2 = B0.j_2.b;
                    composer10.a0();
                    if (composer10.O) {
                        composer10.m(composeNodeFactory2);
                    } else {
                        composer10.j0();
                    }
                    Q.d_2.Z(composer10, rowPolicy, B0.j_2.f);
                    Q.d_2.Z(composer10, currentCompositionLocalMap2, B0.j_2.e);
                    B0.h_2 composeNodeSetter2 = B0.j_2.g;
                    if (composer10.O || !m6.j_2.a(composer10.M(), i2)) {
                        p.a_2.m(i2, composer10, i2, composeNodeSetter2);
                    }
                    Q.d_2.Z(composer10, materialize2, B0.j_2.d);
                    composer10.W(526548234);
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // Read each time this branch runs, so the gifts tab can appear or disappear
                    // between calls as the result changes.
                    boolean showGifts = LibraryStore.isUpdateAvailable();
                    // Dead class-init read dropped: int stable = AppNotificationsScreen.stable;
                    // The tab order is all, then gifts only when isUpdateAvailable returns true,
                    // then the five fixed tabs. That gives 7 tabs or 6. The keys are the values
                    // compared against the state below.
                    List plus = (ArrayList<X5.j_2>) Y5.l_2.V0(Y5.l_2.V0(android.support.v4.media.session.b_2.Q(new X5.j_2("all", "Tout")), showGifts ? android.support.v4.media.session.b_2.Q(new X5.j_2("gifts", "Soutiens")) : Y5.u_2.t), Y5.m_2.n0(new X5.j_2[]{new X5.j_2("followers", "Abonn\u00e9s"), new X5.j_2("likes", "J'aime"), new X5.j_2("comments", "Commentaires"), new X5.j_2("mentions", "Mentions"), new X5.j_2("news", "Nouveaut\u00e9s")}));
                    // A button is selected when the state equals its key. With state "likes" and
                    // gifts shown, only the fourth of seven buttons is selected; with a null state
                    // or an unknown key, none is.
                    Iterator it = plus.iterator();
                    while (it.hasNext()) {
                        X5.j_2 tab = (X5.j_2) it.next();
                        String str5 = (String) tab.t;
                        String str6 = (String) tab.u;
                        boolean areEqual = m6.j_2.a((String) mutableState.getValue(), str5);
                        composer10.W(618426990);
                        // The LabelAction of kind 10 is rebuilt when g(str5) returns true or
                        // nothing is stored yet, so each button keeps a callback bound to its own
                        // key.
                        boolean changed = composer10.g(str5);
                        Object rememberedValue4 = composer10.M();
                        if (changed || rememberedValue4 == composerEmpty) {
                            rememberedValue4 = new LabelAction(str5, mutableState, 10);
                            composer10.g0(rememberedValue4);
                        }
                        composer10.q(false);
                        MascotShareHelpers.ToggleTextButton(str6, areEqual, (l6.a_2) rememberedValue4, composer10, 0, 0);
                    }
                    composer10.q(false);
                    // q(false) closes the W group opened before the loop, and q(true) then closes
                    // the row node, as in kind 3.
                    composer10.q(true);
                    break;
                }
            case 10:
                x.c_2 itemScope3 = (x.c_2) scope;
                Q.p_2 composer11 = (Q.p_2) composerObj;
                int intValue11 = ((Number) changedObj).intValue();
                m6.j_2.e(itemScope3, "$this$item");
                if ((intValue11 & 17) == 16 && composer11.D()) {
                    composer11.Q();
                    break;
                } else {
                    c0.o_2 horizontalPadding = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16, 0.0f, 2);
                    z0.F_2 boxMeasurePolicy = w.n_2.e(c0.b_2.t, false);
                    int i3 = composer11.P;
                    Q.i0_2 currentCompositionLocalMap3 = composer11.n();
                    c0.o_2 materialize3 = c0.a_2.d(composer11, horizontalPadding);
                    B0.k_2.a.getClass();
                    B0.i_2 composeNodeFactory3 = B0.j_2.b;
                    composer11.a0();
                    if (composer11.O) {
                        composer11.m(composeNodeFactory3);
                    } else {
                        composer11.j0();
                    }
                    Q.d_2.Z(composer11, boxMeasurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer11, currentCompositionLocalMap3, B0.j_2.e);
                    B0.h_2 composeNodeSetter3 = B0.j_2.g;
                    if (composer11.O || !m6.j_2.a(composer11.M(), i3)) {
                        p.a_2.m(i3, composer11, i3, composeNodeSetter3);
                    }
                    Q.d_2.Z(composer11, materialize3, B0.j_2.d);
                    // Dead class-init read dropped: int stable2 = AppNotificationsScreen.stable;
                    // Only the "gifts" key gets the gift header. Every other value, including
                    // null, falls through to the general empty message.
                    if (m6.j_2.a((String) mutableState.getValue(), "gifts")) {
                        composer11.W(526561413);
                        // The gift header passes ScreenLambdas.headerLambda as its fourth argument
                        // with flags 3510 and 0, while the general header passes null with 438 and
                        // 8.
                        MascotShareHelpers.CardHeader("gift.fill", "Rien pour l'instant", "Les soutiens de ton public arrivent ici.", ScreenLambdas.headerLambda, composer11, 3510, 0);
                        composer11.q(false);
                    } else {
                        composer11.W(526572555);
                        MascotShareHelpers.CardHeader("bell.slash", "Rien de nouveau", "Tes nouveaux abonn\u00e9s, les j'aime et les commentaires sur tes extraits appara\u00eetront ici.", null, composer11, 438, 8);
                        composer11.q(false);
                    }
                    composer11.q(true);
                    break;
                }
            case 11:
                w.g0_2 rowScope6 = (w.g0_2) scope;
                Q.p_2 composer12 = (Q.p_2) composerObj;
                int intValue12 = ((Number) changedObj).intValue();
                m6.j_2.e(rowScope6, "$this$BrutalRow");
                if ((intValue12 & 17) == 16 && composer12.D()) {
                    composer12.Q();
                    break;
                } else {
                    // Dead class-init read dropped: ScreenStack settingsStack = SettingsScreens.screenStack;
                    String str7 = (String) mutableState.getValue();
                    composer12.W(-1480057923);
                    Object rememberedValue5 = composer12.M();
                    if (rememberedValue5 == composerEmpty) {
                        // Kinds 11 and 12 differ only in the StateSetter kind (24 or 25), the
                        // placeholder and the W key; both pass true as the fifth AppTextField
                        // argument.
                        rememberedValue5 = new StateSetter(24, mutableState);
                        composer12.g0(rememberedValue5);
                    }
                    composer12.q(false);
                    UiComponentsKt.AppTextField(str7, (l6.c_2) rememberedValue5, "Mot de passe actuel", null, true, false, false, 0, composer12, 25008, 232);
                    break;
                }
            case 12:
                w.g0_2 rowScope7 = (w.g0_2) scope;
                Q.p_2 composer13 = (Q.p_2) composerObj;
                int intValue13 = ((Number) changedObj).intValue();
                m6.j_2.e(rowScope7, "$this$BrutalRow");
                if ((intValue13 & 17) == 16 && composer13.D()) {
                    composer13.Q();
                    break;
                } else {
                    // Dead class-init read dropped: ScreenStack settingsStack2 = SettingsScreens.screenStack;
                    String str8 = (String) mutableState.getValue();
                    composer13.W(-1480053735);
                    Object rememberedValue6 = composer13.M();
                    if (rememberedValue6 == composerEmpty) {
                        rememberedValue6 = new StateSetter(25, mutableState);
                        composer13.g0(rememberedValue6);
                    }
                    composer13.q(false);
                    UiComponentsKt.AppTextField(str8, (l6.c_2) rememberedValue6, "Nouveau mot de passe", null, true, false, false, 0, composer13, 25008, 232);
                    break;
                }
            case 13:
                l6.e_2 inner = (l6.e_2) scope;
                Q.p_2 composer14 = (Q.p_2) composerObj;
                int intValue14 = ((Number) changedObj).intValue();
                m6.j_2.e(inner, "inner");
                // Kind 13 adds the scope to the flags first. If the bits under mask 6 are clear,
                // it adds 4 when composer.i(inner) is true and 2 otherwise. Worked example: flags
                // 16 become 20 or 18, and the next test uses mask 19 against 18, so only 18 can
                // lead to a skip.
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer14.i(inner) ? 4 : 2;
                }
                if ((intValue14 & 19) == 18 && composer14.D()) {
                    composer14.Q();
                    break;
                } else {
                    composer14.W(1908202072);
                    // Dead class-init read dropped: List storyItems = StoryEditorUi.items;
                    // The hint shows only while the element text is empty, and it is emitted
                    // before inner so both appear in the same slot. A null state or a null text
                    // throws here.
                    if (((StoryElement) mutableState.getValue()).text.length() == 0) {
                        M.g1_2.b("\u00c9cris\u2026 @pseudo #hashtag", androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), j0.v_2.c(0.5f, j0.v_2.d), h3.a_2.B(24), null, null, null, 0L, null, new V0.g(3), 0L, 0, false, 0, 0, null, null, composer14, 3510, 0, 130544);
                    }
                    composer14.q(false);
                    // inner is called after the optional hint on every non-skipped path and
                    // receives only intValue14 & 14; flags 20 pass 4, and 18 pass 2.
                    inner.f(composer14, intValue14 & 14);
                    break;
                }
            case 14:
                w.w_2 columnScope2 = (w.w_2) scope;
                Q.p_2 composer15 = (Q.p_2) composerObj;
                int intValue15 = ((Number) changedObj).intValue();
                m6.j_2.e(columnScope2, "$this$BrutalList");
                if ((intValue15 & 17) == 16 && composer15.D()) {
                    composer15.Q();
                    break;
                } else {
                    composer15.W(1598185250);
                    Object rememberedValue7 = composer15.M();
                    if (rememberedValue7 == composerEmpty) {
                        // The TextFieldUpdater of kind 6 is built only when M() returns the empty
                        // marker, and is then handed to FormSection along with the title, the body
                        // text and false.
                        rememberedValue7 = new TextFieldUpdater(6, mutableState);
                        composer15.g0(rememberedValue7);
                    }
                    composer15.q(false);
                    UiComponentsKt.FormSection(3126, 4, composer15, "Voir comment \u00e7a marche", "Visible seulement sur ton compte. Les cadeaux envoy\u00e9s d'ici sont des d\u00e9mos : aucun 0 coin d\u00e9bit\u00e9, aucun cr\u00e9ateur pay\u00e9.", (l6.c_2) rememberedValue7, false);
                    break;
                }
            default:
                w.w_2 columnScope3 = (w.w_2) scope;
                Q.p_2 composer16 = (Q.p_2) composerObj;
                int intValue16 = ((Number) changedObj).intValue();
                m6.j_2.e(columnScope3, "$this$Page");
                if ((intValue16 & 17) == 16 && composer16.D()) {
                    composer16.Q();
                    break;
                } else {
                    // Wraps a new kind-14 instance over the same state with Y.b_2.b under key
                    // 808769065 and passes it to BrutalList, so kind 14 supplies the list content.
                    // A fresh instance is built on each call that reaches this line.
                    UiComponentsKt.BrutalList(Y.b_2.b(808769065, new ScreenContentLambda(14, mutableState), composer16), composer16, 6);
                    break;
                }
        }
        // Returned for every kind, including the paths that call Q and emit nothing.
        return unit;
    }
}
