/*
 * Bound to an ApiClient2: o keeps the value it is given in result, sets the sign bit of label, and
 * re-enters joinSchool with three nulls and itself.
 */
package app.api;

public final class ServiceSyncContinuation extends d6.c_2 {
    public final ApiClient2 service;

    public ServiceSyncContinuation(ApiClient2 apiClient, d6.c_2 continuation) {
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
        return service.joinSchool(null, null, null, this);
    }
}
