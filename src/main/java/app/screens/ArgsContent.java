/*
 * Recomposition entry that calls CampaignsScreenKt.packItem again with the captured count,
 * fraction and flags and the composer it is given.
 */
package app.screens;

public final class ArgsContent implements l6.e_2 {
    public final int count;
    public final double fraction;
    public final int flags;

    public ArgsContent(double fraction, int count, int flags) {
        this.count = count;
        this.fraction = fraction;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is forced on before Q.d_2.d0 transforms the flags; changedArg is cast to Integer
        // but its value is not used.
        int updatedFlags = Q.d_2.d0(this.flags | 1);
        CampaignsScreenKt.packItem(this.count, this.fraction, composer, updatedFlags);
        return X5.z_2.a;
    }
}
