/*
 * Runs one of two screen functions, chosen by kind, when called with a composer and an Integer.
 * Each path passes the stored state, the composer and the flags with bit 0 set, after running them
 * through Q.d_2.d0.
 */
package app.screens;

public final class ContentLambda implements l6.e_2 {
    public final int kind;
    public final c0.o_2 state;
    public final int flags;

    public ContentLambda(c0.o_2 state, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // A kind of 0 picks ChapterRenderer.ReactionList. Any other value, not only 1, goes to
        // showWaitingBar.
        int kind = this.kind;
        // The first argument must be a Q.p_2, or this cast throws ClassCastException.
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int changed = Q.d_2.d0(this.flags | 1);
                c0.o_2 modifier = this.state;
                ChapterRenderer.ReactionList(modifier, composer, changed); // ReactionsUiKt.ReactionList = ChapterRenderer's (same shape)
                return X5.z_2.a;
            }
            default: {
                int changed2 = Q.d_2.d0(this.flags | 1);
                c0.o_2 modifier2 = this.state;
                app.screens.ClipComposables.showWaitingBar(modifier2, composer, changed2);
                return X5.z_2.a;
            }
        }
    }

}
