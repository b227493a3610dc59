/*
 * Captures every argument of one action row and, when invoked with a composer, replays them into
 * OptionRows.actionRow and returns the unit value X5.z_2.a.
 */
package app.mascot;

public final class ActionContent2 implements l6.e_2 {
    public final String title;
    public final l6.c_2 icon;
    public final String subtitle;
    public final c0.o_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final int minWidth;
    public final int minHeight;
    public final int elevation;

    /**
     * The text parameter lands in subtitle and showCheck lands in selected. f passes these fields
     * on in that order, so swapping parameters here changes what the row shows.
     */
    public ActionContent2(String title, l6.c_2 icon, String text, c0.o_2 modifier, boolean enabled, boolean showCheck, boolean checked, int minWidth, int minHeight, int elevation) {
        this.title = title;
        this.icon = icon;
        this.subtitle = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = showCheck;
        this.checked = checked;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.elevation = elevation;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only cast to Integer above. The value passed on comes from
        // minHeight with its lowest bit set, run through Q.d_2.d0.
        int renderState = Q.d_2.d0(this.minHeight | 1);
        OptionRows.actionRow(this.title, this.icon, this.subtitle, this.modifier, this.enabled, this.selected, this.checked, this.minWidth, composer, renderState, this.elevation);
        return X5.z_2.a;
    }
}
