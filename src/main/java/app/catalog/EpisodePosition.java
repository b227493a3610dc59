/*
 * Immutable pair of season and episode number with value equality over both, usable as a map key
 * or set element.
 */
package app.catalog;

public final class EpisodePosition {
    public final int season;
    public final int number;

    public EpisodePosition(int season, int number) {
        this.season = season;
        this.number = number;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpisodePosition)) {
            return false;
        }
        EpisodePosition other = (EpisodePosition) o;
        int season = other.season;
        if (this.season != season) {
            return false;
        }
        return number == other.number;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is season * 31 + number; (2, 5)
        // gives 67, and (1, 36) also gives 67 while equals still tells them apart.
        int hash = Integer.hashCode(season) * 31;
        return Integer.hashCode(number) + hash;
    }

    @Override
    public final String toString() {
        return H5.d_2.h(new StringBuilder("EpisodePosition(season=").append(season).append(", number="), number, ")");
    }
}
