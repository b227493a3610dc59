/*
 * Holds an ApiClient2; o saves its argument in result, sets the sign bit of label, and calls
 * getMembers with null and itself.
 */
package app.api;

public final class ServiceRefreshContinuation extends d6.c_2 {
    public final ApiClient2 service;

    public ServiceRefreshContinuation(ApiClient2 apiClient, d6.c_2 continuation) {
        super(continuation);
        this.service = apiClient;
    }

    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.getMembers(null, this);
    }
}
