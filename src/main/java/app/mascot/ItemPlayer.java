/*
 * Holds the arguments for one PaintCache.drawFeaturedItem call and makes that call each time it is
 * invoked with a composer, returning Unit.
 */
package app.mascot;

import app.modul0.lib.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemPlayer implements Function2 {
    public final String label;
    public final MediaItem mediaItem;
    public final int quality;
    public final c0.o_2 format;
    public final double startTime;
    public final double endTime;
    public final int flags;

    public ItemPlayer(String label, MediaItem mediaItem, c0.o_2 format, double startTime, double endTime, int flags, int quality) {
        this.label = label;
        this.mediaItem = mediaItem;
        this.format = format;
        this.startTime = startTime;
        this.endTime = endTime;
        this.flags = flags;
        this.quality = quality;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // The second invoke argument is never read. The stored flags are ORed with 1 on every call
        // before going through Q.d_2.d0, so the low bit is always set.
        PaintCache.drawFeaturedItem(this.label, this.mediaItem, this.format, this.startTime, this.endTime, composer, Q.d_2.d0(this.flags | 1), this.quality);
        return Unit.INSTANCE;
    }
}
