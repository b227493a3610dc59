/*
 * Bound to one ApiClient2: o writes the incoming value to result, flags the sign bit of label, and
 * calls updateChannel with a null first argument and itself.
 */
package app.api;

public final class ModuleLoadContinuation extends d6.c_2 {
    public final ApiClient2 service;

    public ModuleLoadContinuation(ApiClient2 apiClient, d6.c_2 continuation) {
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
        return service.updateChannel(null, this);
    }
}
