/*
 * Pairs a representative MediaItem with the ArrayList of items grouped under it. Equality and
 * hashing use both, so two groups match when their representatives are equal and their member
 * lists hold equal elements in the same order.
 */
package app.api;

import app.modul0.lib.MediaItem;
import intrinsics.Intrinsics;
import java.util.ArrayList;

public final class SourceGroup {
    public final MediaItem representative;
    public final ArrayList members;

    /**
     * Only representative is null-checked. The list is kept by reference, so adding to it after
     * construction changes this group's hash code.
     */
    public SourceGroup(MediaItem mediaItem, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(mediaItem, "representative");
        this.representative = mediaItem;
        this.members = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceGroup)) {
            return false;
        }
        SourceGroup sourceGroup = (SourceGroup) obj;
        return Intrinsics.areEqual(this.representative, sourceGroup.representative) && this.members.equals(sourceGroup.members);
    }

    public final int hashCode() {
        return this.members.hashCode() + (this.representative.hashCode() * 31);
    }

    public final String toString() {
        return "SourceGroup(representative=" + this.representative + ", members=" + this.members + ")";
    }
}
