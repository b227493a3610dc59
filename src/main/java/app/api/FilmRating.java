/*
 * Immutable rating record for a film: id, score, likes count, and liked and published flags;
 * equals, hashCode and toString use all five fields in declaration order.
 */
package app.api;

import p.CanvasRestorer;
import q.HashUtilsInt;
import m6.Intrinsics;

public final class FilmRating {
   public final String id;
   public final int score;
   public final int likes;
   public final boolean liked;
   public final boolean published;

   public FilmRating(String id, int score, int likes, boolean liked, boolean published) {
      this.id = id;
      this.score = score;
      this.likes = likes;
      this.liked = liked;
      this.published = published;
   }

   /**
    * Only id goes through Intrinsics.areEqual; the four primitives are compared with != and the
    * first mismatch returns false.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilmRating)) {
         return false;
      } else {
         FilmRating that = (FilmRating) other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.score != that.score) {
            return false;
         } else if (this.likes != that.likes) {
            return false;
         } else if (this.liked != that.liked) {
            return false;
         } else {
            return this.published == that.published;
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is dereferenced directly, so a FilmRating with a null id throws here.
      int idHash = this.id.hashCode() * 31;
      int withScore = HashUtilsInt.combineInt(this.score, idHash, 31);
      int withLiked = CanvasRestorer.combineBoolean(HashUtilsInt.combineInt(this.likes, withScore, 31), 31, this.liked);
      // published is added last without a multiply, so true and false give hashes 6 apart (1231
      // versus 1237) for otherwise equal ratings.
      return Boolean.hashCode(this.published) + withLiked;
   }

   @Override
   public final String toString() {
      return CanvasRestorer.appendBooleanAndBuild(((new StringBuilder("FilmRating(id=")).append(this.id).append(", score=").append(this.score).append(", likes=").append(this.likes).append(", liked=").append(this.liked).append(", published=")), this.published, ")");
   }
}
