/*
 * Suspension frame for ApiClient2.probeUrl carrying client, flag, headers map and url slots.
 * invokeSuspend keeps the resumed value in result, sets label's sign bit while preserving its low
 * bits, and re-enters probeUrl(null, null, false, this).
 */
package app.api;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateP extends ContinuationImpl {
    public Object result;
    public ApiClient2 client;
    public boolean flag;
    public Map headers;
    public int label;
    public String url;
    public final ApiClient2 apiClient;

    public ContinuationStateP(ApiClient2 apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.probeUrl(null, null, false, this);
    }
}
