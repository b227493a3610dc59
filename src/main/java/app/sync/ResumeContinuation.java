/*
 * Continuation for a suspending call to StoreHelpersKt.awaitResult. On resume it saves the result,
 * sets the sign bit of label to mark the call as resumed, and re-enters awaitResult with itself.
 */
package app.sync;

import b6.Continuation;
import d6.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreHelpersKt.awaitResult(null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
