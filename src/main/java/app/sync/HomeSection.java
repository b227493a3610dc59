/*
 * Immutable value holder for a section of items and clips, with an id, a title and a RowType
 * style. Equality, hashing and the string form cover all seven fields, so two sections with the
 * same contents compare equal. The copy helper and the second constructor take an int mask whose
 * bits choose which arguments give way to existing values or defaults.
 */
package app.sync;

import java.util.List;

import P2.ComposerHelper;
import Y5.EmptyList;
import b1.StringBuilders;
import m6.Intrinsics;
import p.CanvasRestorer;

public final class HomeSection {
    public final String category;
    public final List clips;
    public final boolean genre;
    public final String id;
    public final List<app.modul0.lib.MediaItem> items;
    public final String title;
    public final RowType style;

    /**
     * Items and category are stored unchecked and may be null; the other reference fields must be
     * non-null.
     */
    public HomeSection(String id, String title, RowType style, List items, String category, boolean genre, List clips) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(clips, "clips");
        this.id = id;
        this.title = title;
        this.style = style;
        this.items = items;
        this.category = category;
        this.genre = genre;
        this.clips = clips;
    }

    // bit 4 of mask keeps the current style, bit 8 keeps the current items
    public static HomeSection copy(HomeSection homeSection, RowType style, List items, int mask) {
        String id = homeSection.id;
        String title = homeSection.title;
        // Example: mask 4 keeps the old style and takes the given items; mask 12 keeps both, so
        // the result equals the original.
        if ((mask & 4) != 0) {
            style = homeSection.style;
        }
        RowType newStyle = style;
        if ((mask & 8) != 0) {
            items = homeSection.items;
        }
        // Id, title, category, genre flag and clips are always carried over; only style and items
        // can change.
        String category = homeSection.category;
        boolean genre = homeSection.genre;
        List clips = homeSection.clips;
        homeSection.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(newStyle, "style");
        // Items kept by bit 8 may be null, as the constructor allows; new items must be non-null.
        if ((mask & 8) == 0) {
            Intrinsics.checkNotNullParameter(items, "items");
        }
        Intrinsics.checkNotNullParameter(clips, "clips");
        return new HomeSection(id, title, newStyle, items, category, genre, clips);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSection) || !Intrinsics.areEqual(this.id, ((HomeSection) obj).id)) {
            return false;
        }
        HomeSection homeSection = (HomeSection) obj;
        // Style is compared by reference with !=, while the other object fields go through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.title, homeSection.title) || this.style != homeSection.style || !Intrinsics.areEqual(this.items, homeSection.items) || !Intrinsics.areEqual(this.category, homeSection.category) || this.genre != homeSection.genre || !Intrinsics.areEqual(this.clips, homeSection.clips)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, title, style and items into the hash with the multiply-by-31 chain; id, title
        // and style are dereferenced directly, so they must be non-null.
        int hash = StringBuilders.mixHash((this.style.hashCode() + ComposerHelper.mixHash(this.id.hashCode() * 31, 31, this.title)) * 31, 31, this.items);
        String category = this.category;
        // A null category adds 0, then the genre flag and finally the clips hash are mixed in.
        return this.clips.hashCode() + CanvasRestorer.mixHash((hash + (category == null ? 0 : category.hashCode())) * 31, 31, this.genre);
    }

    public final String toString() {
        return "HomeSection(id=" + this.id + ", title=" + this.title + ", style=" + this.style + ", items=" + this.items + ", category=" + this.category + ", genre=" + this.genre + ", clips=" + this.clips + ")";
    }

    // bit 16 of mask drops the category, bit 32 clears the genre flag; clips start empty
    public HomeSection(String id, String title, RowType style, List items, String category, boolean genre, int mask) {
        // Example: mask 48 yields a null category, genre false and an empty clip list, whatever
        // values were passed.
        this(id, title, style, items, (mask & 16) != 0 ? null : category, (mask & 32) != 0 ? false : genre, EmptyList.INSTANCE);
    }
}
