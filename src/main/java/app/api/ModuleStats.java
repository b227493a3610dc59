/*
 * Bundles a module's statistics into one value compared field by field. It holds view, rating,
 * follower and film counts, an hours total, a nullable average rating, and two lists named daily
 * and perFilm. Both lists are kept by the reference passed in, so later changes to them show
 * through this object and change its equality and hash.
 */
package app.api;

import java.util.ArrayList;

public final class ModuleStats {
    public final ArrayList daily;
    public final int films;
    public final int followers;
    public final double hours;
    public final ArrayList perFilm;
    /**
     * May be null; equals and hashCode accept null, and hashing counts it as 0.
     */
    public final Double ratingAverage;
    public final int ratingCount;
    public final int views;

    public ModuleStats(int i, double d, Double d2, int i2, int i3, int i4, ArrayList daily, ArrayList perFilm) {
        this.views = i;
        this.hours = d;
        this.ratingAverage = d2;
        this.ratingCount = i2;
        this.followers = i3;
        this.films = i4;
        this.daily = daily;
        this.perFilm = perFilm;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleStats)) {
            return false;
        }
        ModuleStats moduleStats = (ModuleStats) obj;
        // hours goes through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike
        // ==. The two lists are compared with ArrayList.equals, element by element in order.
        return this.views == moduleStats.views && Double.compare(this.hours, moduleStats.hours) == 0 && m6.j_2.a(this.ratingAverage, moduleStats.ratingAverage) && this.ratingCount == moduleStats.ratingCount && this.followers == moduleStats.followers && this.films == moduleStats.films && this.daily.equals(moduleStats.daily) && this.perFilm.equals(moduleStats.perFilm);
    }

    public final int hashCode() {
        // daily and perFilm are dereferenced directly in equals and hashCode, so both lists must
        // be non-null.
        int iC = b1.a_2.f(this.hours, Integer.hashCode(this.views) * 31, 31);
        Double d = this.ratingAverage;

        return this.perFilm.hashCode() + ((this.daily.hashCode() + q.i_2.b(this.films, q.i_2.b(this.followers, q.i_2.b(this.ratingCount, (iC + (d == null ? 0 : d.hashCode())) * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        return "ModuleStats(views=" + this.views + ", hours=" + this.hours + ", ratingAverage=" + this.ratingAverage + ", ratingCount=" + this.ratingCount + ", followers=" + this.followers + ", films=" + this.films + ", daily=" + this.daily + ", perFilm=" + this.perFilm + ")";
    }
}
