/*
 * Immutable note with an id, text, author and a numeric creation time. Equality and hashing cover
 * all four fields.
 */
package app.api;

public final class PrivateNote {
    public final String id;
    public final String text;
    public final String author;
    /**
     * Primitive double, so it is never null. It is compared with Double.compare rather than ==.
     */
    public final double createdAt;

    public PrivateNote(String id, String text, String author, double createdAt) {
        this.id = id;
        this.text = text;
        this.author = author;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PrivateNote)) {
            return false;
        } else {
            PrivateNote other = (PrivateNote) o;
            if (!m6.j_2.a(this.id, other.id)) {
                return false;
            } else if (!m6.j_2.a(this.text, other.text)) {
                return false;
            } else if (!m6.j_2.a(this.author, other.author)) {
                return false;
            } else {
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
                // matches Double.hashCode, so equal notes always hash alike.
                return Double.compare(this.createdAt, other.createdAt) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly and must be non-null for hashing. createdAt is added last
        // with no multiplier.
        return Double.hashCode(this.createdAt) + P2.a_2.a(P2.a_2.a(this.id.hashCode() * 31, 31, this.text), 31, this.author);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrivateNote(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(")");
        return sb.toString();
    }
}
