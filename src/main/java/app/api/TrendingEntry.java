/*
 * Immutable trending item: an item key, a title and a view count held as a double. Equality checks
 * item, then title, then views.
 */
package app.api;

import P2.ComposerHelper;
import m6.Intrinsics;

public final class TrendingEntry {
    public final String item;
    public final String title;
    public final double views;

    /**
     * The constructor takes views first, unlike the field order. item must be non-null, because
     * hashCode calls item.hashCode() directly.
     */
    public TrendingEntry(double views, String item, String title) {
        this.item = item;
        this.title = title;
        this.views = views;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrendingEntry)) {
            return false;
        }
        TrendingEntry trendingEntry = (TrendingEntry) other;
        if (!Intrinsics.a(this.item, trendingEntry.item)) {
            return false;
        }
        // views uses Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.a(this.title, trendingEntry.title) && Double.compare(this.views, trendingEntry.views) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.views) + ComposerHelper.combineHash(this.item.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return "TrendingEntry(item=" + this.item + ", title=" + this.title + ", views=" + this.views + ")";
    }
}
