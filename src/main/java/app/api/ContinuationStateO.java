/*
 * Suspension frame for ApiClient2.checkAvailable, with extra slots for a client and an
 * AvailabilityTarget. Resuming stores the value in result, ORs Integer.MIN_VALUE into label and
 * calls checkAvailable(null, this).
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateO extends ContinuationImpl {
    public int label;
    public ApiClient2 client;
    public AvailabilityTarget target;
    public Object result;
    public final ApiClient2 apiClient;

    public ContinuationStateO(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.checkAvailable(null, this);
    }
}
