/*
 * Immutable span holding a primitive start and a boxed end that may be null; equals and hashCode
 * cover both.
 */
package app.api;

/**
 * A span with a start and an optional end.
 */
public final class Segment {

    public final double start;

    public final Double end;

    public Segment(double start, Double end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Segment)) {
            return false;
        }
        Segment other = (Segment) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and
        // Double.hashCode follows the same rule.
        return Double.compare(start, other.start) == 0
                && m6.j_2.a(end, other.end);
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(start);
        // A null end adds 0, so Segment(1.0, null) hashes to Double.hashCode(1.0) * 31.
        result = result * 31 + (end == null ? 0 : end.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Segment(start=" + start + ", end=" + end + ")";
    }
}
