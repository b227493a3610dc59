/*
 * Holds the suspended state of StreamResolver.enrichItem, saving a resolver and a media item.
 * invokeSuspend re-enters enrichItem directly, so an ApiException from that call escapes through
 * the resume.
 */
package app.catalog;

import app.api.ApiException;
import app.modul0.lib.MediaItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of FetchTrendingByModuleState.enrichItem. */
public final class ResolveContinuation extends ContinuationImpl {
    public int label;
    public StreamResolver L$0;
    public MediaItem L$1;
    public Object result;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) throws ApiException{
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enrichItem(null, this);
    }

    public ResolveContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
