/*
 * Holds the suspended state of StreamResolver.findLastAvailableEpisode: five saved ints, a
 * resolver, an episode position, a media item and a string, plus the resume point and the last
 * result. Resuming sets label's sign bit and re-enters the method with zeros for its three int
 * arguments.
 */
package app.catalog;

import app.modul0.lib.MediaItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of FetchTrendingByModuleState.findLastAvailableEpisode. */
public final class PageContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object result;
    public int label;
    public StreamResolver L$0;
    public EpisodePosition L$1;
    public MediaItem L$2;
    public String L$3;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findLastAvailableEpisode(null, 0, 0, 0, this);
    }

    public PageContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
