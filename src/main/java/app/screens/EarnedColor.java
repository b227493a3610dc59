/*
 * An immutable holder for four strings. Its equality, hash and text form are built field by field,
 * so two instances with the same id, name, value and origin compare equal and hash alike.
 */
package app.screens;

import common.Outlines;
import shared.ComposerHelper;

public final class EarnedColor {
    public final String id;
    public final String name;
    public final String value;
    public final String origin;

    public EarnedColor(String id, String name, String value, String origin) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EarnedColor)) {
            return false;
        }
        EarnedColor other = (EarnedColor) o;
        // Fields are compared in the order id, name, value, origin, and the first difference ends
        // the check.
        if (!m6.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!m6.Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!m6.Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        if (!m6.Intrinsics.areEqual(origin, other.origin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds id, name and value with multiplier 31 through the helper and then adds
        // origin's hash. Because id.hashCode() and origin.hashCode() are called directly, a null
        // id or origin makes this throw a NullPointerException.
        int hash = ComposerHelper.hashString(ComposerHelper.hashString(id.hashCode() * 31, 31, name), 31, value);
        return origin.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return Outlines.appendLast(new StringBuilder("EarnedColor(id=").append(id).append(", name=").append(name).append(", value=")
                .append(value).append(", origin="), origin, ")");
    }
}
