/*
 * Bound to an ApiClient2: o stores its argument, flags label's sign bit while keeping the low
 * bits, and calls getChannelContent with null and itself.
 */
package app.api;

public final class ServiceTokenContinuation extends d6.c_2 {
    public final ApiClient2 service;

    public ServiceTokenContinuation(ApiClient2 apiClient, d6.c_2 continuation) {
        super(continuation);
        this.service = apiClient;
    }

    public ApiClient2 L$0;
    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.getChannelContent(null, this);
    }
}
