/*
 * Holds the look of a story chip: its fill, ink colour, border width and colour, shadow, and a
 * text-only flag. It defines value equality, hashing and a readable string form over all six
 * fields. The fill may be null, and both equals and hashCode handle that case.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class StoryChipStyle {

    public final j0.v_2 fill;

    public final long ink;

    public final float border;

    public final long borderColor;

    public final float shadow;

    public final boolean textOnly;

    /**
     * The colour arguments are packed longs. The fill is an object that may be null.
     */
    public StoryChipStyle(j0.v_2 colorValue, long j7, float f7, long j8, float f8, boolean z6) {
        this.fill = colorValue;
        this.ink = j7;
        this.border = f7;
        this.borderColor = j8;
        this.shadow = f8;
        this.textOnly = z6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryChipStyle)) {
            return false;
        }
        StoryChipStyle other = (StoryChipStyle) obj;
        // The ink and border colours are compared with j0.v_2.d rather than ==. The floats use
        // Float.compare, so two NaN values count as equal while 0.0 and -0.0 do not.
        return Intrinsics.areEqual(this.fill, other.fill) && j0.v_2.d(this.ink, other.ink) && Float.compare(this.border, other.border) == 0 && j0.v_2.d(this.borderColor, other.borderColor) && Float.compare(this.shadow, other.shadow) == 0 && this.textOnly == other.textOnly;
    }

    @Override
    public final int hashCode() {
        j0.v_2 colorValue = this.fill;
        // A null fill adds 0. Otherwise the fill's packed value a is hashed, so fills with equal
        // packed values hash the same.
        int fillHash = (colorValue == null ? 0 : Long.hashCode(colorValue.a)) * 31;
        int colorClassValue = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
        // The fields are folded in with a multiplier of 31 in this order: fill, ink, border,
        // borderColor, shadow. The textOnly hash is added last without a multiplier.
        return Boolean.hashCode(this.textOnly) + p.a_2.b(this.shadow, p.a_2.c(p.a_2.b(this.border, p.a_2.c(fillHash, 31, this.ink), 31), 31, this.borderColor), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoryChipStyle(fill=");
        sb.append(this.fill);
        sb.append(", ink=");
        // Colours are formatted through j0.v_2.j instead of being printed as raw longs.
        sb.append(j0.v_2.j(this.ink));
        sb.append(", border=");
        sb.append(this.border);
        sb.append(", borderColor=");
        sb.append(j0.v_2.j(this.borderColor));
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", textOnly=");
        return p.a_2.i(sb, this.textOnly, ")");
    }
}
