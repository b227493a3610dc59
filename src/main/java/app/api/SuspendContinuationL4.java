/*
 * Holds a label and result tied to a SkipTimeApi for requestJson. o saves the incoming value, sets
 * the sign bit of label and calls requestJson on that SkipTimeApi with null and this.
 */
package app.api;

public final class SuspendContinuationL4 extends d6.c_2 {
    public int label;
    public Object result;
    public final SkipTimeApi skipTimeApi;

    public SuspendContinuationL4(SkipTimeApi skipTimeApi, d6.c_2 continuation2) {
        super(continuation2);
        this.skipTimeApi = skipTimeApi;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.skipTimeApi.requestJson(null, this);
    }
}
