/*
 * Turns a stored media item, episode, active flag and two int masks into a two-argument callback.
 * On each call it passes the composer from the first argument to RatingSection and returns unit.
 */
package app.screens;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

/**
 * Callback chosen by kind. Every kind draws ShareRatingComposables.RatingSection (the media
 * section and the share rating are that one composable), each with the same captured fields.
 */
public final class PlaybackLambda implements l6.e_2 {
    public final int kind;
    public final MediaItem item;
    public final Episode episode;
    public final boolean active;
    /**
     * changed and defaults are given back to RatingSection on every call, so their values at
     * construction time decide each redraw.
     */
    public final int changed;
    public final int defaults;

    public PlaybackLambda(MediaItem mediaItem, Episode episode, boolean active, int changed, int defaults, int kind) {
        this.kind = kind;
        this.item = mediaItem;
        this.episode = episode;
        this.active = active;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The three branches are identical. kind therefore changes nothing here, and any value
        // other than 0 or 1 falls to the default branch with the same result.
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).intValue();
                // The second argument is unboxed but not used. changed | 1 sets the lowest bit
                // before the value passes through Q.d_2.d0; for example, changed = 6 becomes 7.
                ShareRatingComposables.RatingSection(this.item, this.episode, this.active, composer, Q.d_2.d0(this.changed | 1), this.defaults);
                return X5.z_2.a;
            case 1:
                Q.p_2 composer2 = (Q.p_2) obj;
                ((Integer) obj2).intValue();
                ShareRatingComposables.RatingSection(this.item, this.episode, this.active, composer2, Q.d_2.d0(this.changed | 1), this.defaults);
                return X5.z_2.a;
            default:
                Q.p_2 composer3 = (Q.p_2) obj;
                ((Integer) obj2).intValue();
                ShareRatingComposables.RatingSection(this.item, this.episode, this.active, composer3, Q.d_2.d0(this.changed | 1), this.defaults);
                return X5.z_2.a;
        }
    }
}
