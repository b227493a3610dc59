/*
 * Suspension frame for ApiClient2.fetchStripeUrl. On resume it records the value in result, sets
 * label's top bit and calls fetchStripeUrl with this frame as the sole argument.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateR1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient2 apiClient;

    public ContinuationStateR1(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.fetchStripeUrl(this);
    }
}
