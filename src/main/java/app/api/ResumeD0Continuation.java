/*
 * Resume state for ApiClient2.fetchByKind; the re-entered call may throw ApiException out of
 * invokeSuspend.
 */
package app.api;

import d6.ContinuationImpl;

public final class ResumeD0Continuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient2 this$0;

    public ResumeD0Continuation(ApiClient2 apiclient2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiclient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // Marking the label with the sign bit makes fetchByKind resume from this frame rather than
        // restart.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchByKind(this);
    }
}
