/*
 * Carries state for TmdbClient.fetchPopular: o saves the incoming value, sets the sign bit of
 * label and calls fetchPopular again with 0, null and itself; it has the most saved-state fields
 * of the continuation classes shown.
 */
package app.api;

import java.util.List;

public final class FetchPopularPageContinuation extends d6.c_2 {

    public int pageIndex;

    public int itemIndex;

    public Object result;

    public int label;

    public TmdbClient repo;
    public String token;

    public List first;

    public List second;

    public final TmdbClient owner;

    public FetchPopularPageContinuation(final TmdbClient owner, final d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchPopular(0, null, this);
    }
}
