/*
 * Holds the suspended state of StreamResolver.filterSources: a media item, an episode, a
 * collection with an iterator and the current element, plus the resume point and the last result.
 * Resuming stores the result, sets label's sign bit and calls filterSources again with this
 * object.
 */
package app.catalog;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

/** Suspend state of FetchTrendingByModuleState.filterSources. */
public final class EpisodeContinuation extends ContinuationImpl {
    public Iterator L$4;
    public Object L$5;
    public Object result;
    public int label;
    public StreamResolver L$0;
    public MediaItem L$1;
    public Episode L$2;
    public Collection L$3;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterSources(null, null, this);
    }

    public EpisodeContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
