/*
 * Immutable record of five fields with value equality, a matching hash and a readable toString.
 * pkg is handled as nullable, while hashCode dereferences id and glyph directly.
 */
package app.mascot;

import app.common.CanvasRestorer;
import app.strings.StringBuilders;
import app.support.ComposerHelper;

public final class Destination {
    public final String id;
    public final String label;
    public final String pkg;    // peut être null
    public final long brand;
    public final String glyph;

    public Destination(String id, String label, String pkg, String glyph, long brand) {
        this.id = id;
        this.label = label;
        this.pkg = pkg;
        this.brand = brand;
        this.glyph = glyph;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Destination)) return false;
        Destination d = (Destination) other;
        if (!m6.j_2.a(this.id, d.id)) return false;
        if (!m6.j_2.a(this.label, d.label)) return false;
        if (!m6.j_2.a(this.pkg, d.pkg)) return false;
        // brand is compared through j0.v_2.d rather than ==, and toString formats it through
        // j0.v_2.j.
        if (!j0.v_2.d(this.brand, d.brand)) return false;
        if (!m6.j_2.a(this.glyph, d.glyph)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in order. It takes id's hash times 31 and combines it with
        // label, then adds pkg's hash (0 when null). That sum is multiplied by 31 and combined
        // with brand, and finally glyph's hash is added on top.
        int result = ComposerHelper.hashWith(this.id.hashCode() * 31, 31, this.label);
        String not = this.pkg;
        return this.glyph.hashCode() + CanvasRestorer.hashWith((result + (not != null ? not.hashCode() : 0)) * 31, 31, this.brand);
    }

    @Override
    public final String toString() {
        String brandStr = j0.v_2.j(this.brand);
        StringBuilder sb = new StringBuilder("Destination(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", pkg=");
        ComposerHelper.appendAll(sb, this.pkg, ", brand=", brandStr, ", glyph=");
        return StringBuilders.appendAndBuild(sb, this.glyph, ")");
    }
}
