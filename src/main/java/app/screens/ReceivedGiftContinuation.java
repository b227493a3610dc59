/*
 * Suspension frame for ListComposables.createModule: on resume it keeps the result, flags label,
 * and re-enters createModule with itself so the call continues where it stopped.
 */
package app.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class ReceivedGiftContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        this.label |= IntCompanionObject.MIN_VALUE;
        return ListComposables.createModule(null, this);
    }

    public ReceivedGiftContinuation(Continuation completion) {
        super(completion);
    }
}
