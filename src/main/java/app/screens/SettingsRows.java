/*
 * Draws one settings row or screen, picked by index, and ties each to an action built on the
 * shared ScreenStack. Every branch follows the same sequence: skip when the skip test holds,
 * otherwise open with W, reuse or create the action object, close with q(false), then pass the
 * action to the row function. The one-argument constructor always picks index 5, the Notifications
 * card. The other constructor takes the index directly. Labels are either fixed strings or read
 * from StringResources, and the Style card adds the current style name as a subtitle.
 */
package app.screens;

import app.api.StringResources;
import app.mascot.ActionDispatcher;
import app.mascot.ScreenStack;
import app.mascot.UiComponentsKt;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.modul0.ui.CustomStyle;

public final class SettingsRows implements l6.e_2 {
    /**
     * Selects the branch in f. Values 0 to 15 have their own case, and anything else, including
     * negatives, uses the default.
     */
    public final int index;
    /**
     * Every created action is built with this stack. It is also the value passed to g, so a
     * different stack causes the cached action to be replaced.
     */
    public final ScreenStack navigator;

    /**
     * Fixes index at 5, so this instance always draws the Notifications card with its badge.
     */
    public SettingsRows(ScreenStack screenStack) {
        this.index = 5;
        LibraryStore store = LibraryStore.INSTANCE;
        this.navigator = screenStack;
    }

    public SettingsRows(ScreenStack screenStack, int i) {
        this.index = i;
        this.navigator = screenStack;
    }

