/*
 * Immutable value holding k, an offset, a pool list and a case name, with equality, hashing and
 * text over all four.
 */
package app.mascot;

import b1.StringBuilders;
import m6.Intrinsics;

import java.util.List;

public final class Candidate {

    public final double offset;
    public final String caseName;
    public final int k;
    public final List pool;

    public Candidate(int k, double offset, List pool, String caseName) {
        this.k = k;
        this.offset = offset;
        this.pool = pool;
        this.caseName = caseName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) obj;
        // offset is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike ==.
        return this.k == candidate.k && Double.compare(this.offset, candidate.offset) == 0 && Intrinsics.areEqual(this.pool, candidate.pool) && Intrinsics.areEqual(this.caseName, candidate.caseName);
    }

    public final int hashCode() {
        // Folds k, then offset, then pool, then adds caseName's hash, covering the same fields as
        // equals.
        return this.caseName.hashCode() + StringBuilders.hashObject(StringBuilders.hashDouble(this.offset, Integer.hashCode(this.k) * 31, 31), 31, this.pool);
    }

    public final String toString() {
        return "Candidate(k=" + this.k + ", offset=" + this.offset + ", pool=" + this.pool + ", case=" + this.caseName + ")";
    }
}
