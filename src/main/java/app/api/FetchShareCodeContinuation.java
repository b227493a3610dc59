/*
 * Carries the resume state of a suspended ContentRepository.fetchShareCode call: o stores the
 * delivered value, flags the label and calls fetchShareCode again with null and itself as the
 * continuation.
 */
package app.api;

public final class FetchShareCodeContinuation extends d6.c_2 {
    public Object result;

    public int label;
    public final ContentRepository owner;

    public FetchShareCodeContinuation(ContentRepository repository, d6.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchShareCode(null, this);
    }
}
