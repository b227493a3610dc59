/*
 * Keeps state for a suspended ApiClient2.authenticate call: o saves the outcome in input, sets the
 * sign bit of flags and re-enters authenticate with two nulls and this object, letting
 * ApiException propagate.
 */
package app.api;

import d6.c_2;

public final class AuthenticateContinuation extends c_2 {
    public double amount;
    public ApiClient2 step;
    public Object input;
    public Object value;
    public int flags;
    public final ApiClient2 owner;

    public AuthenticateContinuation(final ApiClient2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object outcome) throws ApiException {
        this.input = outcome;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, null, this);
    }
}
