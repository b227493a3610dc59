/*
 * Value holder pairing a visibility string and an allowed flag with a list of items. equals,
 * hashCode and toString are built from all three fields.
 */
package app.api;

import canvas.CanvasRestorer;
import java.util.ArrayList;
import java.util.List;

public final class PublicHistory {
    public final String visibility;
    public final boolean allowed;
    public final ArrayList items;

    /**
     * The constructor takes items before allowed, unlike the field order used in toString.
     */
    public PublicHistory(String visibility, ArrayList items, boolean allowed) {
        this.visibility = visibility;
        this.allowed = allowed;
        this.items = items;
    }

    public final boolean isAllowed() {
        return this.allowed;
    }

    /**
     * Returns the stored ArrayList itself, so changes made through it alter the results of equals
     * and hashCode for this object.
     */
    public final List getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicHistory)) {
            return false;
        }
        PublicHistory historyVar = (PublicHistory) obj;
        String str = historyVar.visibility;
        String str2 = this.visibility;
        // visibility is compared with String.equals on this side, so it must be non-null here,
        // while the other object's may be null.
        if (!str2.equals(str)) {
            return false;
        }
        if (this.allowed != historyVar.allowed) {
            return false;
        }
        if (!this.items.equals(historyVar.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + CanvasRestorer.hashBoolean(this.visibility.hashCode() * 31, 31, this.allowed);
    }

    @Override
    public final String toString() {
        return "PublicHistory(visibility=" + this.visibility + ", allowed=" + this.allowed + ", items=" + this.items + ")";
    }
}
