/*
 * Value type pairing a MediaItem with a tag string; equals, hashCode and toString all use both
 * fields.
 */
package app.screens;

import app.modul0.lib.MediaItem;
import m6.Intrinsics;

public final class FeaturedSlide {
    public final MediaItem item;
    public final String tag;

    static {
        MediaItem.Companion companion = MediaItem.Companion;
    }

    /**
     * Both arguments go through Intrinsics.e with their names, and the fields are final, so
     * hashCode never meets a null field.
     */
    public FeaturedSlide(MediaItem item, String tag) {
        Intrinsics.e(item, "item");
        Intrinsics.e(tag, "tag");
        this.item = item;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedSlide)) {
            return false;
        }
        FeaturedSlide featuredSlide = (FeaturedSlide) obj;
        return Intrinsics.areEqual(this.item, featuredSlide.item) && Intrinsics.areEqual(this.tag, featuredSlide.tag);
    }

    @Override
    public int hashCode() {
        // Hash is item.hashCode() * 31 + tag.hashCode(); item hash 2 and tag hash 5 give 67, and
        // objects equal under equals give equal hashes.
        return this.tag.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "FeaturedSlide(item=" + this.item + ", tag=" + this.tag + ")";
    }
}
