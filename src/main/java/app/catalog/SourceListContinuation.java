/*
 * Holds the suspended state of StreamResolver.searchAll: several saved lists, an iterator, the
 * current CatalogSource, two ints and the resolver, plus the resume point and the last result.
 * Resuming records the result, sets label's sign bit and re-enters searchAll with this
 * continuation.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

/** Suspend state of FetchTrendingByModuleState.searchAll. */
public final class SourceListContinuation extends ContinuationImpl {
    public List L$4;
    public Iterator L$5;
    public CatalogSource L$6;
    public List L$7;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public StreamResolver L$0;
    public List L$1;
    public List L$2;
    public List L$3;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchAll(null, this);
    }

    public SourceListContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
