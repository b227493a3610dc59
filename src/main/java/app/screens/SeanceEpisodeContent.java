/*
 * Composable lambda that, unless the composer lets it skip, draws a Card with no modifier. The
 * card's body is an EpisodeListContent built from the held media item, episode and theme value,
 * passed through Y.b_2.b under a fixed key.
 */
package app.screens;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.mascot.UiComponentsKt;

public final class SeanceEpisodeContent
  implements l6.e_2 {
  public final MediaItem media;
  public final Episode episode;
  public final double theme;

  public SeanceEpisodeContent(MediaItem media, Episode episode, double theme) {
    this.media = media;
    this.episode = episode;
    this.theme = theme;
  }

  @Override
  public final Object f(Object composerArg, Object changedArg) {
    Q.p_2 composer = (Q.p_2) composerArg;
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
      composer.Q();
    } else {
      Episode episode = this.episode;
      double theme = this.theme;
      MediaItem media = this.media;
      UiComponentsKt.Card(null, Y.b_2.b(-58441266, new EpisodeListContent(media, episode, theme), composer), composer, 48, 1);
    }
    return X5.z_2.a;
  }
}
