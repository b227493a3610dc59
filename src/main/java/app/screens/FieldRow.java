/*
 * Stores every argument of one ActionBar.VideoPreview call in final fields. Each time f runs, it
 * calls VideoPreview again with those values and the composer f receives. Only the two change
 * masks are adjusted before the call.
 */
package app.screens;

/**
 * Recomposition callback that replays ActionBar.VideoPreview with every argument captured at the
 * original call, including the flag masks.
 */
public final class FieldRow implements l6.e_2 {
    public final String title;
    public final boolean selected;
    public final double minValue;
    public final double maxValue;
    public final boolean playing;
    public final boolean looping;
    public final c0.o_2 modifier;
    public final float progress;
    public final boolean enabled;
    public final l6.a_2 onClick;
    public final l6.a_2 onEdit;
    public final l6.a_2 onDelete;
    /**
     * changed, changed1 and defaults are the masks from the first call; of these, only changed is
     * altered before reuse.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public FieldRow(String title, boolean selected, double minValue, double maxValue, boolean playing, boolean looping, c0.o_2 modifier, float progress, boolean enabled, l6.a_2 onClick,
            l6.a_2 onEdit, l6.a_2 onDelete, int changed, int changed1, int defaults) {
        this.title = title;
        this.selected = selected;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.playing = playing;
        this.looping = looping;
        this.modifier = modifier;
        this.progress = progress;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changed has its low bit forced on before Q.d_2.d0, so a stored 6 becomes 7; changed1
        // goes through d0 as it is, and defaults is passed unchanged.
        int updatedChanged = Q.d_2.d0(this.changed | 1);
        int updatedChanged1 = Q.d_2.d0(this.changed1);
        l6.a_2 onDelete = this.onDelete;
        int defaults = this.defaults;
        // Argument order must match the VideoPreview signature exactly. Title, bounds, flags, modifier,
        // progress and the three callbacks come before the composer.
        ActionBar.INSTANCE.VideoPreview(this.title, this.selected, this.minValue, this.maxValue, this.playing, this.looping, this.modifier, this.progress, this.enabled, this.onClick, this.onEdit, onDelete, composer, updatedChanged, updatedChanged1, defaults);
        return X5.z_2.a;
    }
}
