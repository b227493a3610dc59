/*
 * Holds an ApiClient2; o writes the incoming value to result, marks label's sign bit, and calls
 * getVideoStats with null and itself.
 */
package app.api;

public final class ServiceSaveContinuation extends d6.c_2 {
    public final ApiClient2 service;

    public ServiceSaveContinuation(ApiClient2 apiClient, d6.c_2 continuation) {
        super(continuation);
        this.service = apiClient;
    }

    public Object result;
    public int label;
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.getVideoStats(null, this);
    }
}
