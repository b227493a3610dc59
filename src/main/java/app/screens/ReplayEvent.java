/*
 * An immutable value holding a timestamp, a kind string and three flags, with value-based
 * `equals`, `hashCode` and `toString` over all five fields.
 */
package app.screens;

public final class ReplayEvent {
    public final double time;
    public final String kind;
    public final boolean followed;
    public final boolean mine;
    public final boolean local;

    public ReplayEvent(double time, String kind, boolean followed, boolean mine, boolean local) {
        this.time = time;
        this.kind = kind;
        this.followed = followed;
        this.mine = mine;
        this.local = local;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplayEvent)) {
            return false;
        }
        ReplayEvent replayEvent = (ReplayEvent) obj;
        // `Double.compare` treats two NaN times as equal and tells 0.0 from -0.0, which matches
        // `Double.hashCode`, so equal objects hash the same.
        return Double.compare(this.time, replayEvent.time) == 0 && m6.j_2.a(this.kind, replayEvent.kind) && this.followed == replayEvent.followed && this.mine == replayEvent.mine && this.local == replayEvent.local;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order (time, kind, followed, mine) with multiplier 31, then adds the
        // hash of `local`.
        return Boolean.hashCode(this.local) + p.a_2.d(p.a_2.d(P2.a_2.a(Double.hashCode(this.time) * 31, 31, this.kind), 31, this.followed), 31, this.mine);
    }

    @Override
    public final String toString() {
        // The text starts with `Replay(`, not the class name, and lists the fields in declaration
        // order.
        StringBuilder sb = new StringBuilder("Replay(t=");
        sb.append(this.time);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", followed=");
        sb.append(this.followed);
        sb.append(", mine=");
        sb.append(this.mine);
        sb.append(", local=");
        return p.a_2.i(sb, this.local, ")");
    }
}
