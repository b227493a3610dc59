/*
 * Two actions sit behind one l6.a_2 a(), chosen by kind. Kind 0 puts an X5.p_2 holding the
 * "Historique" label, the list and the key's position into the state. Kind 1 acts only when there
 * is a current profile with a session token: it replaces the set held in the state with Y5.D_2.S
 * of that set and the person's id, then hands a ProfileSaver to x6.A_2.v with the stored scope.
 */
package app.screens;

import app.modul0.lib.Profile;

import java.util.List;
import java.util.Set;

public final class HistoryLoader implements l6.a_2 {
    public final int kind;
    public final Q.X_2 state;
    /**
     * value is the list for kind 0 and the person for kind 1; extra is the content key or the
     * coroutine scope.
     */
    public final Object value;
    public final Object extra;

    public HistoryLoader(List list, ContentKey contentKey, Q.X_2 mutableState) {
        this.kind = 0;
        this.value = list;
        this.extra = contentKey;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 state = this.state;
        Object extra = this.extra;
        Object value = this.value;
        switch (this.kind) {
            case 0:
                List list = (List) value;
                // List.indexOf gives the first matching position, or -1 when the key is not in the
                // list.
                X5.p_2 history = new X5.p_2("Historique", list, list.indexOf((ContentKey) extra));
                r6.a_2 placeholder = ClipComposables.placeholderHolder;
                state.setValue(history);
                break;
            default:
                app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
                Profile currentProfile = app.modul0.lib.store.LibraryStore.getCurrentProfile();
                // With no current profile or no token, the action does nothing and the state is
                // left as it is.
                if (currentProfile != null) {
                    String sessionToken = app.sync.AppRepository.sessionToken(libraryStore, currentProfile.id);
                    if (sessionToken != null) {
                        int zero = NotificationsKt.zero;
                        Set current = (Set) state.getValue();
                        Person person = (Person) value;
                        // The state is updated before the saver task is created.
                        state.setValue(Y5.D_2.S(current, person.id));
                        ProfileSaver profileSaver = new ProfileSaver(currentProfile, person, sessionToken, null);
                        x6.A_2.v((C6.c_2) extra, null, null, profileSaver, 3);
                    }
                }
                break;
        }
        return unit;
    }

    public HistoryLoader(Person person, C6.c_2 coroutineScope, Q.X_2 mutableState) {
        this.kind = 1;
        app.modul0.lib.store.LibraryStore libraryStore = app.modul0.lib.store.LibraryStore.INSTANCE;
        this.value = person;
        this.extra = coroutineScope;
        this.state = mutableState;
    }
}
