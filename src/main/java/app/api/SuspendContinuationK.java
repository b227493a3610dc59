package app.api;

/**
 * Holds state for a suspended ApiClient2.getAuthProviders call.
 */
public final class SuspendContinuationK extends d6.c_2 {
    public int label;
    public Object result;
    public final ApiClient2 api;

    public SuspendContinuationK(ApiClient2 apiClient2, d6.c_2 continuation2) {
        super(continuation2);
        this.api = apiClient2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.getAuthProviders(this);
    }
}
