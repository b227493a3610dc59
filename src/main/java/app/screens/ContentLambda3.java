/*
 * Re-invokes AtelierCoachHelper.InfoRow with the captured icon, label, subtitle, tint and dirty
 * flags. It sets bit 1 on the stored changed value and passes the result through Q.d_2.d0; the
 * incoming changed argument is only cast and otherwise ignored.
 */
package app.screens;

public final class ContentLambda3 implements l6.e_2 {
    public final int $$changed;
    public final int $$dirty;
    public final String $icon;
    public final String $label$inlined;
    public final String $subtitle;
    public final long $tint;

    public ContentLambda3(String icon, String label, String subtitle, long tint, int changed, int dirty) {
        this.$icon = icon;
        this.$label$inlined = label;
        this.$subtitle = subtitle;
        this.$tint = tint;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 it = (Q.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value comes from the constructor, not from the caller, so each replay uses
        // the flags captured when the lambda was built.
        int changedFrame = Q.d_2.d0(this.$$changed | 1);
        String icon = this.$icon;
        long tint = this.$tint;
        int dirty = this.$$dirty;
        AtelierCoachHelper.InfoRow(icon, this.$label$inlined, this.$subtitle, tint, it, changedFrame, dirty);
        return X5.z_2.a;
    }
}
