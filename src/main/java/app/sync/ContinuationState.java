/*
 * Resume point for the suspending RowBuilder.refreshWorkIndex, holding the value it resumed with.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int state;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks state as a resumption before control re-enters
        // refreshWorkIndex with this object.
        this.state |= Integer.MIN_VALUE;
        return RowBuilder.refreshWorkIndex(null, this);
    }
}
