/*
 * Keeps a label, a result and key and client slots for ApiClient2.searchArchive. o stores the
 * incoming value, sets the top bit of label and calls searchArchive with four nulls, false and
 * this.
 */
package app.api;

public final class SuspendContinuationL3 extends d6.c_2 {
    public ApiClient2 client;
    public int label;
    public String key;
    public Object result;
    public final ApiClient2 api;

    public SuspendContinuationL3(ApiClient2 apiClient2, d6.c_2 continuation2) {
        super(continuation2);
        this.api = apiClient2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.searchArchive(null, null, null, null, false, this);
    }
}
