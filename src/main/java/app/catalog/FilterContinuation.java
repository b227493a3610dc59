/*
 * Holds the suspended state of StreamResolver.fetchFilteredItems, which is a saved resolver, list
 * and boolean plus the resume point and the last result. Resuming sets label's sign bit and calls
 * fetchFilteredItems with false and this continuation.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/** Suspend state of FetchTrendingByModuleState.fetchFilteredItems. */
public final class FilterContinuation extends ContinuationImpl {
    public int label;
    public StreamResolver L$0;
    public List L$1;
    public boolean Z$0;
    public Object result;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFilteredItems(null, false, this);
    }

    public FilterContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
