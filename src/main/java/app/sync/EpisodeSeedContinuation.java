/*
 * Holds state for the static StoreHelpersKt.seedEpisodes. On resume, o stores the incoming value
 * in result, sets the top bit of label, and calls seedEpisodes with three nulls and itself.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;
import java.util.List;

public final class EpisodeSeedContinuation extends d6.c_2 {
    public List items;
    public List results;
    public Iterator iterator;
    public Object result;
    public int label;
    public LibraryStore store;
    public String key;
    public String name;
    public String value;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreHelpersKt.seedEpisodes(null, null, null, this);
    }

    public EpisodeSeedContinuation(b6.d_2 completion) {
        super(completion);
    }
}
