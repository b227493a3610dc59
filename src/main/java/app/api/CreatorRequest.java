/*
 * Immutable creator request: id, kind, status, note, a createdAt number and an optional decidedAt.
 * equals, hashCode and toString use all six fields in declaration order.
 */
package app.api;

import P2.ComposerHelper;
import b1.StringBuilders;
import m6.Intrinsics;

/** Demande créateur : type, statut, note et dates. */
public final class CreatorRequest {
   public static final ApiClient2 SERIALIZER = new ApiClient2(12);
   public final String id;
   public final String kind;
   public final String status;
   public final String note;
   public final double createdAt;
   public final Double decidedAt;

   public CreatorRequest(String id, String kind, String status, String note, double createdAt, Double decidedAt) {
      this.id = id;
      this.kind = kind;
      this.status = status;
      this.note = note;
      this.createdAt = createdAt;
      this.decidedAt = decidedAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreatorRequest)) {
         return false;
      } else {
         CreatorRequest that = (CreatorRequest) other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.note, that.note)) {
            return false;
         } else if (Double.compare(this.createdAt, that.createdAt) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.decidedAt, that.decidedAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is dereferenced directly and must not be null; kind, status and note are folded in by
      // the helper with multiplier 31.
      int textHash = ComposerHelper.combineString(ComposerHelper.combineString(ComposerHelper.combineString(this.id.hashCode() * 31, 31, this.kind), 31, this.status), 31, this.note);
      int combined = StringBuilders.combineDouble(this.createdAt, textHash, 31);
      Double decided = this.decidedAt;
      int decidedHash;
      // A null decidedAt adds 0 instead of throwing.
      if (decided == null) {
         decidedHash = 0;
      } else {
         decidedHash = decided.hashCode();
      }

      return combined + decidedHash;
   }

   @Override
   public final String toString() {
      // Doubles print through Double.toString, so a createdAt of 1700000000.0 shows as 1.7E9.
      return "CreatorRequest(id=" + this.id + ", kind=" + this.kind + ", status=" + this.status + ", note=" + this.note + ", createdAt=" + this.createdAt + ", decidedAt=" + this.decidedAt + ")";
   }
}
