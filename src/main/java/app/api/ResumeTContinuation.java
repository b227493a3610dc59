/*
 * Resume state for ContentRepository.fetchSources, storing the delivered result before re-entering
 * that method.
 */
package app.api;

import d6.ContinuationImpl;

public final class ResumeTContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContentRepository this$0;

    public ResumeTContinuation(ContentRepository contentrepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchSources to continue from this frame instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSources(null, this);
    }
}
