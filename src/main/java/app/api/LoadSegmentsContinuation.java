/*
 * Keeps state for a suspended SkipTimesRepository.loadSegments call: o stores the outcome in
 * result, sets the sign bit of flags and calls loadSegments again with only this object.
 */
package app.api;

import d6.c_2;

public final class LoadSegmentsContinuation extends c_2 {
    public Object result;
    public int flags;
    public final SkipTimesRepository owner;

    public LoadSegmentsContinuation(final SkipTimesRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object outcome) {
        this.result = outcome;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadSegments(this);
    }
}
