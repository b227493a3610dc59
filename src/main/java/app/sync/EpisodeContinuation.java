/*
 * Holds the fields kept between calls of the static EpisodeResolver.loadServers. On resume, o
 * stores the incoming value, sets label's top bit and calls loadServers with four nulls and
 * itself.
 */
package app.sync;

import app.modul0.lib.Clip;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;

public final class EpisodeContinuation extends d6.c_2 {
    public String text;
    public Object result;
    public int label;
    public LibraryStore store;
    public Clip clip;
    public MediaItem item;
    public Episode episode;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EpisodeResolver.loadServers(null, null, null, null, this);
    }

    public EpisodeContinuation(b6.d_2 completion) {
        super(completion);
    }
}
