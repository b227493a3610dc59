/*
 * Keeps state for a suspended TmdbClient.fetchTrailerKey call, including a client, a key, an
 * iterator and an index kept between re-entries; o stores the outcome in input and calls
 * fetchTrailerKey(0, null, this).
 */
package app.api;

import d6.c_2;
import java.util.Iterator;

public final class PagedContinuation extends c_2 {
    public TmdbClient source;
    public String key;
    public Iterator iterator;
    public int index;
    public Object input;
    public int flags;
    public final TmdbClient owner;

    public PagedContinuation(final TmdbClient owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object outcome) {
        this.input = outcome;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchTrailerKey(0, null, this);
    }
}
