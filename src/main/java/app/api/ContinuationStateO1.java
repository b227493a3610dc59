/*
 * Suspension frame for ApiClient2.uploadVideo. On resume it keeps the value in result, sets
 * label's sign bit without touching its lower bits and re-enters uploadVideo with null, null, 0
 * and this frame.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateO1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient2 apiClient;

    public ContinuationStateO1(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.uploadVideo(null, null, 0L, this);
    }
}
