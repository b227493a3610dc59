/*
 * Immutable ranking entry for a film: id, title, optional jury, public and overall scores, and the
 * jury and public vote counts. equals, hashCode and toString use all seven fields in declaration
 * order, and each null score hashes as 0.
 */
package app.api;

import P2.ComposerHelper;
import m6.Intrinsics;
import q.HashUtilsInt;

/** Film classé avec les notes du jury et du public. */
public final class RankedFilm {
   public final String id;
   public final String title;
   public final Double jury;
   public final int juryCount;
   public final Double publicScore;
   public final int publicCount;
   public final Double score;

   public RankedFilm(String id, String title, Double jury, int juryCount, Double publicScore, int publicCount, Double score) {
      this.id = id;
      this.title = title;
      this.jury = jury;
      this.juryCount = juryCount;
      this.publicScore = publicScore;
      this.publicCount = publicCount;
      this.score = score;
   }

   /**
    * The three scores are boxed Doubles compared through Intrinsics.areEqual, while the two counts
    * are primitives compared with !=.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RankedFilm)) {
         return false;
      } else {
         RankedFilm that = (RankedFilm) other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.jury, that.jury)) {
            return false;
         } else if (this.juryCount != that.juryCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.publicScore, that.publicScore)) {
            return false;
         } else if (this.publicCount != that.publicCount) {
            return false;
         } else {
            return Intrinsics.areEqual(this.score, that.score);
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is dereferenced directly and must not be null; title is folded in by the helper with
      // multiplier 31.
      int textHash = ComposerHelper.combineString(this.id.hashCode() * 31, 31, this.title);
      Double juryValue = this.jury;
      int juryHash;
      if (juryValue == null) {
         juryHash = 0;
      } else {
         juryHash = juryValue.hashCode();
      }

      // The running value is multiplied by 31 after each nullable term, so with jury null this is
      // textHash times 31.
      int withJury = (textHash + juryHash) * 31;
      int withJuryCount = HashUtilsInt.combineInt(this.juryCount, withJury, 31);
      Double publicValue = this.publicScore;
      int publicHash;
      if (publicValue == null) {
         publicHash = 0;
      } else {
         publicHash = publicValue.hashCode();
      }

      int withPublic = (withJuryCount + publicHash) * 31;
      int withPublicCount = HashUtilsInt.combineInt(this.publicCount, withPublic, 31);
      Double scoreValue = this.score;
      int scoreHash = 0;
      if (scoreValue != null) {
         scoreHash = scoreValue.hashCode();
      }

      // score is the last term and is added without a further multiply.
      return withPublicCount + scoreHash;
   }

   @Override
   public final String toString() {
      // The printed label for publicScore is public, e.g. "..., public=null, publicCount=0,
      // score=null)" when both those scores are null and publicCount is 0.
      return "RankedFilm(id=" + this.id + ", title=" + this.title + ", jury=" + this.jury + ", juryCount=" + this.juryCount + ", public=" + this.publicScore + ", publicCount=" + this.publicCount + ", score=" + this.score + ")";
   }
}
