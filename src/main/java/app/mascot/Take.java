/*
 * Immutable value holding an id, a duration and two flags, with value-based equals, hashCode and
 * toString over all four fields.
 */
package app.mascot;

import kotlin.jvm.internal.Intrinsics;

public final class Take {
    public final String id;
    public final double duration;
    public final boolean strong;
    public final boolean rising;

    public Take(String id, double duration, boolean strong, boolean rising) {
        this.id = id;
        this.duration = duration;
        this.strong = strong;
        this.rising = rising;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Take)) {
            return false;
        }
        Take take = (Take) obj;
        if (!Intrinsics.areEqual(this.id, take.id)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
        if (Double.compare(this.duration, take.duration) != 0) {
            return false;
        }
        return this.strong == take.strong && this.rising == take.rising;
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 seeds the hash; duration and strong are folded in through
        // b1.a_2.f and p.a_2.d with factor 31, and rising's hash is added last.
        return Boolean.hashCode(this.rising) + p.a_2.d(b1.a_2.f(this.duration, this.id.hashCode() * 31, 31), 31, this.strong);
    }

    @Override
    public final String toString() {
        return "Take(id=" + this.id + ", duration=" + this.duration + ", strong=" + this.strong + ", rising=" + this.rising + ")";
    }
}
