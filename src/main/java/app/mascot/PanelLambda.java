/*
 * Replays a label, a delay value and an action into one of three composables, chosen by kind. Kind
 * 0 renders BrutalButtons.SplitTitle and kind 1 renders BrutalButtons.showProgressLabel, both with
 * a String label and a c0.o_2 action. Any other kind renders ChapterRenderer.ReactionsSheet, with
 * the label cast to a PlaybackSession and the action cast to an l6.a_2.
 */
package app.mascot;

import app.screens.ChapterRenderer;
import app.modul0.player.PlaybackSession;

public final class PanelLambda implements l6.e_2 {

    public final long delayMs;
    /**
     * The label and the action are typed Object because their real types depend on kind. A kind
     * that does not match the stored values fails with ClassCastException only when f runs.
     */
    public final Object label;
    public final int kind;
    public final Object action;
    public final int flags;

    public PanelLambda(Object label, long delayMs, Object action, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.delayMs = delayMs;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                // The Integer cast is a type check only, and its value is never used.
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) changed).getClass();
                // Bit 0 of the flags is forced on before they are passed. For example, 4 becomes
                // 5.
                int d = Q.d_2.d0(this.flags | 1);
                BrutalButtons.SplitTitle((String) this.label, this.delayMs, (c0.o_2) this.action, composer, d);
                return X5.z_2.a;

            case 1:
                Q.p_2 composer2 = (Q.p_2) obj;
                ((Integer) changed).getClass();
                int d2 = Q.d_2.d0(this.flags | 1);
                BrutalButtons.showProgressLabel((String) this.label, this.delayMs, (c0.o_2) this.action, composer2, d2);
                return X5.z_2.a;

            default:
                Q.p_2 composer3 = (Q.p_2) obj;
                ((Integer) changed).intValue();
                int d3 = Q.d_2.d0(this.flags | 1);
                ChapterRenderer.ReactionsSheet(
                    (PlaybackSession) this.label,
                    this.delayMs,
                    (l6.a_2) this.action,
                    composer3,
                    d3
                );
                return X5.z_2.a;
        }
    }
}
