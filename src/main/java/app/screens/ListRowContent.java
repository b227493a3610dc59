/*
 * Re-invokes ComposeSections.ColoredText with the stored text, both colours and the emphasis flag,
 * using the composer from the first argument. The flags come from Q.d_2.d0 applied to changed with
 * bit 0 set; the second argument is only unboxed.
 */
package app.screens;

public final class ListRowContent implements l6.e_2 {
    public final String text;
    public final long primaryColor;
    public final long secondaryColor;
    public final boolean emphasized;
    public final int changed;

    public ListRowContent(String text, long primaryColor, long secondaryColor, boolean emphasized, int changed) {
        this.text = text;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.emphasized = emphasized;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        int flags = Q.d_2.d0(this.changed | 1);
        ComposeSections.ColoredText(this.text, this.primaryColor, this.secondaryColor, this.emphasized, (Q.p_2) composerObj, flags);
        return X5.z_2.a;
    }
}
