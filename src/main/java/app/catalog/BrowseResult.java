/*
 * Immutable value that pairs a list of items with a boolean hasMore flag. Equality, hashing and
 * text form all cover both fields, so two results with equal lists and the same flag are
 * interchangeable as map keys.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BrowseResult {

    public final List items;
    public final boolean hasMore;

    public BrowseResult(List items, boolean hasMore) {
        // A null items list throws before any field is set; hasMore needs no check.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrowseResult)) {
            return false;
        }
        BrowseResult other = (BrowseResult) o;
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        return hasMore == other.hasMore;
    }

    @Override
    public final int hashCode() {
        // Example: an items hash of 5 with hasMore true gives 5*31 + Boolean.hashCode(true), that
        // is 155 + 1231 = 1386.
        int i = items.hashCode() * 31;
        return Boolean.hashCode(hasMore) + i;
    }

    @Override
    public final String toString() {
        return "BrowseResult(items=" + items + ", hasMore=" + hasMore + ")";
    }
}
