/*
 * Immutable text paired with an optional source string, with equality and hashing over both
 * fields.
 */
package app.api;

import b1.StringBuilders;
import m6.Intrinsics;

public final class Localized {
    public final String text;
    public final String source;

    /**
     * source may be null. text must be non-null, because hashCode calls text.hashCode() directly.
     */
    public Localized(String text, String source) {
        Intrinsics.e(text, "text");
        this.text = text;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Localized)) {
            return false;
        }
        Localized localized = (Localized) other;
        if (!Intrinsics.a(this.text, localized.text)) {
            return false;
        }
        return Intrinsics.a(this.source, localized.source);
    }

    @Override
    public final int hashCode() {
        // text "a" with no source hashes to 97*31 + 0 = 3007.
        return (this.source == null ? 0 : this.source.hashCode()) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Localized(text=");
        sb.append(this.text);
        sb.append(", source=");
        return StringBuilders.appendLast(sb, this.source, ")");
    }
}
