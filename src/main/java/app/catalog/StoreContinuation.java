/*
 * Holds the suspended state of StreamResolver.hasEpisode with one saved EpisodePosition. Resuming
 * stores the delivered result, sets label's sign bit and calls hasEpisode again on the stored
 * resolver.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of FetchTrendingByModuleState.hasEpisode. */
public final class StoreContinuation extends ContinuationImpl {
    public EpisodePosition L$0;
    public Object result;
    public int label;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasEpisode(null, null, this);
    }

    public StoreContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
