/*
 * Two-argument callback that calls HomeScreenKt.MediaItemDetail with the stored item, ratio, label
 * and mask, the obj argument cast to Q.p_2, and a flag derived from changed. Both kinds run the
 * same call.
 */
package app.screens;

import X5.Unit;
import app.modul0.lib.MediaItem;
import l6.Function2;

public final class FeaturedMediaCard implements Function2 {
    public final int kind;
    public final int changed;
    public final String label;
    public final MediaItem item;
    public final int mask;
    public final float ratio;

    public FeaturedMediaCard(MediaItem mediaItem, float ratio, String label, int changed, int mask, int kind) {
        this.kind = kind;
        this.item = mediaItem;
        this.ratio = ratio;
        this.label = label;
        this.changed = changed;
        this.mask = mask;
    }

    @Override // l6.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // changed | 1 forces the lowest bit before Q.d_2.d0; for example, 6 becomes 7 and
                // 7 stays 7.
                HomeScreenKt.MediaItemDetail(this.item, this.ratio, this.label, (Q.p_2) obj, Q.d_2.d0(this.changed | 1), this.mask);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                HomeScreenKt.MediaItemDetail(this.item, this.ratio, this.label, (Q.p_2) obj, Q.d_2.d0(this.changed | 1), this.mask);
                return Unit.INSTANCE;
        }
    }
}
