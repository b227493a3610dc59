/*
 * Resume state for ApiClient2.getMyFilms, storing the delivered result before re-entering that
 * method.
 */
package app.api;

import d6.ContinuationImpl;

public final class ResumeG0Continuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient2 this$0;

    public ResumeG0Continuation(ApiClient2 apiclient2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiclient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getMyFilms to continue from this frame instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMyFilms(this);
    }
}
