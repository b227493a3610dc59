/*
 * Identifies a choice by its id alone: equals and hashCode compare only sourceId, so two instances
 * with the same id are interchangeable as map or set keys.
 */
package app.modul0.player;

import m6.Intrinsics;

public final class Source extends ChoiceAction {
    public final String sourceId;

    public Source(String id) {
        super();
        // A null id is rejected here, so hashCode never meets null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.sourceId = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Source)) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceId, ((Source) obj).sourceId);
    }

    public final int hashCode() {
        return this.sourceId.hashCode();
    }

    public final String toString() {
        return b1.a_2.n(new StringBuilder("Source(id="), this.sourceId, ")");
    }
}
