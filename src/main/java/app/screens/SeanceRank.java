/*
 * Value holding a rank's id, name, a line of text, the next step, a remaining count and the list
 * of steps, with field-by-field equals, hashCode and toString. id, name, line and next may be
 * null. steps must not be null, since equals and hashCode call it directly.
 */
package app.screens;

import java.util.List;

// Rank progress with the next step, remaining count and step list.
public final class SeanceRank {
    public final String id;
    public final String name;
    public final String line;
    public final RankStep next;
    public final int remaining;
    /**
     * Typed Object though the constructor only accepts a List; getSteps casts it back.
     */
    public final Object steps;

    public SeanceRank(String id, String name, String line, RankStep next, int remaining, List<RankStep> list) {
        this.id = id;
        this.name = name;
        this.line = line;
        this.next = next;
        this.remaining = remaining;
        this.steps = list;
    }

    public final List<RankStep> getSteps() {
        return (List) this.steps;
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. Nullable
     * fields go through m6.j_2.a, remaining is compared with !=, and steps uses its own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeanceRank)) {
            return false;
        }
        SeanceRank other = (SeanceRank) obj;
        String str = other.id;
        if (!m6.j_2.a(this.id, str)) {
            return false;
        }
        if (!m6.j_2.a(this.name, other.name)) {
            return false;
        }
        if (!m6.j_2.a(this.line, other.line)) {
            return false;
        }
        if (!m6.j_2.a(this.next, other.next)) {
            return false;
        }
        if (this.remaining != other.remaining) {
            return false;
        }
        if (!this.steps.equals(other.steps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 after
        // each one. remaining is folded in by q.i_2.b, and the steps hash is added last. Because
        // the same fields are used as in equals, objects that are equal get equal hashes.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.line;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        RankStep rankStep = this.next;
        int hashCode4 = (hashCode3 + (rankStep != null ? rankStep.hashCode() : 0)) * 31;
        return this.steps.hashCode() + q.i_2.b(this.remaining, hashCode4, 31);
    }

    @Override
    public final String toString() {
        return "SeanceRank(id=" + this.id + ", name=" + this.name + ", line=" + this.line + ", next=" + this.next + ", remaining=" + this.remaining + ", steps=" + this.steps + ")";
    }
}
