/*
 * Holds the state of a suspended search call, with two string slots beside the result and label.
 * When resumed, invokeSuspend stores the value and re-enters search with this object.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public String firstString;
    public String secondString;
    public Object result;
    public int label;

    public SearchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null arguments work because search reads its progress from this object's label and
        // result rather than from fresh inputs.
        return StoreHelpersKt.search(null, null, this);
    }
}
