/*
 * Responds to a toggle on a person's entry in two steps. It first replaces the selected-id set
 * with a new set computed from the current set and the person's id. It then hands a
 * `WatchlistUpdater` for that person to `x6.A_2.v`, using the captured scope.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;
import java.util.Set;

public final class ModuleToggleAction2 implements l6.a_2 {
    public final Person $item;
    public final C6.c_2 $onDismiss;
    public final Q.X_2 $selectedIds;
    public final boolean $watched;

    public ModuleToggleAction2(Person person, C6.c_2 coroutineScope, Q.X_2 mutableState, boolean z) {
        LibraryStore store = LibraryStore.INSTANCE;
        this.$item = person;
        this.$onDismiss = coroutineScope;
        this.$selectedIds = mutableState;
        this.$watched = z;
    }

    @Override
    public final Object a() {
        int zero = NotificationsKt.zero;
        Q.X_2 mutableState = this.$selectedIds;
        Set selected = (Set) mutableState.getValue();
        Person person = this.$item;
        // The new set is stored before the updater is created, so the updater receives a state
        // holder that already holds the changed selection.
        mutableState.setValue(Y5.D_2.S(selected, person.id));
        LibraryStore store = LibraryStore.INSTANCE;
        // The updater receives the same state holder and the `$watched` flag captured at
        // construction.
        x6.A_2.v(this.$onDismiss, null, null, new WatchlistUpdater(person, this.$watched, mutableState, null), 3);
        return X5.z_2.a;
    }
}
