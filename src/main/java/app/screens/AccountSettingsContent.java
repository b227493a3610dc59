/*
 * Renders one account-settings row per instance, chosen by classId: a labeled username value, or
 * one of three action rows whose click handlers are AppActionRunner objects of different kinds.
 * Each branch first tests the low two bits of the integer argument together with composer.D().
 * When that test passes, only composer.Q() runs and no row is emitted. The action rows share one
 * caching sequence around composer.M() and composer.g0(), so a runner object is reused across
 * calls unless the store check or the Q.l_2.a marker asks for a new one. Every branch returns
 * X5.z_2.a.
 */
package app.screens;

import app.mascot.UiComponentsKt;
import app.modul0.lib.Account;
import app.modul0.lib.store.LibraryStore;

public final class AccountSettingsContent implements l6.e_2 {
    /**
     * Selects the row: 0 is the username, 1 the history row, 2 sign-out, and any other value,
     * negatives included, gives the taste-reset row.
     */
    public final int classId;

    public AccountSettingsContent(final int classId) {
        this.classId = classId;
    }

    @Override
    public final Object f(final Object p0, final Object p1) {
        // Marker compared against the result of composer.M() in the action branches; getting it
        // back forces a new runner to be built.
        final Object a = Q.l_2.a;
        final X5.z_2 a2 = X5.z_2.a;
        final Q.p_2 composer = (Q.p_2)p0;
        final int intValue = ((Number)p1).intValue();
        switch (this.classId) {
            case 0: {
                // Example: an argument of 6 gives 6 & 3 = 2, so composer.D() decides; 3 or 7 give
                // 3 and always take the row-building branch.
                if ((intValue & 0x3) == 0x2 && composer.D()) {
                    composer.Q();
                }
                else {
                    final LibraryStore instance = LibraryStore.INSTANCE;
                    final Account currentAccount = LibraryStore.getCurrentAccount();
                    String s;
                    // A missing account and an account with a null username both show an empty
                    // string instead of failing.
                    if (currentAccount == null || (s = currentAccount.username) == null) {
                        s = "";
                    }
                    UiComponentsKt.LabeledValue("Nom d'utilisateur", s, composer, 6);
                }
                return a2;
            }

            case 1: {
                if ((intValue & 0x3) == 0x2 && composer.D()) {
                    composer.Q();
                }
                else {
                    composer.W(-423272288);
                    final boolean i = composer.i(LibraryStore.INSTANCE);
                    Object m = composer.M();
                    // A new runner is built and handed to g0 only when composer.i reports true for
                    // the store or M() returned the marker; otherwise the object from M() is
                    // reused as the click handler.
                    if (i || m == a) {
                        m = new AppActionRunner(18);
                        composer.g0(m);
                    }
                    final l6.a_2 function0 = (l6.a_2)m;
                    composer.q(false);
                    // The rows differ only in label and AppActionRunner kind: 18 here, 20 for sign-out
                    // and 21 for the taste reset.
                    UiComponentsKt.ActionRow("Effacer l'historique de visionnage", null, true, null, function0, composer, 390, 10);
                }
                return a2;
            }

            case 2: {
                if ((intValue & 0x3) == 0x2 && composer.D()) {
                    composer.Q();
                }
                else {
                    composer.W(574947602);
                    final boolean i2 = composer.i(LibraryStore.INSTANCE);
                    Object m2 = composer.M();
                    if (i2 || m2 == a) {
                        m2 = new AppActionRunner(20);
                        composer.g0(m2);
                    }
                    final l6.a_2 function2 = (l6.a_2)m2;
                    composer.q(false);
                    UiComponentsKt.ActionRow("Se déconnecter", null, true, null, function2, composer, 390, 10);
                }
                return a2;
            }

            default: {
                if ((intValue & 0x3) == 0x2 && composer.D()) {
                    composer.Q();
                }
                else {
                    composer.W(1328222491);
                    final boolean i3 = composer.i(LibraryStore.INSTANCE);
                    Object m3 = composer.M();
                    if (i3 || m3 == a) {
                        m3 = new AppActionRunner(21);
                        composer.g0(m3);
                    }
                    final l6.a_2 function3 = (l6.a_2)m3;
                    composer.q(false);
                    UiComponentsKt.ActionRow("Réinitialiser mes goûts", null, true, null, function3, composer, 390, 10);
                }
                return a2;
            }
        }
    }
}
