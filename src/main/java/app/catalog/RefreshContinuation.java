/*
 * Resume state for StreamResolver.fetchMetadata with only the delivered value and label; o sets
 * the sign bit of label and re-enters fetchMetadata with a null first argument.
 */
package app.catalog;

public final class RefreshContinuation extends d6.c_2 {
    public Object result;
    public int label;
    public final StreamResolver this$0;

    public RefreshContinuation(StreamResolver streamResolver, d6.c_2 continuation) {
        super(continuation);
        this.this$0 = streamResolver;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMetadata(null, this);
    }
}
