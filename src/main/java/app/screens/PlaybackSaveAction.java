/*
 * Opens a media item at a clip's position when invoked, as a no-argument callback. Both branches
 * of the constructor and of `invoke` store and use the same item, episode and clip. As a result,
 * for every `kind` value the call to PlaybackController.openMedia is identical.
 */
package app.screens;

import app.modul0.lib.Clip;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.sync.PlaybackController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackSaveAction implements Function0 {
    public final int kind;
    public final MediaItem item;
    public final Episode episode;
    public final Clip clip;

    public PlaybackSaveAction(MediaItem item, Episode episode, Clip clip, int kind) {
        this.kind = kind;
        // `kind` is stored before the switch. Value 1 takes the first branch and any other value
        // takes the default, and both assign the same three fields.
        switch (kind) {
            case 1: {
                PlaybackController controller = PlaybackController.INSTANCE;
                this.item = item;
                this.episode = episode;
                this.clip = clip;
                return;
            }
            default: {
                PlaybackController controller = PlaybackController.INSTANCE;
                this.item = item;
                this.episode = episode;
                this.clip = clip;
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Episode episode = this.episode;
        MediaItem item = this.item;
        Clip clip = this.clip;
        switch (kind) {
            case 0: {
                Double openAt = clip.openAt;
                // The start position prefers the clip's openAt over its start. For example, openAt
                // null with start 12.5 seeks to 12.5, and openAt 40.0 seeks to 40.0 whatever the
                // start is. The clip must be non-null because its field is read directly.
                Double seek = openAt != null ? openAt.doubleValue() : clip.start;
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.openMedia(item, episode, seek);
                return unit;
            }
            default: {
                Double openAt = clip.openAt;
                Double seek = openAt != null ? openAt.doubleValue() : clip.start;
                PlaybackController controller = PlaybackController.INSTANCE;
                PlaybackController.openMedia(item, episode, seek);
                return unit;
            }
        }
    }
}
