/*
 * Continuation that holds resolveShareText's suspended locals. On resume it stores the result,
 * sets the sign bit of resumeFlags to mark the resumption, and calls resolveShareText again with
 * itself.
 */
package app.mascot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import runtime.StateRef;

public final class SuspendContinuation extends ContinuationImpl {
    public ShareRequest L$0;
    public StateRef L$1;
    public StateRef L$2;
    public Object result;
    public int resumeFlags;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ShareFilesKt.resolveShareText(MascotShareHelpers.Companion, null, null, this);
    }
}
