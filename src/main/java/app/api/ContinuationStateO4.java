/*
 * Suspension frame for ApiClient2.listModules that holds a client slot besides result and label.
 * invokeSuspend saves the resumed value, ORs Integer.MIN_VALUE into label and re-enters
 * listModules with 0, this, null and null.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateO4 extends ContinuationImpl {
    public Object result;
    public ApiClient2 client;
    public int label;
    public final ApiClient2 apiClient;

    public ContinuationStateO4(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.listModules(0, this, null, null);
    }
}
