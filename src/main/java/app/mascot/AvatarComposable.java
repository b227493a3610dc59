/*
 * Draws an avatar's emoji through M.g1_2.b at half the given size, and skips that call when the
 * composer allows it.
 */
package app.mascot;

import app.modul0.lib.Avatar;

public final class AvatarComposable implements l6.e_2 {
    public final Avatar avatar;
    public final float size;

    public AvatarComposable(Avatar avatar, float size) {
        this.avatar = avatar;
        this.size = size;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // For a size of 48, the value passed to h3.a_2.J is 24.
            M.g1_2.b(this.avatar.emoji, null, 0L, h3.a_2.J(0.5f * this.size, 4294967296L), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
        }
        return X5.z_2.a;
    }
}
