/*
 * Holds the state of a suspended load call, so that when the coroutine machinery resumes it,
 * invokeSuspend can store the resumed value and re-enter load with this same object.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null arguments work because load receives this object and continues from the stored
        // result and label rather than from fresh inputs.
        return StoreHelpersKt.load(null, null, this);
    }
}
