/*
 * Resume state for ApiClient2.getEcole, keeping an ApiClient2 in L$0 across the suspension; the
 * re-entered call may throw ApiException.
 */
package app.api;

import d6.ContinuationImpl;

public final class ResumeF0Continuation extends ContinuationImpl {
    public ApiClient2 L$0;
    public int label;
    public Object result;
    public final ApiClient2 this$0;

    public ResumeF0Continuation(ApiClient2 apiclient2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiclient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // The sign bit makes getEcole resume from this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getEcole(null, this);
    }
}
