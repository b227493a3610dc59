package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended host.sendRequest call. An ApiException raised on re-entry propagates
 * out of invokeSuspend.
 */
public final class SendRequestContinuation extends ContinuationImpl {
    public final ApiClient2 host;
    public Object result;
    public int resumeFlags;

    public SendRequestContinuation(ApiClient2 apiClient2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = apiClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.resumeFlags |= 0x80000000;
        return this.host.sendRequest(null, null, null, this);
    }
}
