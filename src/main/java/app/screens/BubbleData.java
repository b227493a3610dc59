/*
 * Immutable value holding an id, a non-null kind and a mine flag. Equality, hashing and the text
 * form are all built from exactly those three fields.
 */
package app.screens;

import P2.ComposerHelper;
import m6.Intrinsics;

public final class BubbleData {
    public final long id;
    public final String kind;
    public final boolean mine;

    public BubbleData(long id, String kind, boolean mine) {
        // A null kind is rejected before any field is set, so every instance carries a kind.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.id = id;
        this.kind = kind;
        this.mine = mine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BubbleData)) {
            return false;
        }
        BubbleData bubbleData = (BubbleData) obj;
        if (this.id != bubbleData.id || !Intrinsics.areEqual(this.kind, bubbleData.kind) || this.mine != bubbleData.mine) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal bubbles hash alike. Boolean.hashCode adds
        // 1231 for true or 1237 for false to the mixed id-and-kind hash.
        return Boolean.hashCode(this.mine) + ComposerHelper.mixHash(Long.hashCode(this.id) * 31, 31, this.kind);
    }

    @Override
    public final String toString() {
        return "Bubble(id=" + this.id + ", kind=" + this.kind + ", mine=" + this.mine + ")";
    }
}
