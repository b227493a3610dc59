/*
 * Holds only the resume point, the last result and the resolver for a suspended resolveAll.
 * Resuming calls the static StreamResolver.resolveAll with that resolver as the first argument and
 * this continuation last.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of FetchTrendingByModuleState.resolveAll. */
public final class ProbeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return StreamResolver.resolveAll(this.this$0, null, this);
    }

    public ProbeContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
