/*
 * Keeps the locals of TmdbClient.fetchTrending across suspension, including two lists, an index, a
 * count and a client. On each resume it stores the result, sets the high flag bit and re-enters
 * fetchTrending with this object.
 */
package app.api;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTrendingContinuation extends ContinuationImpl {
    public int index;
    public List firstList;
    public List secondList;
    public final TmdbClient host;
    public Object result;
    public int resumeFlags;
    public TmdbClient client;
    public int count;

    public FetchTrendingContinuation(TmdbClient tmdbClient, ContinuationImpl continuation) {
        super(continuation);
        this.host = tmdbClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= 0x80000000;
        return this.host.fetchTrending(0, this);
    }
}
