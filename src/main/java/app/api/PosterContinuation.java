/*
 * Holds resumption state for a suspending loadResult call on a MediaUrlResolver. invokeSuspend
 * saves the resumed value in result, sets the top bit of state and calls owner.loadResult again
 * with itself. Three Deferred2 fields and a MediaItem are kept beside these.
 */
package app.api;

import app.modul0.lib.MediaItem;
import continuations.Continuation2;
import scope.Deferred2;

public final class PosterContinuation extends Continuation2 {
    public Deferred2 first;
    public MediaItem item;
    public Object result;
    public Deferred2 second;
    public int state;
    public Deferred2 third;
    public final MediaUrlResolver owner;

    public PosterContinuation(MediaUrlResolver owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadResult(null, this);
    }
}
