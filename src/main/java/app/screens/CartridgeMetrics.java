/*
 * Immutable value holder for seven float dimensions, with value-based equality, hashing and text.
 * equals compares six fields through DpValues.equal and compares name with Float.compare. hashCode
 * combines all seven fields in declaration order using the multiplier 31. toString formats the
 * same six fields with DpValues.format and appends name as a plain float.
 */
package app.screens;

import hashing.HashMix;
import strings.StringConcat;
import text.BuilderHelpers;
import units.DpValues;

/* Dimensions d'une cartouche : valeurs en dp, sauf name. */
public final class CartridgeMetrics {
    public final float label;
    public final float body;
    public final float cut;
    public final float stamp;
    public final float name;
    public final float shadow;
    public final float stampBorder;

    /**
     * Stores the arguments as given, with no range or NaN checks, so negative or NaN dimensions
     * are accepted and kept.
     */
    public CartridgeMetrics(float label, float body, float cut, float stamp,
                     float name, float shadow, float stampBorder) {
        this.label = label;
        this.body = body;
        this.cut = cut;
        this.stamp = stamp;
        this.name = name;
        this.shadow = shadow;
        this.stampBorder = stampBorder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any non-CartridgeMetrics argument, null included, is unequal. The class is final, so
        // subclasses cannot make this check asymmetric.
        if (!(o instanceof CartridgeMetrics)) {
            return false;
        }
        CartridgeMetrics other = (CartridgeMetrics) o;
        if (!DpValues.equal(label, other.label)) {
            return false;
        }
        if (!DpValues.equal(body, other.body)) {
            return false;
        }
        if (!DpValues.equal(cut, other.cut)) {
            return false;
        }
        if (!DpValues.equal(stamp, other.stamp)) {
            return false;
        }
        // name is the only field compared with Float.compare rather than DpValues.equal. Under
        // Float.compare, NaN equals NaN, while 0.0f and -0.0f differ.
        if (Float.compare(name, other.name) != 0) {
            return false;
        }
        if (!DpValues.equal(shadow, other.shadow)) {
            return false;
        }
        if (!DpValues.equal(stampBorder, other.stampBorder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label hash times 31 seeds the result. HashMix.mix then folds in body through shadow
        // in declaration order, passing 31 each time. stampBorder's hash is added last with no
        // multiplier.
        int result = Float.hashCode(label) * 31;
        result = HashMix.mix(body, result, 31);
        result = HashMix.mix(cut, result, 31);
        result = HashMix.mix(stamp, result, 31);
        result = HashMix.mix(name, result, 31);
        result = HashMix.mix(shadow, result, 31);
        return Float.hashCode(stampBorder) + result;
    }

    @Override
    public final String toString() {
        String labelText = DpValues.format(label);
        String bodyText = DpValues.format(body);
        String cutText = DpValues.format(cut);
        String stampText = DpValues.format(stamp);
        String shadowText = DpValues.format(shadow);
        String stampBorderText = DpValues.format(stampBorder);
        StringBuilder builder = BuilderHelpers.newBuilder("CartridgeMetrics(label=", labelText, ", body=", bodyText, ", cut=");
        BuilderHelpers.appendAll(builder, cutText, ", stamp=", stampText, ", name=");
        // name is appended raw through StringBuilder.append(float), so it prints like 12.0 rather
        // than in the DpValues.format style used for the other fields.
        return StringConcat.appendToString(builder.append(name).append(", shadow=").append(shadowText).append(", stampBorder="), stampBorderText, ")");
    }
}
