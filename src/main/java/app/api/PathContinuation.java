/*
 * Holds resumption state for a suspending fetchPage call on an InternetArchiveSource. On resume it
 * saves the value in result, sets the top bit of state and calls owner.fetchPage again with itself
 * as the continuation. It also keeps holder and path fields.
 */
package app.api;

import continuations.Continuation2;

public final class PathContinuation extends Continuation2 {
    public ArchiveSection holder;
    public String path;
    public Object result;
    public int state;
    public final InternetArchiveSource owner;

    public PathContinuation(InternetArchiveSource owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, 0, null, false, 0.0d, this);
    }
}
