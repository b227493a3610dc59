/*
 * Holds resumption state for the static suspending PosterSearchKt.findPosterUrl, so it has no
 * owner field. invokeSuspend saves the resumed value in result, sets the top bit of state and
 * calls findPosterUrl again with itself. Fields for an item, an iterator and a title are kept
 * alongside.
 */
package app.api;

import app.modul0.helpers.PosterSearchKt;
import app.modul0.lib.MediaItem;
import coroutines.Continuation;
import continuations.Continuation2;
import java.util.Iterator;

public final class MediaItemContinuation extends Continuation2 {
    public MediaItem item;
    public Iterator iterator;
    public Object result;
    public int state;
    public String title;

    public MediaItemContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return PosterSearchKt.findPosterUrl(null, this);
    }
}
