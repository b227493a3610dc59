/*
 * Records how many items a list state holds: `o` writes list.size() into
 * LibraryStore.followerCounts under $key. `f` builds a fresh instance through `k` and runs `o`
 * once.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;
import java.util.List;

public final class StoreSizeSaver extends d6.i_2 implements l6.e_2 {
    public final String $key;
    public final Q.X_2 $itemsState;

    public StoreSizeSaver(String str, Q.X_2 mutableState,
            b6.d_2 continuation) {
        super(2, continuation);
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.$key = str;
        this.$itemsState = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        ((StoreSizeSaver) k((b6.d_2) obj2, (x6.y_2) obj)).o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        return new StoreSizeSaver(this.$key, this.$itemsState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        String str = this.$key;
        // Nothing is written when the key or the list is null; an empty list still stores 0.
        if (str != null) {
            // was LibraryScreenKt.storeDelegate: R8's class-init read of the facade; the value is unused
            List list = (List) this.$itemsState.getValue();
            if (list != null) {
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                a0.v_2 mediaUrlMap = LibraryStore.followerCounts;
                // put replaces any earlier count for the same key: a list of 3 items written after
                // one of 5 leaves 3.
                mediaUrlMap.put(str, new Integer(list.size()));
            }
        }
        return X5.z_2.a;
    }
}
