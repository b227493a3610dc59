/*
 * Replays drawDensityBox with its stored bounds and flags whenever it is invoked with a composer.
 */
package app.mascot;

import functions.Function2;
import geometry.BoundsRect;
import runtime.ComposeUtils;
import runtime.Composer;
import stdlib.Unit;

/** Restart lambda of PaintCache.drawDensityBox: calls it again with the same bounds. */
public final class DensityBoxRestarter implements Function2 {
    public final BoundsRect mascotBounds;
    public final int changed;

    public DensityBoxRestarter(BoundsRect mascotBounds, int changed, int kind) {
        this.mascotBounds = mascotBounds;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags first, so changed = 4 goes to updateChangedFlags as 5;
        // the second argument is unread.
        PaintCache.drawDensityBox(this.mascotBounds, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
