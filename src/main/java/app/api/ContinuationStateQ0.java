/*
 * Suspension frame for ContentRepository.fetchProfile with a repo slot. On resume the value is
 * kept in result, the sign bit of label is set without altering its lower bits, and
 * fetchProfile(null, null, null, this) runs.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateQ0 extends ContinuationImpl {
    public Object result;
    public int label;
    public ContentRepository repo;
    public final ContentRepository repository;

    public ContinuationStateQ0(ContentRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchProfile(null, null, null, this);
    }
}
