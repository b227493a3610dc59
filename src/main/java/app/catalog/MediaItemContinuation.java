/*
 * Holds the suspended state of selectEpisodes, saving an object, a media item and a list. Resuming
 * goes through the static StreamResolver.selectEpisodes, with the stored resolver passed as its
 * first argument and this object last.
 */
package app.catalog;

import app.modul0.lib.MediaItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/** Suspend state of FetchTrendingByModuleState.selectEpisodes. */
public final class MediaItemContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public MediaItem L$1;
    public List L$2;
    public Object result;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return StreamResolver.selectEpisodes(this.this$0, null, this);
    }

    public MediaItemContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
