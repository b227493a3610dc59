package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.modul0.lib.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the home cards drawn from one media item: kind 2 re-calls
 * MediaItemComposables.ResumeItemCard, kinds 3 and 4 (its no-badge and badge exits) re-call
 * HomeScreenKt.supporterCount, each with the captured item and the caller's original flags.
 */
public final class MediaItemUpdater implements Function2 {
    public final MediaItem item;
    public final int changed;
    public final int kind;

    public MediaItemUpdater(MediaItem item, int changed, int kind) {
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposerImpl c = (ComposerImpl) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 2) {
            MediaItemComposables.ResumeItemCard(this.item, c, flags);
        } else {
            HomeScreenKt.supporterCount(this.item, c, flags);
        }
        return Unit.INSTANCE;
    }
}
