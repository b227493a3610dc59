/*
 * Resume point for TmdbClient.searchByTitle. o stores the incoming value in result, flags this
 * object and calls searchByTitle again, passing itself as the last argument. The other public
 * fields are not touched by this class.
 */
package app.api;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ListFetchContinuation extends d6.c_2 {

    public final TmdbClient client;
    public LinkedHashMap params;
    public String query;
    public boolean isRetry;
    public TmdbClient source;
    public String cursor;
    public String sourceUrl;
    public Integer page;
    public Iterator items;
    public Object result;
    public int resultFlags;

    public ListFetchContinuation(TmdbClient tmdbClient, d6.c_2 continuation) {
        super(continuation);
        this.client = tmdbClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.resultFlags |= Integer.MIN_VALUE;
        // Only this object carries data into the call; every other argument is null or false.
        return this.client.searchByTitle(null, null, false, false, this);
    }
}
