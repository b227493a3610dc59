/*
 * Cleanup run when a screen's disposable effect leaves composition, with the kind choosing what is
 * reset. Kind 0 detaches the debug logger by setting its attached state to null. Kind 1 marks the
 * current new releases as seen, stores the current time, and empties the notification state. Every
 * other kind clears ActiveState.state.
 */
package app.screens;

import androidx.compose.runtime.DisposableEffectResult;
import app.modul0.lib.store.LibraryStore;
import app.mascot.DebugLogger;
import app.api.AppNotification;
// import data.PrefKeys; (see case 1)
import app.api.Prefs;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import app.sync.ViewActions;

public final class ScreenDisposeEffects implements DisposableEffectResult {

    public final int kind;

    public ScreenDisposeEffects(int i7) {
        this.kind = i7;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DebugLogger debugLogger = DebugLogger.INSTANCE;
                DebugLogger.attached.setValue(null);
                return;
            case 1:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                Iterable newReleases = LibraryStore.getNewReleases();
                // The list is sized from the collection's size when it is known, falling back to
                // 10. It collects the ids of the new releases in their iteration order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(newReleases, 10));
                Iterator it = newReleases.iterator();
                while (it.hasNext()) {
                    arrayList.add(((AppNotification) it.next()).id);
                }
                // The profile update happens before the timestamp is written and the notifications
                // are emptied. An empty release list still sends an update with no ids.
                LibraryStore.updateProfile(new ViewActions(0, arrayList), false);
                X5.o_2 prefsDelegate = Prefs.prefs;
                // was data.PrefKeys.INSTANCE: R8's class-init read of the keys object (a class the tree lacks); the value is unused
                // Stored as epoch milliseconds widened to double, under "bellSeenAt".
                Prefs.put((double) System.currentTimeMillis(), "bellSeenAt");
                Y5.v_2 empty = Y5.v_2.t;
                // Replaces the notification state with the shared empty value Y5.v_2.t, not with
                // null.
                LibraryStore.notifications.setValue(empty);
                return;
            default:
                ActiveState.state = null;
                return;
        }
    }
}
