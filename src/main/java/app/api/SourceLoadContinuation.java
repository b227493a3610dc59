/*
 * Holds an ApiClient2; o records the incoming value, sets the sign bit of label, and calls
 * listInvitations with null and itself.
 */
package app.api;

public final class SourceLoadContinuation extends d6.c_2 {
    public final ApiClient2 service;

    public SourceLoadContinuation(ApiClient2 apiClient, d6.c_2 continuation) {
        super(continuation);
        this.service = apiClient;
    }

    public Object result;
    public int label;
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return service.listInvitations(null, this);
    }
}
