/*
 * Holds an items list and a lines list as one value: two results are equal only when both lists
 * are equal, and the hash and text form are built from the same two lists.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;

public final class ClaimResult {

    public final ArrayList items;

    public final List lines;

    public ClaimResult(ArrayList arrayList, List list) {
        this.items = arrayList;
        this.lines = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimResult)) {
            return false;
        }
        ClaimResult claimResult = (ClaimResult) obj;
        return this.items.equals(claimResult.items) && this.lines.equals(claimResult.lines);
    }

    public final int hashCode() {
        // Combines the two hashes as items times 31 plus lines, so the order of the lists matters;
        // an items hash of 2 and a lines hash of 5 gives 5 + 62 = 67.
        return this.lines.hashCode() + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "ClaimResult(items=" + this.items + ", lines=" + this.lines + ")";
    }
}
