/*
 * Resume point for TmdbClient.fetchPage: o keeps the incoming value in result, sets the sign bit
 * of resultFlags and re-enters fetchPage, with itself as the only non-null, non-zero argument.
 */
package app.api;

public final class ResultContinuation extends d6.c_2 {

    public final TmdbClient client;
    public String pageToken;
    public int cursor;
    public Object result;
    public int resultFlags;

    public ResultContinuation(TmdbClient tmdbClient, d6.c_2 continuation) {
        super(continuation);
        this.client = tmdbClient;
    }

    @Override
    public final Object o(Object value) {
        this.result = value;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.client.fetchPage(null, null, null, 0, this);
    }
}
