/*
 * Immutable holder of six strings with field-by-field equality, hashing and a text form over all
 * six in declaration order.
 */
package app.screens;

public final class EarnedWear {
    public final String id;
    public final String tab;
    public final String slot;
    public final String name;
    public final String origin;
    public final String fem;

    public EarnedWear(String id, String tab, String slot, String name, String origin, String fem) {
        // Only fem is passed to m6.j_2.e; the other five values are stored without that call.
        m6.j_2.e(fem, "fem");
        this.id = id;
        this.tab = tab;
        this.slot = slot;
        this.name = name;
        this.origin = origin;
        this.fem = fem;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise the other object must be an EarnedWear
        // matching on every field through m6.j_2.a.
        if (this != obj) {
            if (!(obj instanceof EarnedWear earnedWear)) {
                return false;
            }
            if (!m6.j_2.a(this.id, earnedWear.id) || !m6.j_2.a(this.tab, earnedWear.tab) || !m6.j_2.a(this.slot, earnedWear.slot) || !m6.j_2.a(this.name, earnedWear.name) || !m6.j_2.a(this.origin, earnedWear.origin) || !m6.j_2.a(this.fem, earnedWear.fem)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id's hash seeds the chain, tab, slot, name and origin are folded in through P2.a_2.a
        // with 31, and fem's hash is added last; equals checks the same six fields, so equal
        // objects hash alike.
        return this.fem.hashCode() + P2.a_2.a(P2.a_2.a(P2.a_2.a(P2.a_2.a(this.id.hashCode() * 31, 31, this.tab), 31, this.slot), 31, this.name), 31, this.origin);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("EarnedWear(id=");
        sb.append(this.id);
        sb.append(", tab=");
        sb.append(this.tab);
        sb.append(", slot=");
        sb.append(this.slot);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", fem=");
        return b1.a_2.n(sb, this.fem, ")");
    }
}
