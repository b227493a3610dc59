/*
 * Holds the suspended state of StreamResolver.serverLanguages: the resume point, the last result,
 * a saved resolver and list, and the resolver to resume on. invokeSuspend stores the result, sets
 * label's sign bit and re-enters serverLanguages.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/** Suspend state of FetchTrendingByModuleState.serverLanguages. */
public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public StreamResolver L$0;
    public ArrayList L$1;
    public Object result;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.serverLanguages(null, null, this);
    }

    public CollectContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
