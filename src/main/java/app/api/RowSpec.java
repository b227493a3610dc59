/*
 * Names one row by a key, a title and a list of ids, as an immutable value. Equality covers all
 * three fields, and the hash is built from them in the same order.
 */
package app.api;

import java.util.List;

public final class RowSpec {

    public final String key;

    public final String title;

    public final Object ids;

    public RowSpec(String key, String title, List ids) {
        this.key = key;
        this.title = title;
        this.ids = ids;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowSpec)) {
            return false;
        }
        RowSpec rowSpec = (RowSpec) obj;
        if (!this.key.equals(rowSpec.key) || !this.title.equals(rowSpec.title) || !this.ids.equals(rowSpec.ids)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines key and title through the 31-multiplier step, then adds the hash of ids,
        // matching the three fields that equals compares.
        return this.ids.hashCode() + P2.a_2.a(this.key.hashCode() * 31, 31, this.title);
    }

    public final String toString() {
        return "RowSpec(key=" + this.key + ", title=" + this.title + ", ids=" + this.ids + ")";
    }
}
