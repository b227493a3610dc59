/*
 * A function object whose b method works one of two ways, chosen by mode. In mode 0 it takes a
 * Library and returns a copy whose progress map has rebuilt records, carrying zoom and
 * Boolean.TRUE, for the item and for every item that resolves to target. In any other mode it
 * turns a TitledDuration's start, the target's a() and zoom into a value packed by a_2.g and wraps
 * it in h_2.
 */
package app.sync;

import app.mascot.TitledDuration;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.store.LibraryStore;
import a.a_2;
import i0.c_2;
import m6.j_2;
import W0.b_2;
import W0.h_2;
import Y5.A_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProgressTransform implements l6.c_2 {
    public final int mode;
    public final Object item;
    public final Object target;
    public final double zoom;

    public ProgressTransform(Object item, Object target, double zoom, int mode) {
        this.mode = mode;
        this.item = item;
        this.target = target;
        this.zoom = zoom;
    }

    @Override // l6.c_2
    public final Object b(Object obj) {
        long pack;
        Object target = this.target;
        Object item = this.item;
        switch (this.mode) {
            case 0:
                Library library = (Library) obj;
                j_2.e(library, "lib");
                // The new map is sized from the progress count through A_2.Q. Because it is a
                // LinkedHashMap, it keeps the entries in their original iteration order.
                Map linkedHashMap = new LinkedHashMap(A_2.Q(library.progress.size()));
                // Updates the record of the item itself and of every item that resolves to the target id
                for (Map.Entry entry : (java.util.Set<Map.Entry>) library.progress.entrySet()) {
                    Object key = entry.getKey();
                    String itemId = (String) entry.getKey();
                    ProgressRecord progressRecord = (ProgressRecord) entry.getValue();
                    // An entry whose id equals the item's own id is rebuilt directly. Any other id
                    // is looked up, and its record is rebuilt only when the resolved item's id
                    // matches target.
                    if (!j_2.a(itemId, ((MediaItem) item).id)) {
                        MediaItem mediaItem = LibraryStore.INSTANCE.findMediaItem(itemId);
                        if (j_2.a(mediaItem != null ? LibraryStore.resolveMediaItem(mediaItem).id : null, (String) target)) {
                            // Both matching branches build the record the same way, passing zoom,
                            // Boolean.TRUE and 111. Records that do not match are put back
                            // unchanged.
                            progressRecord = ProgressRecord.copy$default(progressRecord, null, this.zoom, null, Boolean.TRUE, 111);
                        }
                    } else {
                        progressRecord = ProgressRecord.copy$default(progressRecord, null, this.zoom, null, Boolean.TRUE, 111);
                    }
                    linkedHashMap.put(key, progressRecord);
                }
                // Returns a copy of library built from the rebuilt map, with null for every other
                // argument and 536870910 as the last argument.
                return Library.copy$default(library, linkedHashMap, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536870910);
            default:
                // Every mode other than 0 reaches this branch, so obj must be a b_2, item a
                // TitledDuration and target a b_2.
                j_2.e((b_2) obj, "$this$offset");
                long start = ((TitledDuration) item).startMillis;
                // x is c_2.e(start) minus 91.2 times target.a(). y is c_2.f(start) minus zoom
                // times 120 and minus 136.8 times target.a(). Each is truncated to int before
                // a_2.g combines them. For example, with zoom 1 and a() equal to 1, x drops by
                // 91.2 and y by 256.8.
                pack = a_2.g((int) (c_2.e(start) - (((b_2) target).a() * 91.2f)), (int) ((c_2.f(start) - (this.zoom * 120)) - (((b_2) target).a() * 136.8f)));
                return new h_2(pack);
        }
    }
}
