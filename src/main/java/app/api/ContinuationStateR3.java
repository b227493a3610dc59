/*
 * Suspension frame for ApiClient2.sendRequestWithPreview whose invokeSuspend declares
 * ApiException. It saves the resumed value in result, sets label's sign bit and calls
 * sendRequestWithPreview(null, null, null, false, 0.0, this).
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateR3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient2 apiClient;

    public ContinuationStateR3(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.sendRequestWithPreview(null, null, null, false, 0.0d, this);
    }
}
