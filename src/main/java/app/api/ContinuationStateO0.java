/*
 * Suspension frame for ContentRepository.fetchMusic. Resuming saves the incoming value in result
 * and sets the top bit of label, so a label of 1 becomes 0x80000001, before calling fetchMusic
 * again.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateO0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository repository;

    public ContinuationStateO0(ContentRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchMusic(0, this, null);
    }
}
