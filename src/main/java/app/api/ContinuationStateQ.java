/*
 * Suspension frame for ApiClient2.fetchSeasons with client and AvailabilityTarget slots beside
 * result and label. Resuming stores the incoming value, ORs Integer.MIN_VALUE into label and
 * re-enters fetchSeasons(null, this).
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateQ extends ContinuationImpl {
    public int label;
    public ApiClient2 client;
    public AvailabilityTarget target;
    public Object result;
    public final ApiClient2 apiClient;

    public ContinuationStateQ(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.fetchSeasons(null, this);
    }
}
