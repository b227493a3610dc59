/*
 * Bound to an ApiClient2: o stores its input in result, sets label's sign bit, and calls
 * getBuiltinModuleCounts with itself as the only argument.
 */
package app.api;

public final class ServiceDeleteContinuation extends d6.c_2 {
    public final ApiClient2 service;

    public ServiceDeleteContinuation(ApiClient2 apiClient, d6.c_2 continuation) {
        super(continuation);
        this.service = apiClient;
    }

    public int label;
    public Object result;
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.getBuiltinModuleCounts(this);
    }
}
