/*
 * Invokes one of three screen functions for a PlaybackSession and a modifier, with the function
 * chosen by the branch given at construction. Each call passes the stored changed bits, with the
 * lowest bit set and mapped through Q.d_2.d0, and always returns X5.z_2.a.
 */
package app.screens;

import app.modul0.player.PlaybackSession;
import app.session.SessionViews;

public final class ComposableUpdater implements l6.e_2 {
    public final int branch;
    public final PlaybackSession content;
    public final c0.o_2 state;
    public final int changed;

    public ComposableUpdater(PlaybackSession content, c0.o_2 state, int changed, int branch) {
        this.branch = branch;
        this.content = content;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.branch;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).getClass();
        c0.o_2 modifier = this.state;
        PlaybackSession playbackSession = this.content;
        // Branches 0 and 1 both call ChapterRenderer.ReactionSummary, branch 2 calls
        // SessionViews.SessionSummary, and every other value falls to SessionViews.SessionDetails.
        switch (i) {
            case 0:
                {
                    // Example: changed 4 becomes 5 before Q.d_2.d0 maps it.
                    int nextChanged = Q.d_2.d0(this.changed | 1);
                    ChapterRenderer.ReactionSummary(playbackSession, modifier, composer, nextChanged);
                    return X5.z_2.a;
                }
            case 1:
                {
                    int nextChanged = Q.d_2.d0(this.changed | 1);
                    ChapterRenderer.ReactionSummary(playbackSession, modifier, composer, nextChanged);
                    return X5.z_2.a;
                }
            case 2:
                {
                    int nextChanged = Q.d_2.d0(this.changed | 1);
                    SessionViews.SessionSummary(playbackSession, modifier, composer, nextChanged);
                    return X5.z_2.a;
                }
            default:
                {
                    int nextChanged = Q.d_2.d0(this.changed | 1);
                    SessionViews.SessionDetails(playbackSession, modifier, composer, nextChanged);
                    return X5.z_2.a;
                }
        }
    }
}
