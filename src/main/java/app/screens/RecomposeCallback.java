/*
 * Restart callback that calls a composable again with the stored entry: kind 0 runs
 * SettingsScreens.workCard and any other kind runs CampaignsScreenKt.TransactionRow. Both pass the
 * stored changed value, with bit 0 set, through Q.d_2.d0 and return X5.z_2.a.
 */
package app.screens;

public final class RecomposeCallback implements l6.e_2 {
    public final int $$changed;
    public final L6.z_2 $entry;
    public final int kind;

    public RecomposeCallback(L6.z_2 entry, int i, int i2) {
        this.kind = i2;
        this.$entry = entry;
        this.$$changed = i;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) p1;
                ((Integer) p2).intValue();
                SettingsScreens.workCard(this.$entry, composer, Q.d_2.d0(this.$$changed | 1));
                return X5.z_2.a;
            default:
                Q.p_2 composer2 = (Q.p_2) p1;
                ((Integer) p2).intValue();
                CampaignsScreenKt.TransactionRow(this.$entry, composer2, Q.d_2.d0(this.$$changed | 1));
                return X5.z_2.a;
        }
    }
}
