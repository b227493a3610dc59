/*
 * Saved state of StreamResolver.fetchCatalog, keeping the resolver, a string and the delivered
 * value; resuming sets the sign bit of label and re-enters fetchCatalog with only this object.
 */
package app.catalog;

public final class LoadPageContinuation extends d6.c_2 {
    public int label;
    public StreamResolver L$0;
    public String L$1;
    public Object result;
    public final StreamResolver this$0;

    public LoadPageContinuation(StreamResolver streamResolver, d6.c_2 continuation) {
        super(continuation);
        this.this$0 = streamResolver;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCatalog(this);
    }
}
