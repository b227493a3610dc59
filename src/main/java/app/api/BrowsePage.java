/*
 * Holds one page of media items together with a total count, as an immutable value whose equality,
 * hash and text form depend on both fields. The constructor takes a raw list, so the element type
 * of items is not checked when a page is built.
 */
package app.api;

import java.util.ArrayList;

public final class BrowsePage {

    public final ArrayList<app.modul0.lib.MediaItem> items;

    public final int total;

    public BrowsePage(int total, ArrayList items) {
        this.items = items;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowsePage)) {
            return false;
        }
        BrowsePage browsePage = (BrowsePage) obj;
        return this.items.equals(browsePage.items) && this.total == browsePage.total;
    }

    public final int hashCode() {
        // Combines the two fields as total plus 31 times the list's hash, so pages that are equal
        // by equals also hash alike.
        return Integer.hashCode(this.total) + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return H5.d_2.h(new StringBuilder("BrowsePage(items=").append(this.items).append(", total="), this.total, ")");
    }
}
