/*
 * Replays an avatar composable with the captured initial, label and size. Mode 0 calls
 * ComposeSections.Avatar and every other mode calls BitmapLoader2.initialsAvatar. Both receive the
 * stored changed value with bit 1 set, passed through Q.d_2.d0.
 */
package app.screens;

public final class StringPairLambda implements l6.e_2 {
    public final int $$changed;
    public final String $initial;
    public final String $label$inlined;
    public final float $size;
    public final int mode;

    /**
     * mode picks the callee: 0 selects Avatar, and any other value, negative ones included,
     * selects initialsAvatar.
     */
    public StringPairLambda(float size, int changed, int mode, String initial, String label) {
        this.mode = mode;
        this.$initial = initial;
        this.$label$inlined = label;
        this.$size = size;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0: {
                int changedFrame = Q.d_2.d0(this.$$changed | 1);
                ComposeSections.Avatar(this.$initial, this.$label$inlined, this.$size, composer, changedFrame);
                return X5.z_2.a;
            }
            default: {
                int changedFrame = Q.d_2.d0(this.$$changed | 1);
                BitmapLoader2.initialsAvatar(this.$initial, this.$label$inlined, this.$size, composer, changedFrame);
                return X5.z_2.a;
            }
        }
    }
}
