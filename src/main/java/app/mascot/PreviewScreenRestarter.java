/*
 * Stores the look name, bench flag, reserved flag and changed bits of one previewScreen call, and
 * replays that call with the composer that invoke receives.
 */
package app.mascot;

import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import stdlib.Unit;

/** Restart lambda of PaintCache.previewScreen: calls it again with the same arguments. */
public final class PreviewScreenRestarter implements Function2 {
    public final int changed;
    public final String lookName;
    public final boolean benchMode;
    public final boolean reserved;

    public PreviewScreenRestarter(int changed, String lookName, boolean benchMode, boolean reserved) {
        this.changed = changed;
        this.lookName = lookName;
        this.benchMode = benchMode;
        this.reserved = reserved;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // updateChangedFlags gets the stored bits with the lowest bit set, which Compose reads as
        // a forced recomposition of the replayed call.
        PaintCache.previewScreen(this.lookName, this.benchMode, this.reserved, (Composer) composer,
                ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
