/*
 * Settings page body with two kinds. The default kind puts a TopBar around a kind-0 copy of
 * itself. Kind 0 lays out four FormSection rows in order: a sub-text row that toggles $sem through
 * StateSetter, an accessibility row handled by ActionDispatcher, a notifications row handled by
 * ModuleActionLambda, and a row whose text says it clears the resume and rewatch lists. Each
 * handler is remembered in the composer slot and rebuilt only under the conditions checked next to
 * it.
 */
package app.screens;

import app.api.StringResources;
import app.catalog.ActionDispatcher;
import app.mascot.UiComponentsKt;
import app.modul0.lib.Preferences;
import app.modul0.lib.store.LibraryStore;
import app.sync.ModuleActionLambda;

public final class SettingsPageContent implements l6.f_2 {
    public final int kind;
    public final Preferences $p;
    public final Q.X_2 $sem;
    public final Q.X_2 $s;

    public SettingsPageContent(Preferences strings, Q.X_2 mutableState, Q.X_2 mutableState2, int type) {
        this.kind = type;
        LibraryStore store = LibraryStore.INSTANCE;
        this.$p = strings;
        this.$sem = mutableState;
        this.$s = mutableState2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.kind) {
            case 0:
                {
                    w.w_2 columnScope = (w.w_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    m6.j_2.e(columnScope, "$this$BrutalList");
                    // Skip when the composer reports nothing has changed.
                    if ((intValue & 17) != 16 || !composer.D()) {
                        // Reached when intValue & 17 is not 16 or D() is false; for example,
                        // intValue 16 with D() true goes to the Q() branch, while 0 or 17 draws.
                        composer.W(98464071);
                        composer.q(false);
                        X5.o_2 strings = StringResources.strings;
                        String stringForAge = StringResources.getStringForAge("settings.generique.sub");
                        composer.W(98474832);
                        Object remembered = composer.M();
                        Object empty = Q.l_2.a;
                        // The StateSetter is created only when the slot holds Q.l_2.a and no key
                        // is checked, so later passes reuse the first $sem it captured.
                        if (remembered == empty) {
                            remembered = new StateSetter(26, this.$sem); // ContentRef = StateSetter 26 (the credits toggle, EditorScreens 7)
                            composer.g0(remembered);
                        }
                        l6.c_2 onSubClick = (l6.c_2) remembered;
                        composer.q(false);
                        // The first row has no title, and its sub text is looked up by key through
                        // StringResources.getStringForAge on every pass.
                        UiComponentsKt.FormSection(3072, 5, composer, null, stringForAge, onSubClick, false);
                        composer.W(98486336);
                        boolean changed = composer.g(this.$p);
                        LibraryStore store = LibraryStore.INSTANCE;
                        // Uses | rather than ||, so composer.i(store) is still called when
                        // composer.g($p) is already true.
                        boolean invalid = changed | composer.i(store);
                        Object remembered2 = composer.M();
                        if (invalid || remembered2 == empty) {
                            remembered2 = new ActionDispatcher(this.$p);
                            composer.g0(remembered2);
                        }
                        l6.c_2 onAccessibility = (l6.c_2) remembered2;
                        composer.q(false);
                        UiComponentsKt.FormSection(54, 4, composer, "Accessibilité", "Quand une source propose une piste d'audiodescription (une voix qui décrit l'image), Modul0 la choisit. Désactivé : cette piste n'est jamais lue.", onAccessibility, false);
                        composer.W(98498889);
                        // The same two checks as the accessibility row key this handler; $s is
                        // captured but is not part of the check.
                        boolean invalid2 = composer.g(this.$p) | composer.i(store);
                        Object remembered3 = composer.M();
                        if (invalid2 || remembered3 == empty) {
                            remembered3 = new ModuleActionLambda(this.$p, this.$s);
                            composer.g0(remembered3);
                        }
                        l6.c_2 onNotifications = (l6.c_2) remembered3;
                        composer.q(false);
                        UiComponentsKt.FormSection(6, 4, composer, "Notifications", null, onNotifications, false);
                        composer.W(98526245);
                        // ModuleLoader.load(): a no-argument load of an object no file holds (its suspend load/awaitReady/isForced
                        // readers point at WrappedStatusRepository; none has a plain load()): left out.
                        // load() runs on every pass through this body, not only the first.
                        composer.q(false);
                        composer.W(98536591);
                        // Only the store check keys this row, so ScreenLambda3(3) is rebuilt just
                        // when composer.i(store) returns true or the slot holds Q.l_2.a.
                        boolean invalid3 = composer.i(store);
                        Object remembered4 = composer.M();
                        if (invalid3 || remembered4 == empty) {
                            remembered4 = new ScreenLambda3(3);
                            composer.g0(remembered4);
                        }
                        l6.c_2 function1 = (l6.c_2) remembered4;
                        composer.q(false);
                        UiComponentsKt.FormSection(48, 5, composer, null, "Efface « Reprendre » et « À revoir ». Tes goûts restent enregistrés.", function1, false);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    w.w_2 columnScope = (w.w_2) obj;
                    Q.p_2 composer = (Q.p_2) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    m6.j_2.e(columnScope, "$this$Page");
                    if ((intValue2 & 17) != 16 || !composer.D()) {
                        LibraryStore store = LibraryStore.INSTANCE;
                        // A new kind-0 SettingsPageContent is made on each pass with the same $p,
                        // $sem and $s and wrapped by Y.b_2.b under a fixed key, so the TopBar's
                        // content is the four-row list.
                        UiComponentsKt.TopBar(Y.b_2.b(-2011625329, new SettingsPageContent(this.$p, this.$sem, this.$s, 0), composer), composer, 6);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
