/*
 * Keeps a label and result bound to an ApiClient2 for likePost. o stores the incoming value, sets
 * the top bit of label and calls likePost with this first, then three nulls and false.
 */
package app.api;

public final class SuspendContinuationJ2 extends d6.c_2 {
    public int label;
    public Object result;
    public final ApiClient2 api;

    public SuspendContinuationJ2(ApiClient2 apiClient2, d6.c_2 continuation2) {
        super(continuation2);
        this.api = apiClient2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.likePost(this, null, null, null, false);
    }
}
