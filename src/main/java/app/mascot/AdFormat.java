/*
 * Immutable value holding a width, a height ratio and a portrait flag, with equals, hashCode and
 * toString all built from those three fields.
 */
package app.mascot;

public final class AdFormat {
    public final float width;
    public final boolean portrait;
    public final float heightRatio;

    public AdFormat(float width, float heightRatio, boolean portrait) {
        this.width = width;
        this.portrait = portrait;
        this.heightRatio = heightRatio;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdFormat)) {
            return false;
        } else {
            AdFormat format = (AdFormat) other;
            float otherWidth = format.width;
            // Width is compared by W0.e_2.c, not by Float.compare as heightRatio is at the end.
            if (!W0.e_2.c(this.width, otherWidth)) {
                return false;
            } else if (this.portrait != format.portrait) {
                return false;
            } else {
                // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as unequal to
                // -0.0f.
                return Float.compare(this.heightRatio, format.heightRatio) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash folds in width first, then portrait, passed with 31 to p.a_2.d, then adds
        // heightRatio's hash. Any change to equals must keep hashing these same three fields.
        int hash = p.a_2.d(Float.hashCode(this.width) * 31, 31, this.portrait);
        return Float.hashCode(this.heightRatio) + hash;
    }

    @Override
    public String toString() {
        // Width is rendered through W0.e_2.d rather than appended as a raw float.
        StringBuilder builder = b1.a_2.p("AdFormat(width=", W0.e_2.d(this.width), ", portrait=");
        builder.append(this.portrait);
        builder.append(", heightRatio=");
        builder.append(this.heightRatio);
        builder.append(")");
        return builder.toString();
    }
}
