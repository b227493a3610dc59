/*
 * Resume state for ContentRepository.fetchSharePreview, keeping a ContentRepository in L$0 across
 * the suspension.
 */
package app.api;

import d6.ContinuationImpl;

public final class ResumeXxContinuation extends ContinuationImpl {
    public ContentRepository L$0;
    public int label;
    public Object result;
    public final ContentRepository this$0;

    public ResumeXxContinuation(ContentRepository contentrepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchSharePreview to continue from this frame instead of starting
        // anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSharePreview(null, this);
    }
}
