/*
 * Holds resumption state for a suspending createAppel call on an ApiClient2. invokeSuspend saves
 * the incoming value in result, flags state and calls owner.createAppel again, passing itself as
 * the continuation.
 */
package app.api;

import continuations.Continuation2;

public final class FetchContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final ApiClient2 owner;

    public FetchContinuation(ApiClient2 owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.createAppel(null, null, null, 0.0d, null, this);
    }
}
