/*
 * Holds the resume point, the last result and the resolver for a suspended isItemAvailable call.
 * Resuming records the result, sets label's sign bit and calls isItemAvailable again on that
 * resolver.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of FetchTrendingByModuleState.isItemAvailable. */
public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isItemAvailable(null, this);
    }

    public SaveContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
