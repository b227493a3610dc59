/*
 * Suspension frame for ApiClient2.fetchModules holding a client slot. On resume it stores the
 * value in result, sets label's sign bit and re-enters fetchModules(null, this), returning
 * whatever that call yields.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateQ4 extends ContinuationImpl {
    public ApiClient2 client;
    public Object result;
    public int label;
    public final ApiClient2 apiClient;

    public ContinuationStateQ4(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.fetchModules(null, this);
    }
}
