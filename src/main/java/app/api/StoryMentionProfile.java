/*
 * Links a profile id to a name shown in a story. Two values are equal when both id and name match,
 * and the hash is the name's hash plus 31 times the id's hash.
 */
package app.api;

public final class StoryMentionProfile {
    public final String id;
    public final String name;

    public StoryMentionProfile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StoryMentionProfile)) {
            return false;
        } else {
            StoryMentionProfile other = (StoryMentionProfile) o;
            if (!m6.j_2.a(this.id, other.id)) {
                return false;
            } else {
                return m6.j_2.a(this.name, other.name);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode throws NullPointerException if id or name is
        // null. The constructor does not check for this.
        return this.name.hashCode() + this.id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StoryMentionProfile(id=");
        sb.append(this.id);
        sb.append(", name=");
        return b1.a_2.n(sb, this.name, ")");
    }
}
