/*
 * Keeps state for a suspended ApiClient2.postRating call, with an ApiClient2 saved in step; o
 * stores the outcome in result, sets the sign bit of flags and re-enters postRating with five
 * nulls and this object.
 */
package app.api;

import d6.c_2;

public final class PostRatingContinuation extends c_2 {
    public ApiClient2 step;
    public Object result;
    public int flags;
    public final ApiClient2 owner;

    public PostRatingContinuation(final ApiClient2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object outcome) {
        this.result = outcome;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.postRating(null, null, null, null, null, this);
    }
}
