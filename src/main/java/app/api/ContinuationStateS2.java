/*
 * Suspension frame for ApiClient2.sendModuleRequest, built on any Continuation rather than a
 * ContinuationImpl. Resuming saves the value in result, sets label's sign bit and calls
 * sendModuleRequest(null, null, null, false, this).
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateS2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient2 apiClient;

    public ContinuationStateS2(ApiClient2 apiClient, Continuation continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.sendModuleRequest(null, null, null, false, this);
    }
}
