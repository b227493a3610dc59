/*
 * Replays one episode thumbnail call. The constructor stores the media item, episode, modifier,
 * progress, selection and two flag ints. Each invoke takes the composer from its first argument
 * and hands it, with those values, to MascotShareHelpers.EpisodeThumbnail. The second argument is
 * only cast to Integer, so any other type throws ClassCastException.
 */
package app.mascot;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

public final class EpisodeItemLambda implements l6.Function2 {
    public final MediaItem item;
    public final Episode episode;
    public final c0.o_2 modifier;
    public final double progress;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    public EpisodeItemLambda(MediaItem item, Episode episode, c0.o_2 modifier, double progress, boolean selected, int changedFlags, int defaultFlags) {
        this.item = item;
        this.episode = episode;
        this.modifier = modifier;
        this.progress = progress;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Q.p_2 composer = (Q.p_2) first;
        ((Integer) second).getClass();
        // The low bit is forced on before Q.d_2.d0, so a stored 6 becomes 7 and a 7 stays 7.
        int withChangedFlags = Q.d_2.d0(this.changedFlags | 1);
        Episode episode = this.episode;
        boolean z = this.selected;
        int i = this.defaultFlags;
        MascotShareHelpers.EpisodeThumbnail(this.item, episode, this.modifier, this.progress, z, composer, withChangedFlags, i);
        return X5.Unit.INSTANCE;
    }
}
