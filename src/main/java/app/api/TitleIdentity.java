/*
 * Identifies a title by a list of ids, a list of titles, a year and an optional tmdbKey. Two
 * values are equal only when all four match, and the hash folds them in that order.
 */
package app.api;

import java.util.ArrayList;

public final class TitleIdentity {
    /**
     * Both lists are raw ArrayLists stored as passed. Their contents take part in equals and
     * hashCode, so a caller's later change shifts both results.
     */
    public final ArrayList ids;
    public final ArrayList titles;
    public final int year;
    public final String tmdbKey;

    public TitleIdentity(ArrayList ids, ArrayList titles, int year, String tmdbKey) {
        this.ids = ids;
        this.titles = titles;
        this.year = year;
        this.tmdbKey = tmdbKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TitleIdentity)) {
            return false;
        } else {
            TitleIdentity other = (TitleIdentity) o;
            // ids and titles are compared by calling equals on this object's list, so both must be
            // non-null.
            if (!this.ids.equals(other.ids)) {
                return false;
            } else if (!this.titles.equals(other.titles)) {
                return false;
            } else if (this.year != other.year) {
                return false;
            } else {
                return m6.j_2.a(this.tmdbKey, other.tmdbKey);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.ids.hashCode() * 31;
        result = (this.titles.hashCode() + result) * 31;
        // year is folded in as a plain int. 0 is an ordinary value here, not a marker for a
        // missing year.
        result = q.i_2.b(this.year, result, 31);
        String tmdbKey = this.tmdbKey;
        // A null tmdbKey adds 0 as the final term, with no multiply after it.
        return result + (tmdbKey == null ? 0 : tmdbKey.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TitleIdentity(ids=");
        sb.append(this.ids);
        sb.append(", titles=");
        sb.append(this.titles);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", tmdbKey=");
        return b1.a_2.n(sb, this.tmdbKey, ")");
    }
}
