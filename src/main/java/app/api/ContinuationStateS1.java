/*
 * Suspension frame for ApiClient2.createRequest with a client slot. invokeSuspend stores the
 * resumed value, sets the top bit of label and calls createRequest with seven nulls followed by
 * this frame, returning its result.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateS1 extends ContinuationImpl {
    public Object result;
    public ApiClient2 client;
    public int label;
    public final ApiClient2 apiClient;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.createRequest(null, null, null, null, null, null, null, this);
    }

    public ContinuationStateS1(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }
}
