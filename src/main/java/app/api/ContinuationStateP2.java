/*
 * Suspension frame for ApiClient2.getPrize with a client slot. invokeSuspend stores the resumed
 * value, sets the high bit of label and calls getPrize with this frame as its only argument.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateP2 extends ContinuationImpl {
    public Object result;
    public ApiClient2 client;
    public int label;
    public final ApiClient2 apiClient;

    public ContinuationStateP2(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.getPrize(this);
    }
}
