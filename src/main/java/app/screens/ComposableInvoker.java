/*
 * Two-argument callback that re-runs one of two drawing functions with the stored time. kind 0
 * picks AtelierCoachHelper.drawMonthLabel and any other value picks
 * ClipComposables.LikeHeartAnimation.
 */
package app.screens;

public final class ComposableInvoker implements l6.e_2 {
    public final int kind;
    public final long time;
    public final int changed;

    /**
     * The argument order differs from the field order: i becomes changed and i2 becomes kind.
     */
    public ComposableInvoker(int i, int i2, long j) {
        this.kind = i2;
        this.time = j;
        this.changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // The stored changed flags get bit 1 set before going through Q.d_2.d0. The second
                // argument is unboxed but its value is not used.
                int updateChangedFlags = Q.d_2.d0(this.changed | 1);
                AtelierCoachHelper.drawMonthLabel(this.time, (Q.p_2) obj, updateChangedFlags);
                return X5.z_2.a;
            default:
                ((Number) obj2).intValue();
                int updateChangedFlags2 = Q.d_2.d0(this.changed | 1);
                ClipComposables.LikeHeartAnimation(this.time, (Q.p_2) obj, updateChangedFlags2);
                return X5.z_2.a;
        }
    }
}
