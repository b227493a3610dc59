/*
 * Holds the arguments for one BrutalButtons.showMediaItem call and replays them when f runs,
 * casting the first argument to Q.p_2 and ignoring the second.
 */
package app.mascot;

import app.modul0.lib.MediaItem;

public final class ActionLambda implements l6.e_2 {
    public final MediaItem item;
    public final float size;
    public final c0.o_2 modifier;
    public final float spacing;
    public final int changed;
    public final int defaults;

    public ActionLambda(MediaItem item, float size, c0.o_2 modifier, float spacing, int changed, int defaults) {
        this.item = item;
        this.size = size;
        this.modifier = modifier;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 c = (Q.p_2) obj;
        // Sets the lowest bit of the stored changed flags before Q.d_2.d0 sees them: changed 4
        // becomes 5, and an odd value such as 7 stays 7.
        int updatedChanged = Q.d_2.d0(this.changed | 1);
        BrutalButtons.showMediaItem(this.item, this.size, this.modifier, this.spacing, c, updatedChanged, this.defaults);
        return X5.z_2.a;
    }
}
