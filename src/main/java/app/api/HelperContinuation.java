/*
 * Holds resumption state for a suspending createEcole call on an ApiClient2. On resume,
 * invokeSuspend keeps the value in result, sets the top bit of state and calls owner.createEcole
 * again with itself. The helper field sits beside these.
 */
package app.api;

import continuations.Continuation2;

public final class HelperContinuation extends Continuation2 {
    public ApiClient2 helper;
    public Object result;
    public int state;
    public final ApiClient2 owner;

    public HelperContinuation(ApiClient2 owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.createEcole(null, null, null, null, null, false, this);
    }
}
