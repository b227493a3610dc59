/*
 * Keeps a label, a result and a client slot for ApiClient2.fetchBody. o records the incoming
 * value, sets the top bit of label and calls fetchBody with null and this, letting ApiException
 * propagate.
 */
package app.api;

public final class SuspendContinuationJ3 extends d6.c_2 {
    public ApiClient2 client;
    public int label;
    public Object result;
    public final ApiClient2 api;

    public SuspendContinuationJ3(ApiClient2 apiClient2, d6.c_2 continuation2) {
        super(continuation2);
        this.api = apiClient2;
    }

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchBody(null, this);
    }
}
