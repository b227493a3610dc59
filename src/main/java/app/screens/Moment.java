/*
 * An immutable value that pairs a time t with a kind string and a float strength. equals, hashCode
 * and toString all cover the three fields.
 */
package app.screens;

public final class Moment {
    public final double t;

    public final String kind;

    public final float strength;

    public Moment(double t, String kind, float strength) {
        super();
        this.t = t;
        this.kind = kind;
        this.strength = strength;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Moment) {
                Moment moment = (Moment) other;
                // Double.compare and Float.compare are used instead of ==. As a result, NaN equals
                // NaN and 0.0 differs from -0.0, which keeps equals consistent with
                // Double.hashCode and Float.hashCode.
                if (Double.compare(this.t, moment.t) == 0
                        && m6.j_2.a(this.kind, moment.kind)
                        && Float.compare(this.strength, moment.strength) == 0) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplies Double.hashCode(t) by 31, combines kind through P2.a_2.a with 31, then adds
        // Float.hashCode(strength).
        int result = P2.a_2.a(Double.hashCode(this.t) * 31, 31, this.kind);
        return Float.hashCode(this.strength) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Moment(t=");
        builder.append(this.t);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", strength=");
        builder.append(this.strength);
        builder.append(')');
        return builder.toString();
    }
}
