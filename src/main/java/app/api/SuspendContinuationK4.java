/*
 * Keeps only a label and a result for SkipTimeApi.fetchIntroDb. o stores the incoming value, sets
 * the top bit of label and calls the static fetchIntroDb with two nulls and this.
 */
package app.api;

public final class SuspendContinuationK4 extends d6.c_2 {

    public int label;
    public Object result;

    public SuspendContinuationK4(b6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SkipTimeApi api = SkipTimeApi.INSTANCE;
        return SkipTimeApi.fetchIntroDb(null, null, this);
    }
}
