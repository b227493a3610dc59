/*
 * Keeps state for a suspended SkipTimesRepository.refreshMedia call, with a repository saved in
 * step; o stores the outcome in result, sets the sign bit of flags and re-enters refreshMedia with
 * this object.
 */
package app.api;

import d6.c_2;

public final class RefreshMediaContinuation extends c_2 {
    public SkipTimesRepository step;
    public Object result;
    public int flags;
    public final SkipTimesRepository owner;

    public RefreshMediaContinuation(final SkipTimesRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object outcome) {
        this.result = outcome;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.refreshMedia(this);
    }
}
