/*
 * Comparator over X5.j_2 values holding a MediaItem in t that defers to base and breaks ties by
 * item id hash.
 */
package app.screens;

import app.modul0.lib.MediaItem;

import java.util.Comparator;

public final class MediaItemComparator implements Comparator {
    public final ItemComparator base;
    public final int salt;

    public MediaItemComparator(ItemComparator base, int salt) {
        this.base = base;
        this.salt = salt;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.base.compare(first, second);
        // XOR with salt keeps tie order fixed for one salt, while another salt can reorder the
        // same tied items.
        if (result == 0) {
            int salt = this.salt;
            result = android.support.v4.media.session.b_2.m(((MediaItem) ((X5.j_2) first).t).id.hashCode() ^ salt, ((MediaItem) ((X5.j_2) second).t).id.hashCode() ^ salt);
        }
        return result;
    }
}