    /**
     * Returns X5.z_2.a from every branch, whether it draws or skips.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        // Each branch compares M's result with this value, and a match forces a new action object.
        Object empty = Q.l_2.a;
        ScreenStack screenStack = this.navigator;
        switch (this.index) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj;
                // When the low two bits of obj2 equal 2 and D() returns true, Q() is called and
                // nothing is drawn. For example, obj2 6 gives 6 & 3 = 2 and can skip, while 7
                // gives 3 and always draws. Every case repeats this test.
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Each case calls W with its own number before the lookup and q(false) after
                    // it, so the pair stays balanced.
                    composer.W(719708576);
                    // A reused action would still hold the stack it was built with, so a change
                    // reported by g must rebuild it.
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    // A new ActionDispatcher is built only when g reports a change or M returns
                    // the Q.l_2.a value. The new one is handed to g0. Otherwise the instance
                    // returned by M is reused.
                    if (changed || remembered == empty) {
                        remembered = new ActionDispatcher(screenStack, 6);
                        composer.g0(remembered);
                    }
                    // The cast relies on M returning only what this branch stored, here an
                    // ActionDispatcher.
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    // Case 0 uses dispatcher kind 6 and draws through ComposeSections.backScreen.
                    ComposeSections.backScreen(action, composer, 0);
                }
                return unit;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-1372045749);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        // Cases 1 to 3 draw the same moduleWizard and differ only in dispatcher
                        // kind: 21 here, then 24 and 26.
                        remembered = new ActionDispatcher(screenStack, 21);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    ModuleWizardKt.moduleWizard(null, action, composer, 6);
                }
                return unit;
            }
            case 2: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-1084197711);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new ActionDispatcher(screenStack, 24);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    ModuleWizardKt.moduleWizard(null, action, composer, 6);
                }
                return unit;
            }
            case 3: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(877374254);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new ActionDispatcher(screenStack, 26);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    ModuleWizardKt.moduleWizard(null, action, composer, 6);
                }
                return unit;
            }
            case 4: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    X5.o_2 lazy = StringResources.strings;
                    // Case 4 reads its label from StringResources and draws a menuRow rather than
                    // an actionCard, using NavigationAction kind 1.
                    String title = StringResources.get("settings.tutoReplay");
                    composer.W(574936334);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 1);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    UiComponentsKt.menuRow(title, "sparkles", false, null, action, composer, 48, 12);
                }
                return unit;
            }
            case 5: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    LibraryStore store = LibraryStore.INSTANCE;
                    // The badge count is read again on every pass that draws, so the card reflects
                    // LibraryStore at that moment.
                    int badge = LibraryStore.notificationBadgeCount();
                    composer.W(574767107);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 2);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    // Only this card passes a non-zero badge. Its final argument is 8, where cards
                    // with neither a badge nor a subtitle pass 12.
                    SettingsScreens.actionCard("Notifications", "bell.fill", badge, null, action, composer, 54, 8);
                }
                return unit;
            }
            case 6: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(574770751);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        // Cases 6 to 14 build NavigationAction kinds 3, 4, 6, 5, 7, 8, 9, 10 and
                        // 11 in that order. Case 8 therefore uses kind 6 and case 9 uses kind 5.
                        remembered = new NavigationAction(screenStack, 3);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    SettingsScreens.actionCard("T\u00e9l\u00e9chargements", "arrow.down.circle.fill", 0, null, action, composer, 54, 12);
                }
                return unit;
            }
            case 7: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(574788610);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 4);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    SettingsScreens.actionCard("Aper\u00e7u des soutiens", "eye.fill", 0, null, action, composer, 54, 12);
                }
                return unit;
            }
            case 8: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(574895781);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 6);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    SettingsScreens.actionCard("Utilisateurs bloqu\u00e9s", "hand.raised.fill", 0, null, action, composer, 54, 12);
                }
                return unit;
            }
            case 9: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    Q.f0_2 styleState = AppStyles.styleState;
                    CustomStyle customStyle = AppStyles.getCustomStyle();
                    // The custom style and its name may each be null, and either case reaches the
                    // fallback below.
                    String str = customStyle != null ? customStyle.name : null;
                    if (str == null) {
                        // Without a custom name, the subtitle is the label of the style returned
                        // by getAppStyle.
                        str = AppStyles.getAppStyle().getLabel();
                    }
                    composer.W(574832003);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 5);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    // This is the only card that passes a subtitle, and it ends with 4.
                    SettingsScreens.actionCard("Style", "paintpalette.fill", 0, str, action, composer, 54, 4);
                }
                return unit;
            }
            case 10: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(574835590);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 7);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    SettingsScreens.actionCard("Lecture et notifications", "play.circle", 0, null, action, composer, 54, 12);
                }
                return unit;
            }
            case 11: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(574839077);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 8);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    SettingsScreens.actionCard("Compte", "person.crop.circle.fill", 0, null, action, composer, 54, 12);
                }
                return unit;
            }
            case 12: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(574842977);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 9);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    SettingsScreens.actionCard("Confidentialit\u00e9 et s\u00e9curit\u00e9", "checkmark.shield", 0, null, action, composer, 54, 12);
                }
                return unit;
            }
            case 13: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(574846346);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 10);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    SettingsScreens.actionCard("Langues de traduction", "translate", 0, null, action, composer, 54, 12);
                }
                return unit;
            }
            case 14: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(574849634);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 11);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    SettingsScreens.actionCard("Mes go\u00fbts", "heart.fill", 0, null, action, composer, 54, 12);
                }
                return unit;
            }
            case 15: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    X5.o_2 lazy = StringResources.strings;
                    // Case 15 and the default take their labels from StringResources and pass 48
                    // where the cards with fixed labels pass 54.
                    String title = StringResources.get("seance.title");
                    composer.W(574863710);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(screenStack, 12);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    SettingsScreens.actionCard(title, "ticket.fill", 0, null, action, composer, 48, 12);
                }
                return unit;
            }
            default: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    X5.o_2 lazy = StringResources.strings;
                    String title = StringResources.get("limits.title");
                    composer.W(574877888);
                    boolean changed = composer.g(screenStack);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        // The default branch uses NavigationAction kind 13 and the key
                        // limits.title. Index 16 or higher, and any negative index, lands here.
                        remembered = new NavigationAction(screenStack, 13);
                        composer.g0(remembered);
                    }
                    l6.a_2 action = (l6.a_2) remembered;
                    composer.q(false);
                    SettingsScreens.actionCard(title, "gauge", 0, null, action, composer, 48, 12);
                }
                return unit;
            }
        }
    }
}
