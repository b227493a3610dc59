/*
 * Resume state for JellyfinClient.requestJson holding only the delivered value and flags; o
 * records the value, sets the sign bit of resultFlags and re-enters requestJson on store.
 */
package app.catalog;

public final class FetchContinuation extends d6.c_2 {
    public Object result;
    public int resultFlags;
    public final JellyfinClient store;

    public FetchContinuation(JellyfinClient streamAnalyser, d6.c_2 continuation) {
        super(continuation);
        this.store = streamAnalyser;
    }

    @Override
    public final Object o(Object result) throws app.api.ApiException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.store.requestJson(null, null, this);
    }
}
