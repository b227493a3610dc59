/*
 * Reruns HomeScreenKt.MediaItemCard with the arguments captured when this object was built. f
 * passes its composer on and hands Q.d_2.d0(dirty | 1) as the flag word, so the stored flags
 * always carry bit 1 set. For example, dirty 6 becomes 7 before d0 is applied.
 */
package app.screens;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

import java.util.List;

public final class MediaItemContent implements l6.e_2 {
    public final MediaItem item;
    public final MediaItem parent;
    public final String title;
    public final float progress;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final Episode watchingEpisode;
    public final List items;
    public final int dirty;

    public MediaItemContent(MediaItem mediaItem, MediaItem parentItem, String str, float progressValue, String str2, boolean isSelected, boolean isEnabled, Episode episode, List list, int changed) {
        this.item = mediaItem;
        this.parent = parentItem;
        this.title = str;
        this.progress = progressValue;
        this.subtitle = str2;
        this.selected = isSelected;
        this.enabled = isEnabled;
        this.watchingEpisode = episode;
        this.items = list;
        this.dirty = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        int updatedFlags = Q.d_2.d0(this.dirty | 1);
        HomeScreenKt.MediaItemCard(this.item, this.parent, this.title, this.progress, this.subtitle, this.selected, this.enabled, this.watchingEpisode, this.items, composer, updatedFlags);
        return X5.z_2.a;
    }
}
