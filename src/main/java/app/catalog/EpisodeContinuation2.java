/*
 * Saved state of StreamResolver.isAvailable between suspensions, keeping the resolver, a
 * MediaItem, an Episode, a list, an iterator, an int and the delivered value. Resuming sets the
 * sign bit of resultFlags and re-enters isAvailable on snapshot with null leading arguments.
 */
package app.catalog;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

import java.util.Iterator;
import java.util.List;

public final class EpisodeContinuation2 extends d6.c_2 {
    public StreamResolver L$0;
    public MediaItem L$1;
    public Episode L$2;
    public List L$3;
    public Iterator L$4;
    public int I$0;
    public Object result;
    public int resultFlags;
    public final StreamResolver snapshot;

    public EpisodeContinuation2(StreamResolver continuation, d6.c_2 continuation2) {
        super(continuation2);
        this.snapshot = continuation;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.snapshot.isAvailable(null, null, this);
    }
}
