/*
 * Carries the resume state of a suspended ContentRepository.createShare call: o stores the
 * delivered value, flags the label and calls createShare again with nulls for its arguments and
 * itself as the continuation.
 */
package app.api;

public final class CreateShareContinuation extends d6.c_2 {
    public Object result;

    public int label;

    public final ContentRepository owner;

    public CreateShareContinuation(ContentRepository repository, d6.c_2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createShare(null, null, this);
    }
}
