/*
 * Keeps state for a suspended ApiClient2.createHighlight call: o stores the outcome in result,
 * sets the sign bit of flags and calls createHighlight again with null and this object.
 */
package app.api;

import d6.c_2;

public final class CreateHighlightContinuation extends c_2 {
    public Object result;
    public int flags;
    public final ApiClient2 owner;

    public CreateHighlightContinuation(final ApiClient2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object outcome) {
        this.result = outcome;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.createHighlight(null, this);
    }
}
