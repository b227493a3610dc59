/*
 * Resume state for ContentRepository.likeClip, storing the delivered result before re-entering
 * that method.
 */
package app.api;

import d6.ContinuationImpl;

public final class ResumeWContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContentRepository this$0;

    public ResumeWContinuation(ContentRepository contentrepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // likeClip takes the continuation as its first argument, unlike the other resumed methods,
        // which take it last.
        return this.this$0.likeClip(this, null, null, null, false);
    }
}
