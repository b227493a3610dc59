/*
 * Holds the suspended state of StreamResolver.resolveVoLinks, saving a resolver and a list.
 * invokeSuspend records the delivered result, sets label's sign bit and calls resolveVoLinks again
 * with this continuation.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/** Suspend state of FetchTrendingByModuleState.resolveVoLinks. */
public final class ParseSourceContinuation extends ContinuationImpl {
    public int label;
    public StreamResolver L$0;
    public ArrayList L$1;
    public Object result;
    public final StreamResolver this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveVoLinks(null, null, this);
    }

    public ParseSourceContinuation(StreamResolver fetchTrendingByModuleState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fetchTrendingByModuleState;
    }
}
