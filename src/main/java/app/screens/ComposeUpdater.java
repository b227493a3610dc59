/*
 * Sends a two-argument call to one of three functions chosen by mode. Each function receives the
 * stored onAction, the stored content and a flags value with its lowest bit set. Mode 0 goes to
 * CampaignsScreenKt.actionContainer, mode 1 to OffsetPacker.clickableBox, and any other mode to
 * OffsetPacker.pressableBox. Every branch returns X5.z_2.a.
 */
package app.screens;

import app.widgets.OffsetPacker;

public final class ComposeUpdater implements l6.e_2 {
    public final int mode;
    public final l6.a_2 onAction;
    public final Y.a_2 content;
    public final int flags;

    public ComposeUpdater(l6.a_2 onAction, Y.a_2 content, int flags, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.mode;
        Q.p_2 composer = (Q.p_2) obj;
        switch (i) {
            case 0: {
                // The lowest bit is forced on before d0 sees the value, so flags 6 becomes 7. Each
                // branch repeats this step.
                int changed = Q.d_2.d0(this.flags | 1);
                l6.a_2 action = this.onAction;
                Y.a_2 lambda = this.content;
                CampaignsScreenKt.actionContainer(action, lambda, composer, changed);
                return X5.z_2.a;
            }
            case 1: {
                int changed = Q.d_2.d0(this.flags | 1);
                l6.a_2 action = this.onAction;
                Y.a_2 lambda = this.content;
                OffsetPacker.clickableBox(action, lambda, composer, changed);
                return X5.z_2.a;
            }
            default: {
                int changed = Q.d_2.d0(this.flags | 1);
                l6.a_2 action = this.onAction;
                Y.a_2 lambda = this.content;
                OffsetPacker.pressableBox(action, lambda, composer, changed);
                return X5.z_2.a;
            }
        }
    }
}
