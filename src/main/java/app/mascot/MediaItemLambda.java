/*
 * Stores the arguments for one media item card and, when invoked with a composer, passes all seven
 * of them to BrutalButtons.MediaItemCard, returning the X5.z_2.a value.
 */
package app.mascot;

import app.modul0.lib.MediaItem;

public final class MediaItemLambda implements l6.e_2 {

    public final float elevation;
    public final boolean enabled;
    public final int flags;
    public final MediaItem item;
    public final int index;
    public final float progress;
    public final c0.o_2 shape;

    public MediaItemLambda(MediaItem mediaItem, float progress, boolean enabled, c0.o_2 shape, float elevation, int flags, int index) {
        this.item = mediaItem;
        this.progress = progress;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object f(Object obj, Object changed) {
        // The second argument must be an Integer, or these casts throw ClassCastException. Its
        // value is never read.
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) changed).getClass();
        // Bit 0 of the stored flags is forced on before they are passed. For example, flags 6
        // becomes 7, and 7 stays 7.
        BrutalButtons.MediaItemCard(this.item, this.progress, this.enabled, this.shape, this.elevation, composer, Q.d_2.d0(this.flags | 1), this.index);
        return X5.z_2.a;
    }
}
