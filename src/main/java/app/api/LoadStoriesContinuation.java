/*
 * Resumption record for ApiClient2.loadStories that saves the incoming result, sets the resumed
 * bit in resumeFlags and calls loadStories again on the client it was built with.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStoriesContinuation extends ContinuationImpl {
    public final ApiClient2 host;
    public Object result;
    public int resumeFlags;

    public LoadStoriesContinuation(ApiClient2 apiClient2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = apiClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= 0x80000000;
        return this.host.loadStories(null, this);
    }
}
