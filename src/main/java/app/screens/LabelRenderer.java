/*
 * Forwards the stored text, style, spacing and columns to AtelierCoachHelper.MascotAvatar on each
 * call, together with the composer passed as obj.
 */
package app.screens;

public final class LabelRenderer implements l6.e_2 {
    public final int branch;
    public final String text;
    public final i0.c_2 style;
    public final float spacing;
    public final int columns;
    public final int changedBits;

    public LabelRenderer(String text, i0.c_2 style, float spacing, int columns, int changedBits, int branch) {
        this.branch = branch;
        this.text = text;
        this.style = style;
        this.spacing = spacing;
        this.columns = columns;
        this.changedBits = changedBits;
    }

    /**
     * Both branches make the same call, so the branch value does not change the output; obj2 must
     * be a non-null Integer or the cast throws.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        int p;
        int i = this.branch;
        Q.p_2 composer = (Q.p_2) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The stored changedBits get their lowest bit set before Q.d_2.d0, so 6 becomes 7.
                p = Q.d_2.d0(this.changedBits | 1);
                AtelierCoachHelper.MascotAvatar(this.text, this.style, this.spacing, this.columns, composer, p);
                break;
            default:
                ((Integer) obj2).getClass();
                p = Q.d_2.d0(this.changedBits | 1);
                AtelierCoachHelper.MascotAvatar(this.text, this.style, this.spacing, this.columns, composer, p);
                break;
        }
        return X5.z_2.a;
    }
}
