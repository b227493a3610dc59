/*
 * Holds one source entry: an episode, a module, a server, ok and fail counts, an optional ms value
 * and a list of languages. Equality and hashing cover all seven fields. ok, fail and languages are
 * not final and can be reassigned after construction, and doing so changes the equals and hashCode
 * results.
 */
package app.api;

import java.util.List;

public final class KnownSource {
    public final String episode;
    public final String module;
    public final String server;
    /**
     * ok and fail are the only mutable ints and both feed hashCode. If an instance sits in a
     * hash-based set or map, take it out before changing either count and put it back afterwards,
     * or lookups will miss it.
     */
    public int ok;
    public int fail;
    /**
     * Nullable; hashCode counts a null ms as 0.
     */
    public final Integer ms;
    /**
     * Raw List with no element type. hashCode calls languages.hashCode() directly, so the field
     * must stay non-null even though it can be reassigned.
     */
    public List languages;

    public KnownSource(String episode, String module, String server, int ok, int fail, Integer ms, List languages) {
        m6.j_2.e(module, "module");
        m6.j_2.e(languages, "languages");
        this.episode = episode;
        this.module = module;
        this.server = server;
        this.ok = ok;
        this.fail = fail;
        this.ms = ms;
        this.languages = languages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof KnownSource)) {
            return false;
        } else {
            KnownSource other = (KnownSource) o;
            if (!m6.j_2.a(this.episode, other.episode)) {
                return false;
            } else if (!m6.j_2.a(this.module, other.module)) {
                return false;
            } else if (!m6.j_2.a(this.server, other.server)) {
                return false;
            } else if (this.ok != other.ok) {
                return false;
            } else if (this.fail != other.fail) {
                return false;
            } else if (!m6.j_2.a(this.ms, other.ms)) {
                return false;
            } else {
                return m6.j_2.a(this.languages, other.languages);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null episode or ms adds 0.
        int result = P2.a_2.a(P2.a_2.a((this.episode == null ? 0 : this.episode.hashCode()) * 31, 31, this.module), 31, this.server);
        // The fold keeps the field order of equals. ok and fail are folded in that order, then ms,
        // then languages, which is added last with no further multiply by 31.
        result = q.i_2.b(this.ok, result, 31);
        result = q.i_2.b(this.fail, result, 31);
        Integer ms = this.ms;
        result = (result + (ms == null ? 0 : ms.hashCode())) * 31;
        return this.languages.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KnownSource(episode=");
        sb.append(this.episode);
        sb.append(", module=");
        sb.append(this.module);
        sb.append(", server=");
        sb.append(this.server);
        sb.append(", ok=");
        sb.append(this.ok);
        sb.append(", fail=");
        sb.append(this.fail);
        sb.append(", ms=");
        sb.append(this.ms);
        sb.append(", languages=");
        sb.append(this.languages);
        sb.append(")");
        return sb.toString();
    }
}
