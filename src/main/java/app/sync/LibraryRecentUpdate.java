/*
 * Function that takes a Library and returns an updated copy recording how far a clip got, and
 * optionally adjusts genre weights. The clipViews map keeps the larger of the stored and new
 * position for the clip. It is trimmed to 500 entries and then replaces the library's map through
 * Library.copy$default. When weighted is set, the keywords go to LibraryStore.addGenreWeights as a
 * bonus or a penalty, depending on position.
 */
package app.sync;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import Y5.EmptyMap;
import Y5.MapsKt;
import app.modul0.lib.Clip;
import app.modul0.lib.Library;
import app.modul0.lib.store.LibraryStore;
import l6.Function1;
import m6.Intrinsics;

public final class LibraryRecentUpdate implements Function1 {
    public final Clip clip;
    public final boolean weighted;
    public final double position;
    public final List keywords;

    public LibraryRecentUpdate(Clip clip, double position, boolean weighted, List keywords) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.clip = clip;
        this.position = position;
        this.weighted = weighted;
        this.keywords = keywords;
    }

    @Override
    public final Object invoke(Object obj) {
        Library library = (Library) obj;
        Object next;
        Intrinsics.checkNotNullParameter(library, "library");
        Map map = library.clipViews;
        LinkedHashMap views = (LinkedHashMap) MapsKt.toMutableMap(map == null ? EmptyMap.INSTANCE : map);
        Clip clip = this.clip;
        Double previous = (Double) views.get(clip.clipId);
        // Example: a stored 42.0 and a new 30.0 keep 42.0; a clip with no entry starts from 0.
        double previousValue = previous != null ? previous.doubleValue() : 0.0d;
        double position = this.position;
        views.put(clip.clipId, Double.valueOf(Math.max(previousValue, position)));
        // keep at most 500 entries by dropping the one with the lowest value
        if (views.size() > 500) {
            // Only a strictly lower value replaces the candidate, so ties keep the earliest entry
            // in iteration order; the clip just updated can itself be the one removed.
            Iterator it = views.entrySet().iterator();
            if (!it.hasNext()) {
                next = null;
            } else {
                next = it.next();
                if (it.hasNext()) {
                    double lowest = ((Number) ((Map.Entry) next).getValue()).doubleValue();
                    do {
                        Object candidate = it.next();
                        double candidateValue = ((Number) ((Map.Entry) candidate).getValue()).doubleValue();
                        if (Double.compare(lowest, candidateValue) > 0) {
                            next = candidate;
                            lowest = candidateValue;
                        }
                    } while (it.hasNext());
                }
            }
            Map.Entry entry = (Map.Entry) next;
            if (entry != null) {
                String key = (String) entry.getKey();
                if (key != null) {
                    views.remove(key);
                }
            }
        }
        Library updated = Library.copy$default(library, null, null, null, null, null, null, views, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536870847);
        if (this.weighted) {
            // Example: a duration of 10 gives a threshold of 8, so position 9 adds 0.5 and
            // position 1.5 subtracts 0.2. A duration of 100 caps the threshold at 15. Positions
            // from 2 up to the threshold leave the weights unchanged.
            double threshold = Math.min(clip.duration * 0.8d, 15.0d);
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            List list = this.keywords;
            if (position >= threshold) {
                updated = LibraryStore.addGenreWeights(updated, list, 0.5d);
            } else if (position < 2.0d) {
                updated = LibraryStore.addGenreWeights(updated, list, -0.2d);
            }
        }
        return updated;
    }
}
