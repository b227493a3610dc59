/*
 * Carries a suspended ContentRepository.load call; o saves the resumed value, marks state and
 * calls load again with this continuation.
 */
package app.api;

/** Continuation for {@link ContentRepository#load}. */
public final class LoadContinuation extends d6.c_2 {
    public final ContentRepository owner;
    public Object result;
    public int state;

    public LoadContinuation(ContentRepository contentRepository, d6.c_2 continuation2) {
        super(continuation2);
        this.owner = contentRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // The first argument is null, so the continuation is the only input carried into the
        // re-entered load.
        return this.owner.load(null, this);
    }
}
