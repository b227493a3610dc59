/*
 * Immutable key that pairs an integer id with a kind string and gives it value equality, so it can
 * be used as a hash map key.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final int id;

    public final String kind;

    public CacheKey(String str, int i) {
        this.id = i;
        this.kind = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (this.id != cacheKey.id) {
            return false;
        }
        return Intrinsics.areEqual(this.kind, cacheKey.kind);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(id) is just id, so id 2 with a kind hashing to 100 gives 100 + 62 =
        // 162. Keys that are equal always share a hash.
        return this.kind.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "Key(id=" + this.id + ", kind=" + this.kind + ")";
    }
}
