/*
 * Holds the resumable state of a suspended StreamResolver.filterAvailable call: the resume point
 * in label, the last delivered result, two saved lists and the resolver it resumes on.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/** Suspend state of FetchTrendingByModuleState.filterAvailable. */
public final class BrowseContinuation extends ContinuationImpl {
    public int label;
    public ArrayList exists;
    public ArrayList L$1;
    public Object result;
    public final StreamResolver this$0;

    /**
     * Stores the delivered value and sets label's sign bit, leaving its lower bits unchanged, then
     * re-enters filterAvailable with this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterAvailable(null, this);
    }

    public BrowseContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
