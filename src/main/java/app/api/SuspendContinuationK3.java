package app.api;

/**
 * Holds state for a suspended ApiClient2.loadModules call. The client and key fields persist
 * across the suspension.
 */
public final class SuspendContinuationK3 extends d6.c_2 {
    public ApiClient2 client;
    public int label;
    public String key;
    public Object result;
    public final ApiClient2 api;

    public SuspendContinuationK3(ApiClient2 apiClient2, d6.c_2 continuation2) {
        super(continuation2);
        this.api = apiClient2;
    }

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.loadModules(null, null, this);
    }
}
