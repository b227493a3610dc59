/*
 * Suspension frame for ContentRepository.createClip. invokeSuspend keeps the resumed value in
 * result, ORs Integer.MIN_VALUE into label and calls createClip(null, this), passing on whatever
 * that returns.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateR0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository repository;

    public ContinuationStateR0(ContentRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.createClip(null, this);
    }
}
