/*
 * Holds resumption state for a suspending postComment call on a ContentRepository. invokeSuspend
 * stores the value it receives in result, sets the top bit of state and calls owner.postComment
 * again with itself as the continuation. helper holds a second ContentRepository reference.
 */
package app.api;

import continuations.Continuation2;

public final class KeyedContinuation extends Continuation2 {
    public ContentRepository helper;
    public Object result;
    public int state;
    public final ContentRepository owner;

    public KeyedContinuation(ContentRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.postComment(null, null, null, null, this);
    }
}
