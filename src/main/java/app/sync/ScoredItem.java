/*
 * Immutable value that pairs a media item with a double score and an integer offset, with
 * equality, hashing and text built from all three.
 */
package app.sync;

import app.modul0.lib.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class ScoredItem {
    public final MediaItem item;
    public final int offset;
    public final double score;

    public ScoredItem(MediaItem mediaItem, double d, int i) {
        this.item = mediaItem;
        this.score = d;
        this.offset = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoredItem)) {
            return false;
        }
        ScoredItem scoredItem = (ScoredItem) obj;
        // Scores are compared with Double.compare, not ==, so NaN equals NaN and 0.0 differs from
        // -0.0; hashCode also reads the score, which keeps equal objects hashing alike.
        if (!Intrinsics.areEqual(this.item, scoredItem.item) || Double.compare(this.score, scoredItem.score) != 0) {
            return false;
        }
        return this.offset == scoredItem.offset;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.offset) + b1.a_2.f(this.score, this.item.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Scored(item=" + this.item + ", score=" + this.score + ", offset=" + this.offset + ")";
    }
}
