/*
 * Immutable comment record with an id, author id, name and avatar, text and a numeric creation
 * time; equals and hashCode cover all six fields, so comments that match in every field count as
 * equal.
 */
package app.api;

import app.modul0.lib.Avatar;

public final class ClipComment {

    public final String id;

    public final String authorId;

    public final String authorName;

    public final Avatar authorAvatar;

    public final String text;

    public final double createdAt;

    public ClipComment(String id, String authorId, String authorName, Avatar authorAvatar, String text, double createdAt) {
        this.id = id;
        this.authorId = authorId;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.text = text;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClipComment)) {
            return false;
        }
        ClipComment other = (ClipComment) o;
        // createdAt goes through Double.compare rather than ==, so two NaN times count as equal
        // while 0.0 and -0.0 do not, which keeps equals in line with Double.hashCode below.
        return m6.j_2.a(id, other.id)
                && m6.j_2.a(authorId, other.authorId)
                && m6.j_2.a(authorName, other.authorName)
                && m6.j_2.a(authorAvatar, other.authorAvatar)
                && m6.j_2.a(text, other.text)
                && Double.compare(createdAt, other.createdAt) == 0;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold as equals' field order; every object field is hashed without a
        // null guard, and the double is hashed with Double.hashCode so equal createdAt values, NaN
        // included, hash alike.
        int result = id.hashCode();
        result = result * 31 + authorId.hashCode();
        result = result * 31 + authorName.hashCode();
        result = result * 31 + authorAvatar.hashCode();
        result = result * 31 + text.hashCode();
        result = result * 31 + Double.hashCode(createdAt);
        return result;
    }

    @Override
    public final String toString() {
        return "ClipComment(id=" + id + ", authorID=" + authorId + ", authorName=" + authorName + ", authorAvatar="
                + authorAvatar + ", text=" + text + ", createdAt=" + createdAt + ")";
    }
}
