/*
 * Resume state for StreamResolver.resolvePlaybackKind, keeping two strings and the delivered
 * value; o sets the sign bit of resultFlags and calls resolvePlaybackKind on store with three
 * nulls.
 */
package app.catalog;

public final class ReadContinuation extends d6.c_2 {
    public String L$0;
    public String L$1;
    public Object result;
    public int resultFlags;
    public final StreamResolver store;

    public ReadContinuation(StreamResolver statement, d6.c_2 continuation) {
        super(continuation);
        this.store = statement;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.store.resolvePlaybackKind(null, null, null, this);
    }
}
