/*
 * Value holder for a trend: a work string, a list of sources and an optional supporter count, with
 * equality, hashing and a text form over all three fields.
 */
package app.sync;

import java.util.ArrayList;

import m6.Intrinsics;

public final class Trend {
    public final String work;
    public final ArrayList sources;
    public final Integer supporters;

    public Trend(String work, ArrayList sources, Integer supporters) {
        this.work = work;
        this.sources = sources;
        this.supporters = supporters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trend)) {
            return false;
        }
        Trend trend = (Trend) obj;
        // supporters may be null, so it is compared with Intrinsics.areEqual, while work and
        // sources are compared directly.
        return this.work.equals(trend.work) && this.sources.equals(trend.sources) && Intrinsics.areEqual(this.supporters, trend.supporters);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order work, sources, supporters; a null
        // supporters adds 0.
        int hashCode = (this.sources.hashCode() + (this.work.hashCode() * 31)) * 31;
        Integer supporterCount = this.supporters;
        return hashCode + (supporterCount == null ? 0 : supporterCount.hashCode());
    }

    @Override
    public final String toString() {
        return "Trend(work=" + this.work + ", sources=" + this.sources + ", supporters=" + this.supporters + ")";
    }
}
