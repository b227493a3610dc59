/*
 * Suspension frame for ApiClient2.updateCover whose invokeSuspend declares ApiException. On resume
 * it saves the value in result, sets label's sign bit and calls updateCover(null, null, null,
 * false, this).
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateP4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient2 apiClient;

    public ContinuationStateP4(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.updateCover(null, null, null, false, this);
    }
}
