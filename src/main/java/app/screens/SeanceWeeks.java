/*
 * Immutable value holding a count with an optional nextAt number and an optional nextName text.
 * equals, hashCode and toString are all built from these three fields.
 */
package app.screens;

public final class SeanceWeeks {
    public final int count;
    public final Integer nextAt;
    public final String nextName;

    public SeanceWeeks(final int count, final Integer nextAt, final String nextName) {
        this.count = count;
        this.nextAt = nextAt;
        this.nextName = nextName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeanceWeeks)) {
            return false;
        }
        final SeanceWeeks seanceWeeks = (SeanceWeeks)o;
        // Two instances are equal only when count matches and both nullable fields compare equal
        // through m6.j_2.a.
        return this.count == seanceWeeks.count && m6.j_2.a(this.nextAt, seanceWeeks.nextAt) && m6.j_2.a(this.nextName, seanceWeeks.nextName);
    }

    @Override
    public final int hashCode() {
        final int hashCode = Integer.hashCode(this.count);
        final Integer nextAt = this.nextAt;
        int hashCode2 = 0;
        int hashCode3;
        if (nextAt == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = nextAt.hashCode();
        }
        // The hash is (count hash * 31 + nextAt hash) * 31 + nextName hash, with null counted as
        // 0. For example, count 2 with both fields null gives (2*31+0)*31+0 = 1922.
        final int n = (hashCode * 31 + hashCode3) * 31;
        final String nextName = this.nextName;
        if (nextName != null) {
            hashCode2 = nextName.hashCode();
        }
        return n + hashCode2;
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("SeanceWeeks(count=").append(this.count).append(", nextAt=").append(this.nextAt).append(", nextName=");
        // The builder already holds the count and nextAt text, and b1.a_2.n is given nextName and
        // the closing parenthesis.
        return b1.a_2.n(append, this.nextName, ")");
    }
}
