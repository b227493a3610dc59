/*
 * Adapts a two-argument callback into a call of ComposeSections.drawMascot. The call gets the
 * stored size and visibility, the composer from the first argument, and the stored change flags
 * with bit 0 set, passed through Q.d_2.d0.
 */
package app.screens;

public final class FlagAction implements l6.Function2 {
    public final float $sizeDp;
    public final boolean $visible;
    public final int $$changed;

    public FlagAction(float sizeDp, boolean visible, int changed) {
        this.$sizeDp = sizeDp;
        this.$visible = visible;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.Composer composer = (Q.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = Q.d_2.d0(this.$$changed | 1);
        float sizeDp = this.$sizeDp;
        boolean visible = this.$visible;
        ComposeSections.drawMascot(sizeDp, visible, composer, changedFlags);
        return X5.Unit.a;
    }
}
