/*
 * Suspension frame for ReachabilityChecker.isReachable. On resume it records the resumed value in
 * result, sets the sign bit of label and re-enters isReachable with itself as the only argument.
 */
package app.api;

import app.modul0.helpers.ReachabilityChecker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateN extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationStateN(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReachabilityChecker.isReachable(this);
    }
}
