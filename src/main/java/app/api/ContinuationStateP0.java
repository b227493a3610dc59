/*
 * Suspension frame for ContentRepository.fetchMyClips with one extra repository slot. Resuming
 * records the value in result, ORs Integer.MIN_VALUE into label and calls fetchMyClips(null, null,
 * this), returning what it returns.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateP0 extends ContinuationImpl {
    public Object result;
    public int label;
    public ContentRepository repo;
    public final ContentRepository repository;

    public ContinuationStateP0(ContentRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchMyClips(null, null, this);
    }
}
