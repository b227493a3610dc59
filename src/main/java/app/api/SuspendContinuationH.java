/*
 * Keeps a label and result tied to an ApiClient2 for fetchAuthData. o stores the value it
 * receives, sets the top bit of label and calls fetchAuthData with null and this.
 */
package app.api;

public final class SuspendContinuationH extends d6.c_2 {
    public int label;
    public Object result;
    public final ApiClient2 api;

    public SuspendContinuationH(ApiClient2 apiClient2, d6.c_2 continuation2) {
        super(continuation2);
        this.api = apiClient2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchAuthData(null, this);
    }
}
