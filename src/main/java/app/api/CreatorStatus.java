/*
 * Immutable snapshot of a user's creator state: approval flag, optional byte quota, bytes used, a
 * channel list and optional request and program. equals compares all six fields in order, and
 * hashCode folds them in the same order with 31 as multiplier, using 0 for a null quotaBytes,
 * request or program.
 */
package app.api;

import java.util.ArrayList;
import p.CanvasRestorer;
import m6.Intrinsics;

/** État créateur de l'utilisateur. */
public final class CreatorStatus {
   public final boolean approved;
   public final Long quotaBytes;
   public final long usedBytes;
   /**
    * Must not be null: equals and hashCode call it directly.
    */
   public final ArrayList channels;
   public final CreatorRequest request;
   public final CreatorProgram program;

   public CreatorStatus(boolean approved, Long quotaBytes, long usedBytes, ArrayList channels, CreatorRequest request, CreatorProgram program) {
      this.approved = approved;
      this.quotaBytes = quotaBytes;
      this.usedBytes = usedBytes;
      this.channels = channels;
      this.request = request;
      this.program = program;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreatorStatus)) {
         return false;
      } else {
         CreatorStatus that = (CreatorStatus) other;
         if (this.approved != that.approved) {
            return false;
         } else if (!Intrinsics.areEqual(this.quotaBytes, that.quotaBytes)) {
            return false;
         } else if (this.usedBytes != that.usedBytes) {
            return false;
         } else if (!this.channels.equals(that.channels)) {
            return false;
         } else if (!Intrinsics.areEqual(this.request, that.request)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.program, that.program);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the start value is 38161 or
      // 38347.
      int approvedHash = Boolean.hashCode(this.approved) * 31;
      Long quota = this.quotaBytes;
      int quotaHash;
      if (quota == null) {
         quotaHash = 0;
      } else {
         quotaHash = quota.hashCode();
      }

      int withUsed = CanvasRestorer.combineLong((approvedHash + quotaHash) * 31, 31, this.usedBytes);
      int withChannels = (this.channels.hashCode() + withUsed) * 31;
      CreatorRequest requestValue = this.request;
      int requestHash;
      if (requestValue == null) {
         requestHash = 0;
      } else {
         requestHash = requestValue.hashCode();
      }

      int withRequest = (withChannels + requestHash) * 31;
      CreatorProgram programValue = this.program;
      int programHash = 0;
      if (programValue != null) {
         programHash = programValue.hashCode();
      }

      return withRequest + programHash;
   }

   @Override
   public final String toString() {
      // request and program print through their own toString, or as null when absent.
      return "CreatorStatus(approved=" + this.approved + ", quotaBytes=" + this.quotaBytes + ", usedBytes=" + this.usedBytes + ", channels=" + this.channels + ", request=" + this.request + ", program=" + this.program + ")";
   }
}
