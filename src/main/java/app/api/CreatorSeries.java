/*
 * Immutable series entry for a creator: name, summary and optional poster url, with getName as the
 * only accessor beside the public fields; equals, hashCode and toString use all three.
 */
package app.api;

import b1.StringBuilders;
import P2.ComposerHelper;
import m6.Intrinsics;

/** Série d'un créateur : nom, résumé et affiche. */
public final class CreatorSeries {
   public final String name;
   public final String summary;
   public final String posterUrl;

   public CreatorSeries(String name, String summary, String posterUrl) {
      this.name = name;
      this.summary = summary;
      this.posterUrl = posterUrl;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreatorSeries)) {
         return false;
      } else {
         CreatorSeries that = (CreatorSeries) other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.summary, that.summary)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.posterUrl, that.posterUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      // name is dereferenced directly and must not be null.
      int textHash = ComposerHelper.combineString(this.name.hashCode() * 31, 31, this.summary);
      String poster = this.posterUrl;
      int posterHash;
      // A null posterUrl adds 0; it is the last term and is added without a further multiply by
      // 31.
      if (poster == null) {
         posterHash = 0;
      } else {
         posterHash = poster.hashCode();
      }

      return textHash + posterHash;
   }

   @Override
   public final String toString() {
      // The printed label is posterURL, not the field name posterUrl.
      return StringBuilders.appendStringAndBuild((new StringBuilder("CreatorSeries(name=")).append(this.name).append(", summary=").append(this.summary).append(", posterURL="), this.posterUrl, ")");
   }
}
