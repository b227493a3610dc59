/*
 * Wraps one boolean as a ScalarValue; two Flags are equal exactly when their booleans match, and
 * the hash is Boolean.hashCode of that boolean.
 */
package app.api;

public final class Flag extends ScalarValue {
    public final boolean value;

    public Flag(boolean z) {
        this.value = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Flag) && this.value == ((Flag) obj).value;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        return "Flag(value=" + this.value + ")";
    }
}
