/*
 * Holds resumption state for a suspending fetchAds call on a ContentRepository. invokeSuspend
 * keeps the resumed value in result, sets the top bit of state and calls owner.fetchAds again with
 * itself as the only argument.
 */
package app.api;

import continuations.Continuation2;

public final class LoaderContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final ContentRepository owner;

    public LoaderContinuation(ContentRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchAds(this);
    }
}
