/*
 * Resume state for StreamResolver.fetchOriginalLanguage, keeping one string and the delivered
 * value; o sets the sign bit of label and re-enters fetchOriginalLanguage with a null first
 * argument.
 */
package app.catalog;

public final class SaveContinuation2 extends d6.c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final StreamResolver this$0;

    public SaveContinuation2(StreamResolver streamResolver, d6.c_2 continuation) {
        super(continuation);
        this.this$0 = streamResolver;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOriginalLanguage(null, this);
    }
}
