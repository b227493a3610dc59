/*
 * An immutable value that holds an id, a state string and a ready flag, with equality, hashing and
 * text all built from these three fields.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class SeanceClaim {
    public final String id;
    public final String state;
    public final boolean ready;

    public SeanceClaim(String id, String state, boolean ready) {
        this.id = id;
        this.state = state;
        this.ready = ready;
    }

    public final boolean getReady() {
        return ready;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeanceClaim)) {
            return false;
        }
        SeanceClaim claim = (SeanceClaim) o;
        String otherId = claim.id;
        // Intrinsics.areEqual treats two null ids as equal, so equals accepts a null id, while
        // hashCode calls id.hashCode() directly and needs id to be non-null.
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, claim.state)) {
            return false;
        }
        return ready == claim.ready;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the order id, state, ready, the same three that equals compares, so
        // equal claims hash alike.
        int result = P2.a_2.a(this.id.hashCode() * 31, 31, state);
        return Boolean.hashCode(ready) + result;
    }

    @Override
    public final String toString() {
        return p.a_2.i(new StringBuilder("SeanceClaim(id=").append(id).append(", state=").append(state).append(", ready="),
                ready, ")");
    }
}
