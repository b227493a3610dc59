/*
 * Bound to an ApiClient2: o records the value it receives, flags the sign bit of label, and
 * re-enters createChannel with two null arguments and itself.
 */
package app.api;

public final class ServiceFetchContinuation extends d6.c_2 {
    public final ApiClient2 service;

    public ServiceFetchContinuation(ApiClient2 apiClient, d6.c_2 continuation) {
        super(continuation);
        this.service = apiClient;
    }

    public ApiClient2 L$0;
    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.createChannel(null, null, this);
    }
}
