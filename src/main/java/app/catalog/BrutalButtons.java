/*
 * Keeps the suspended state of a CatalogLoader.load call, which is the resume point, the last
 * result, a saved Integer and a Callback. It resumes by calling the static load with this object
 * as the continuation.
 */
package app.catalog;

import functions.Callback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of CatalogLoader.load. */
public final class BrutalButtons extends ContinuationImpl {
    public Integer L$0;
    public Callback L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CatalogLoader.load(null, null, null, null, this);
    }

    public BrutalButtons(Continuation continuation) {
        super(continuation);
    }
}
