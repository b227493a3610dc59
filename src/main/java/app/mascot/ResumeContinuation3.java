/*
 * Suspension frame for MascotShareHelpers.load: on resume it stores the result, sets the sign bit
 * of label and calls load again with two null arguments and itself.
 */
package app.mascot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;

    public ResumeContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MascotShareHelpers.load(null, null, this);
    }
}
