/*
 * Holds the suspended state of StreamResolver.findAvailableRange and saves one EpisodePosition.
 * invokeSuspend records the result, sets label's sign bit and re-enters findAvailableRange with
 * zero for its int argument and this continuation.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of FetchTrendingByModuleState.findAvailableRange. */
public final class ListItemsContinuation extends ContinuationImpl {
    public EpisodePosition L$0;
    public Object result;
    public int label;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findAvailableRange(null, 0, null, this);
    }

    public ListItemsContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
