/*
 * Holds resumption state for a suspending fetchByKind call on an ApiClient2. invokeSuspend keeps
 * the resumed value in result, sets the top bit of state and calls owner.fetchByKind again,
 * passing only itself.
 */
package app.api;

import continuations.Continuation2;

public final class SegmentsContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final ApiClient2 owner;

    public SegmentsContinuation(ApiClient2 owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchByKind(this);
    }
}
