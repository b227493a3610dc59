/*
 * Resume state for ApiClient2.listModules, keeping an ApiClient2 in L$0 across the suspension.
 */
package app.api;

import d6.ContinuationImpl;

public final class ResumeXContinuation extends ContinuationImpl {
    public ApiClient2 L$0;
    public int label;
    public Object result;
    public final ApiClient2 this$0;

    public ResumeXContinuation(ApiClient2 apiclient2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiclient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells listModules to continue from this frame instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listModules(null, this);
    }
}
