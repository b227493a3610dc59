/*
 * Callback for one post. It passes the argument to m6.j_2.e under the name post, then updates the
 * selection set from its current value and event.post with Y5.D_2.S, and finally forwards the same
 * post to the wrapped callback.
 */
package app.screens;

import java.util.Set;

public final class SelectionSyncLambda implements l6.c_2 {
    public final PostEvent event;
    public final l6.c_2 callback;
    public final Q.X_2 selection;

    public SelectionSyncLambda(PostEvent postEvent, l6.c_2 callback, Q.X_2 selection) {
        this.event = postEvent;
        this.callback = callback;
        this.selection = selection;
    }

    @Override
    public final Object b(Object obj) {
        app.api.HistoryPost historyPost = (app.api.HistoryPost) obj;
        m6.j_2.e(historyPost, "post");
        // The selection is written before the callback runs, so the callback already sees the
        // updated set. The set change uses event.post, not the argument.
        this.selection.setValue(Y5.D_2.S((Set) this.selection.getValue(), this.event.post));
        this.callback.b(historyPost);
        return X5.z_2.a;
    }
}
