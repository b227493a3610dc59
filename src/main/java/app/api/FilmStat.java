/*
 * Immutable per-film statistics: id, title, view count, hours, an optional rating and a rating
 * count. equals, hashCode and toString use all six fields in declaration order.
 */
package app.api;

import H5.FloatConverter;
import b1.StringBuilders;
import P2.ComposerHelper;
import q.HashUtilsInt;
import m6.Intrinsics;

public final class FilmStat {
   public final String id;
   public final String title;
   public final int views;
   public final double hours;
   public final Double rating;
   public final int ratingCount;

   public FilmStat(String id, String title, int views, double hours, Double rating, int ratingCount) {
      this.id = id;
      this.title = title;
      this.views = views;
      this.hours = hours;
      this.rating = rating;
      this.ratingCount = ratingCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilmStat)) {
         return false;
      } else {
         FilmStat that = (FilmStat) other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (this.views != that.views) {
            return false;
         } else if (Double.compare(this.hours, that.hours) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.rating, that.rating)) {
            return false;
         } else {
            return this.ratingCount == that.ratingCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is dereferenced directly and must not be null; title, views and hours are folded in by
      // helpers with multiplier 31.
      int textHash = ComposerHelper.combineString(this.id.hashCode() * 31, 31, this.title);
      int withViews = HashUtilsInt.combineInt(this.views, textHash, 31);
      int withHours = StringBuilders.combineDouble(this.hours, withViews, 31);
      Double ratingValue = this.rating;
      int ratingHash;
      // A null rating adds 0 instead of throwing.
      if (ratingValue == null) {
         ratingHash = 0;
      } else {
         ratingHash = ratingValue.hashCode();
      }

      int combined = (withHours + ratingHash) * 31;
      // Integer.hashCode is the value itself, so a ratingCount of 4 adds exactly 4.
      return Integer.hashCode(this.ratingCount) + combined;
   }

   @Override
   public final String toString() {
      // Doubles print through Double.toString, e.g. hours of 12.5 shows as 12.5, and a null rating
      // prints as null.
      return FloatConverter.appendIntAndBuild((new StringBuilder("FilmStat(id=")).append(this.id).append(", title=").append(this.title).append(", views=").append(this.views).append(", hours=").append(this.hours).append(", rating=").append(this.rating).append(", ratingCount="), this.ratingCount, ")");
   }
}
