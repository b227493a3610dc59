/*
 * Keeps the suspended state of ApiClient2.shareRating, with an owner field besides the host
 * client. On resume it stores the result, sets the high flag bit and calls shareRating again with
 * itself.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareRatingContinuation extends ContinuationImpl {
    public final ApiClient2 host;
    public ApiClient2 owner;
    public Object result;
    public int resumeFlags;

    public ShareRatingContinuation(ApiClient2 apiClient2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = apiClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= 0x80000000;
        return this.host.shareRating(null, this);
    }
}
