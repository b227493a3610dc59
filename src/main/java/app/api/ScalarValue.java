package app.api;

import app.modul0.lib.ConfigValue$Companion;

/**
 * Base of scalar values with two conversions: asBoolean gives the value of a Flag and null for any
 * other subclass, and asString renders text, number or flag values and throws C6.x_2 for anything
 * else.
 */
public abstract class ScalarValue {
    public static final ConfigValue$Companion Companion = new ConfigValue$Companion();

    public final Boolean asBoolean() {
        Flag flag;
        if (this instanceof Flag) {
            flag = (Flag) this;
        } else {
            flag = null;
        }
        if (flag != null) {
            return Boolean.valueOf(flag.value);
        }
        return null;
    }

    public final String asString() {
        String text;
        if (this instanceof TextValue) {
            text = ((TextValue) this).value;
        } else {
            if (this instanceof NumberNode) {
                double value = ((NumberNode) this).value;
                // Whole numbers are printed without a fractional part.
                if (value == Math.rint(value)) {
                    // For example 3.0 yields "3" and 2.5 yields "2.5"; NaN fails the rint test and
                    // prints as "NaN".
                    return String.valueOf((long) value);
                }
                return String.valueOf(value);
            }
            if (!(this instanceof Flag)) {
                throw new C6.x_2(0);
            }
            text = "true";
            if (!((Flag) this).value) {
                text = "false";
            }
        }
        return text;
    }
}
