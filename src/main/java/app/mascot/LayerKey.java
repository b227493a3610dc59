/*
 * A value key for a badge layer whose equals compares role, color and path. Its hashCode is built
 * from the same three fields, so equal keys always hash alike and the class can serve as a map or
 * set key.
 */
package app.mascot;

public final class LayerKey {
    public final String role;
    public final long color;
    public final String path;

    public LayerKey(long color, String role, String path) {
        this.role = role;
        this.color = color;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LayerKey)) return false;
        LayerKey layerKey = (LayerKey) obj;
        if (!m6.j_2.a(this.role, layerKey.role)) return false;
        if (this.color != layerKey.color) return false;
        return m6.j_2.a(this.path, layerKey.path);
    }

    @Override
    public final int hashCode() {
        // The role hash times 31 is combined with the color and then with the path hash, so
        // changing any one field changes the input to the hash.
        return this.path.hashCode() + p.a_2.c(this.role.hashCode() * 31, 31, this.color);
    }

    @Override
    public final String toString() {
        return b1.a_2.n(new StringBuilder("M0BadgeLayer(role=").append(this.role).append(", color=").append(this.color).append(", path="), this.path, ")");
    }
}
