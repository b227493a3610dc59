/*
 * Holds a movie-genre string, a TV-genre string and a map of extra entries as an immutable value.
 * Equality, hash and text form all cover these three fields. Either genre string may be null,
 * while extra is passed to m6.j_2.e with its name before being stored.
 */
package app.api;

import java.util.Map;

public final class DiscoverSpec {
    public final String movieGenres;
    public final String tvGenres;
    public final Map extra;

    public DiscoverSpec(String str, String str2) {
        // The two-argument form fills extra with Y5.v_2.t.
        this(str, str2, Y5.v_2.t);
    }

    public DiscoverSpec(String str, String str2, Map extra) {
        m6.j_2.e(extra, "extra");
        this.movieGenres = str;
        this.tvGenres = str2;
        this.extra = extra;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoverSpec)) {
            return false;
        }
        DiscoverSpec discoverSpec = (DiscoverSpec) obj;
        return m6.j_2.a(this.movieGenres, discoverSpec.movieGenres) && m6.j_2.a(this.tvGenres, discoverSpec.tvGenres) && m6.j_2.a(this.extra, discoverSpec.extra);
    }

    public final int hashCode() {
        String str = this.movieGenres;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.tvGenres;
        // A null string counts as 0, so the result is (h(movieGenres)*31 + h(tvGenres))*31 +
        // extra.hashCode().
        return this.extra.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "DiscoverSpec(movieGenres=" + this.movieGenres + ", tvGenres=" + this.tvGenres + ", extra=" + this.extra + ")";
    }
}
