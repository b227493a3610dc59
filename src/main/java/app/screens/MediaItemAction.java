/*
 * Plays the captured MediaItem through PlaybackController.INSTANCE when a() runs.
 */
package app.screens;

import app.modul0.lib.MediaItem;
import app.sync.PlaybackController;

public final class MediaItemAction implements l6.a_2 {
  public final MediaItem $item;
  public final int kind;

  public MediaItemAction(MediaItem mediaItem, int i) {
    this.kind = i;
    this.$item = mediaItem;
  }

  @Override
  public final Object a() {
    // Case 0, case 1 and default make the same call, so every kind value plays the item.
    switch (this.kind) {
      case 0:
        PlaybackController.playItem(PlaybackController.INSTANCE, this.$item);
        return X5.z_2.a;
      case 1:
        PlaybackController.playItem(PlaybackController.INSTANCE, this.$item);
        return X5.z_2.a;
      default:
        PlaybackController.playItem(PlaybackController.INSTANCE, this.$item);
        return X5.z_2.a;
    }
  }
}
