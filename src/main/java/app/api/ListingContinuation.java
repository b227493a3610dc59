/*
 * Holds resumption state for a suspending searchCast call on an ApiClient2. invokeSuspend saves
 * the resumed value in result, sets the top bit of state and calls owner.searchCast again with
 * itself.
 */
package app.api;

import continuations.Continuation2;

public final class ListingContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final ApiClient2 owner;

    public ListingContinuation(ApiClient2 owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.searchCast(null, this);
    }
}
