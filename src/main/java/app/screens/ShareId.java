/*
 * Wraps a single share id. Two instances are equal when their ids are equal, and toString prints
 * "Share(id=…)". hashCode calls id.hashCode() directly, so it needs a non-null id.
 */
package app.screens;

public final class ShareId {
    public final String id;

    public ShareId(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareId)) {
            return false;
        }
        ShareId other = (ShareId) o;
        if (!m6.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return "Share(id=" + id + ")";
    }
}
