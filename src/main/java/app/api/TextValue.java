/*
 * ScalarValue that wraps one string; equality and hash depend on that string alone, so two
 * TextValue objects with equal text behave as the same map key, and toString gives Text(value=…).
 */
package app.api;

public final class TextValue extends ScalarValue {
    public final String value;

    public TextValue(String value) {
        super();
        m6.j_2.e(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TextValue) && m6.j_2.a(this.value, ((TextValue) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Text(value=");
        return b1.a_2.n(sb, this.value, ")");
    }
}
