/*
 * Deferred action that, when a() runs, passes its stored media item, episode and position to
 * PlaybackController.INSTANCE.updateTarget.
 */
package app.sync;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

public final class QueueAction implements l6.a_2 {
    public final int variant;
    public final MediaItem item;
    public final Episode episode;
    public final Double position;

    public QueueAction(MediaItem item, Episode episode, Double position, int variant) {
        this.variant = variant;
        this.item = item;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        // Variant 0 and any other value run identical code, so variant has no effect on what a()
        // does.
        switch (this.variant) {
            case 0:
                PlaybackController.INSTANCE.updateTarget(this.item, this.episode, this.position);
                return unit;
            default:
                PlaybackController.INSTANCE.updateTarget(this.item, this.episode, this.position);
                return unit;
        }
    }
}
