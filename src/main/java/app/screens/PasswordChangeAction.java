/*
 * Runs one of four updates on three state holders, chosen by classId. Despite the field names, id
 * 0 treats all three as Booleans, ids 1 and 3 write strings or null, and only id 2 changes a
 * password. The three-argument constructor always gives id 2, while the four-argument one takes
 * the id explicitly.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;
import java.util.List;

public final class PasswordChangeAction implements l6.a_2 {
    public final int classId;
    public final Q.X_2 $error$delegate;
    public final Q.X_2 $newPassword$delegate;
    public final Q.X_2 $oldPassword$delegate;

    public PasswordChangeAction(Q.X_2 oldPassword, Q.X_2 newPassword, Q.X_2 error) {
        this.classId = 2;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.$oldPassword$delegate = oldPassword;
        this.$newPassword$delegate = newPassword;
        this.$error$delegate = error;
    }

    public PasswordChangeAction(Q.X_2 oldPassword, Q.X_2 newPassword, Q.X_2 error, int i) {
        this.classId = i;
        this.$oldPassword$delegate = oldPassword;
        this.$newPassword$delegate = newPassword;
        this.$error$delegate = error;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 error = this.$error$delegate;
        Q.X_2 newPassword = this.$newPassword$delegate;
        Q.X_2 oldPassword = this.$oldPassword$delegate;
        switch (this.classId) {
            case 0:
                q.v_2 defaultState = AtelierCoachHelper.defaultState;
                // Order matters: a TRUE first holder is set FALSE and nothing else happens.
                // Otherwise the third holder is set FALSE only when the second is FALSE.
                if (((Boolean) oldPassword.getValue()).booleanValue()) {
                    oldPassword.setValue(Boolean.FALSE);
                } else if (!((Boolean) newPassword.getValue()).booleanValue()) {
                    error.setValue(Boolean.FALSE);
                }
                return unit;
            case 1:
                oldPassword.setValue("choices");
                newPassword.setValue(null);
                error.setValue(null);
                return unit;
            case 2:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                app.mascot.ScreenStack accountStateHolder = SettingsScreens.accountStateHolder;
                // Does nothing unless both strings are non-empty, not even writing a message.
                if (((String) oldPassword.getValue()).length() != 0 && ((String) newPassword.getValue()).length() != 0) {
                    String str = "Mot de passe modifié.";
                    try {
                        // Called directly rather than in a coroutine. The fields are cleared only
                        // after it returns without throwing, so on failure the typed passwords
                        // stay in place.
                        LibraryStore.changePassword((String) oldPassword.getValue(), (String) newPassword.getValue());
                        oldPassword.setValue("");
                        newPassword.setValue("");
                    } catch (Exception e) {
                        C6.c_2 coroutineScope = app.api.TextUtils2.config;
                        String message = e.getMessage();
                        // A null exception message falls back to toString, so the error holder
                        // always receives non-null text, or the confirmation text on success.
                        str = message == null ? e.toString() : message;
                    }
                    error.setValue(str);
                }
                return unit;
            default:
                List styles = StoryEditorUi.textStyles;
                // Both other holders receive the u6.p_2.l0 result of the first holder's string,
                // computed twice.
                newPassword.setValue(u6.p_2.l0((String) oldPassword.getValue()).toString());
                error.setValue(u6.p_2.l0((String) oldPassword.getValue()).toString());
                return unit;
        }
    }
}
