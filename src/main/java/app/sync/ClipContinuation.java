/*
 * Saves the clip, id, title and store of a suspended StoryApi.updateClipCaption call, and
 * re-enters that method with itself when resumed.
 */
package app.sync;

import app.modul0.lib.Clip;
import app.modul0.lib.store.LibraryStore;
import b6.Continuation;
import d6.ContinuationImpl;

public final class ClipContinuation extends ContinuationImpl {
    public Clip clip;
    public String id;
    public int state;
    public LibraryStore store;
    public String title;
    public Object result;

    public ClipContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state marks the call as a re-entry.
        this.state |= Integer.MIN_VALUE;
        return StoryApi.updateClipCaption(null, null, null, this);
    }
}
