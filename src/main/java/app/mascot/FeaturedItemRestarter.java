/*
 * Captures drawFeaturedItem's id, item, modifier, drop and exit progress and both flag words;
 * invoke calls drawFeaturedItem again with them and the given composer and returns Unit.
 */
package app.mascot;

import app.modul0.lib.MediaItem;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;
import stdlib.Unit;
import ui.Modifier2;

/**
 * Restart lambda of PaintCache.drawFeaturedItem: holds its arguments and flags so the scope can
 * call it again with the same inputs.
 */
public final class FeaturedItemRestarter implements Function2 {
    public final String id;
    public final MediaItem mediaItem;
    public final Modifier2 modifier;
    public final double dropProgress;
    public final double exitProgress;
    public final int changed;
    /**
     * Passed back untouched on each restart, unlike changed.
     */
    public final int defaults;

    public FeaturedItemRestarter(String id, MediaItem mediaItem, Modifier2 modifier, double dropProgress, double exitProgress, int changed, int defaults) {
        this.id = id;
        this.mediaItem = mediaItem;
        this.modifier = modifier;
        this.dropProgress = dropProgress;
        this.exitProgress = exitProgress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only changed gets bit 0 set before updateChangedFlags (changed = 8 goes in as 9);
        // defaults keeps its value, and the second argument is unread.
        PaintCache.drawFeaturedItem(this.id, this.mediaItem, this.modifier, this.dropProgress, this.exitProgress, (Composer) composer,
                ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
