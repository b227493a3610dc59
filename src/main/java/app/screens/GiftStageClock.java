/*
 * Holds one immutable snapshot of a gift stage's timing: a started flag, an optional skip point, a
 * done flag, an optional frozen value and a count. The four-argument constructor starts with
 * skipAt null and done false, and uses mask bits to blank some fields. copy builds a new instance
 * from an existing one. equals, hashCode and toString cover all five fields.
 */
package app.screens;

import format.FloatConverter;
import helpers.CanvasRestorer;

public final class GiftStageClock {
    public final boolean started;
    public final Double skipAt;
    public final boolean done;
    public final Double frozen;
    public final int count;

    public GiftStageClock(boolean started, Double frozen, int count, int mask) {
        // Bit 1 forces started to false and bit 8 forces frozen to null, whatever was passed. For
        // example, mask 9 gives started false and frozen null, while mask 0 keeps both arguments.
        this((mask & 1) != 0 ? false : started, null, false, (mask & 8) != 0 ? null : frozen, count);
    }

    public GiftStageClock(boolean started, Double skipAt, boolean done, Double frozen, int count) {
        this.started = started;
        this.skipAt = skipAt;
        this.done = done;
        this.frozen = frozen;
        this.count = count;
    }

    // Set bits in mask keep the source's value instead of the given one
    public static GiftStageClock copy(GiftStageClock source, boolean started, Double skipAt, boolean done, int mask) {
        boolean newStarted = (mask & 1) != 0 ? source.started : started;
        Double newSkipAt = (mask & 2) != 0 ? source.skipAt : skipAt;
        boolean newDone = (mask & 4) != 0 ? source.done : done;
        // copy has no parameter or mask bit for frozen and count, so every copy carries them over
        // from the source unchanged.
        Double frozen = source.frozen;
        int count = source.count;
        return new GiftStageClock(newStarted, newSkipAt, newDone, frozen, count);
    }

    public final Double getFrozen() {
        return this.frozen;
    }

    public final Double getSkipAt() {
        return this.skipAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftStageClock)) {
            return false;
        }
        GiftStageClock other = (GiftStageClock) obj;
        return this.started == other.started && m6.j_2.a(this.skipAt, other.skipAt) && this.done == other.done && m6.j_2.a(this.frozen, other.frozen) && this.count == other.count;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.started) * 31;
        Double skipAt = this.skipAt;
        int combineHash = CanvasRestorer.combineHash((hash + (skipAt == null ? 0 : skipAt.hashCode())) * 31, 31, this.done);
        Double frozen = this.frozen;
        return Integer.hashCode(this.count) + ((combineHash + (frozen != null ? frozen.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return FloatConverter.appendCount(new StringBuilder("GiftStageClock(started=").append(this.started).append(", skipAt=").append(this.skipAt).append(", done=").append(this.done).append(", frozen=").append(this.frozen).append(", count="), this.count, ")");
    }
}
