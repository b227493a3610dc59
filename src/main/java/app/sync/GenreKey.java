/*
 * A HomeRow keyed by one genre string. equals needs another GenreKey and leaves the genre
 * comparison to m6.j_2.a, hashCode is the genre's own hash, and toString prints Genre(genre=...).
 */
package app.sync;

public final
class GenreKey extends HomeRow {
    public final String genre;

    public GenreKey(String genre) {
        m6.j_2.e(genre, "genre");
        this.genre = genre;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreKey)) {
            return false;
        }
        GenreKey genreKey = (GenreKey) obj;
        return m6.j_2.a(this.genre, genreKey.genre);
    }

    @Override
    public final int hashCode() {
        return this.genre.hashCode();
    }

    @Override
    public final String toString() {
        return b1.a_2.n(new StringBuilder("Genre(genre="), this.genre, ")");
    }
}
