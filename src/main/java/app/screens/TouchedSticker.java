/*
 * Value holder for a touched sticker: the chosen ScreenBase, its center stored as a long, and half
 * its height. Equality, hashing and text form use all three fields.
 */
package app.screens;

public final class TouchedSticker {
    public final ScreenBase choice;
    public final long center;
    public final float halfHeight;

    public TouchedSticker(ScreenBase choice, long center, float halfHeight) {
        this.choice = choice;
        this.center = center;
        this.halfHeight = halfHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchedSticker)) {
            return false;
        }
        TouchedSticker that = (TouchedSticker) other;
        // choice must be non-null, because equals and hashCode call methods on it. center is
        // compared through i0.c_2.c. halfHeight uses Float.compare, which agrees with
        // Float.hashCode: NaN equals NaN, and 0.0f differs from -0.0f.
        return this.choice.equals(that.choice)
                && i0.c_2.c(this.center, that.center)
                && Float.compare(this.halfHeight, that.halfHeight) == 0;
    }

    @Override
    public final int hashCode() {
        int r = this.choice.hashCode();
        return Float.hashCode(this.halfHeight) + p.a_2.c(r * 31, 31, this.center);
    }

    @Override
    public final String toString() {
        // center is turned into text by i0.c_2.k rather than printed as the raw long.
        String offsetString = i0.c_2.k(this.center);
        return "TouchedSticker(choice=" + this.choice + ", center=" + offsetString
                + ", halfHeight=" + this.halfHeight + ")";
    }
}
