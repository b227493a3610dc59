/*
 * Wraps one clip and its action callback as a two-argument callback that redraws one of three clip
 * composables, chosen by $kind, using the composer passed as the first argument.
 */
package app.screens;

import app.modul0.lib.Clip;

public final class ClipActionContent implements l6.e_2 {
    public final l6.a_2 $onAction;
    public final int $kind;
    public final Clip $clip;
    public final int $$changed;

    public ClipActionContent(Clip clip, l6.a_2 onAction, int changed, int kind) {
        this.$kind = kind;
        this.$clip = clip;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.$kind;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        // Kind 0 shows the teaser and kind 1 the sheet. Any other value shows the home-screen
        // item. Each branch passes $$changed with bit 1 set through Q.d_2.d0.
        switch (kind) {
            case 0: {
                int updatedChanged = Q.d_2.d0(this.$$changed | 1);
                ClipComposables.showClipTeaser(this.$clip, this.$onAction, composer, updatedChanged);
                return X5.z_2.a;
            }
            case 1: {
                int updatedChanged = Q.d_2.d0(this.$$changed | 1);
                ClipComposables.ClipSheet(this.$clip, this.$onAction, composer, updatedChanged);
                return X5.z_2.a;
            }
            default: {
                int updatedChanged = Q.d_2.d0(this.$$changed | 1);
                HomeScreenKt.showClipItem(this.$clip, this.$onAction, composer, updatedChanged);
                return X5.z_2.a;
            }
        }
    }
}
