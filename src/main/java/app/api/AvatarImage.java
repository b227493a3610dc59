/*
 * Immutable description of an avatar picture: id, image url, title, optional credit and a mono
 * flag. equals, hashCode and toString all walk those five fields in the same order.
 */
package app.api;

import p.CanvasRestorer;
import P2.ComposerHelper;
import m6.Intrinsics;

public final class AvatarImage {
   public final String id;
   public final String url;
   public final String title;
   public final String credit;
   public final boolean mono;

   public AvatarImage(String id, String url, String title, String credit, boolean mono) {
      this.id = id;
      this.url = url;
      this.title = title;
      this.credit = credit;
      this.mono = mono;
   }

   /**
    * The four strings are compared first, in declaration order, and mono last as a primitive; any
    * mismatch returns false at once.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvatarImage)) {
         return false;
      } else {
         AvatarImage that = (AvatarImage) other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.credit, that.credit)) {
            return false;
         } else {
            return this.mono == that.mono;
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is dereferenced directly and must not be null; url and title are folded in by the
      // helper with multiplier 31.
      int textHash = ComposerHelper.combineString(ComposerHelper.combineString(this.id.hashCode() * 31, 31, this.url), 31, this.title);
      String creditValue = this.credit;
      int creditHash;
      // A null credit contributes 0 instead of throwing.
      if (creditValue == null) {
         creditHash = 0;
      } else {
         creditHash = creditValue.hashCode();
      }

      int combined = (textHash + creditHash) * 31;
      // Boolean.hashCode is 1231 for true and 1237 for false, so flipping only mono moves the hash
      // by exactly 6.
      return Boolean.hashCode(this.mono) + combined;
   }

   @Override
   public final String toString() {
      return CanvasRestorer.appendBooleanAndBuild(((new StringBuilder("AvatarImage(id=")).append(this.id).append(", url=").append(this.url).append(", title=").append(this.title).append(", credit=").append(this.credit).append(", mono=")), this.mono, ")");
   }
}
