/*
 * Holds the suspended state of StreamResolver.loadEpisodes with one saved list. Resuming records
 * the delivered result, sets label's sign bit and calls loadEpisodes again on the stored resolver.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/** Suspend state of FetchTrendingByModuleState.loadEpisodes. */
public final class MergeContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public Object result;
    public int label;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadEpisodes(null, null, this);
    }

    public MergeContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
