/*
 * Resume state for JellyfinClient.loadEpisodes, holding the client and the delivered value; o sets
 * the sign bit of resultFlags and calls loadEpisodes on store with two null arguments and this
 * object.
 */
package app.catalog;

public final class ResolveContinuation2 extends d6.c_2 {
    public JellyfinClient L$0;
    public Object result;
    public int resultFlags;
    public final JellyfinClient store;

    public ResolveContinuation2(JellyfinClient streamAnalyser, d6.c_2 continuation) {
        super(continuation);
        this.store = streamAnalyser;
    }

    @Override
    public final Object o(Object result) throws app.api.ApiException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.store.loadEpisodes(null, null, this);
    }
}
