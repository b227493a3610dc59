/*
 * Carries the resume state of a suspended TmdbClient.fetchDiscoverPages call, including the local
 * values that must outlive each suspension. On resume, o stores the delivered value, flags the
 * label and calls fetchDiscoverPages again with 0 and itself as the continuation.
 */
package app.api;

import java.util.Iterator;
import java.util.List;

public final class FetchDiscoverPagesContinuation extends d6.c_2 {
    public String title;

    public int index;

    public int count;

    public int page;

    public Object result;

    public int label;

    public TmdbClient source;

    public List items;

    /**
     * Kept here so that, once the call resumes, the walk over items goes on from the iterator's
     * current position.
     */
    public Iterator itemsIterator;

    public String key;

    public final TmdbClient owner;

    public FetchDiscoverPagesContinuation(TmdbClient tmdbClient, d6.c_2 continuation) {
        super(continuation);
        this.owner = tmdbClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDiscoverPages(0, this);
    }
}
