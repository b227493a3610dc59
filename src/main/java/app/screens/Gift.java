/*
 * Immutable value holder for eight doubles, with field-by-field equality, hashing and a readable
 * toString. Only q and scale have getters; the other fields are read directly.
 */
package app.screens;

public final class Gift {
    public final double q;
    public final double scale;
    public final double sx;
    public final double sy;
    public final double rot;
    public final double opacity;
    public final double dx;
    public final double dy;

    public Gift(double q, double scale, double sx, double sy, double rot, double opacity, double dx, double dy) {
        this.q = q;
        this.scale = scale;
        this.sx = sx;
        this.sy = sy;
        this.rot = rot;
        this.opacity = opacity;
        this.dx = dx;
        this.dy = dy;
    }

    public final double getQ() {
        return this.q;
    }

    public final double getScale() {
        return this.scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gift)) {
            return false;
        }
        Gift gift = (Gift) obj;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike ==; two
        // Gifts are equal only when all eight fields compare equal this way.
        return Double.compare(this.q, gift.q) == 0 && Double.compare(this.scale, gift.scale) == 0 && Double.compare(this.sx, gift.sx) == 0 && Double.compare(this.sy, gift.sy) == 0 && Double.compare(this.rot, gift.rot) == 0 && Double.compare(this.opacity, gift.opacity) == 0 && Double.compare(this.dx, gift.dx) == 0 && Double.compare(this.dy, gift.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from q's hash times 31, folds in scale, sx, sy, rot, opacity and dx in
        // that order through b1.a_2.f with 31, then adds dy's hash with no further multiply, so
        // field order matters.
        int hash = Double.hashCode(this.q) * 31;
        int hash1 = b1.a_2.f(this.scale, hash, 31);
        int hash2 = b1.a_2.f(this.sx, hash1, 31);
        int hash3 = b1.a_2.f(this.sy, hash2, 31);
        int hash4 = b1.a_2.f(this.rot, hash3, 31);
        int hash5 = b1.a_2.f(this.opacity, hash4, 31);
        int hash6 = b1.a_2.f(this.dx, hash5, 31);
        return Double.hashCode(this.dy) + hash6;
    }

    @Override
    public final String toString() {
        return "Gift(q=" + this.q + ", scale=" + this.scale + ", sx=" + this.sx + ", sy=" + this.sy + ", rot=" + this.rot + ", opacity=" + this.opacity + ", dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
