/*
 * Immutable value describing one URL probed to judge availability: the url, the request headers,
 * whether the body is read, and an optional expected type. equals, hashCode and toString each use
 * those four fields in declaration order.
 */
package app.api;

import java.util.Map;
import m6.Intrinsics;
import p.CanvasRestorer;

/** Une URL témoin utilisée pour déterminer la disponibilité. */
public final class AvailabilityTarget {
   public final String url;
   public final Map headers;
   public final boolean readsBody;
   public final String expectedType;

   public AvailabilityTarget(String url, Map headers, boolean readsBody, String expectedType) {
      this.url = url;
      this.headers = headers;
      this.readsBody = readsBody;
      this.expectedType = expectedType;
   }

   /**
    * Fields are checked in declaration order and the first mismatch returns false; readsBody is a
    * primitive compared with !=.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvailabilityTarget)) {
         return false;
      } else {
         AvailabilityTarget that = (AvailabilityTarget) other;
         if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headers, that.headers)) {
            return false;
         } else if (this.readsBody != that.readsBody) {
            return false;
         } else {
            return Intrinsics.areEqual(this.expectedType, that.expectedType);
         }
      }
   }

   @Override
   public final int hashCode() {
      // url is dereferenced directly, so a null url throws here; expectedType alone may be null,
      // and then it adds 0 to the final sum.
      int urlHash = this.url.hashCode() * 31;
      int combined = CanvasRestorer.combineBoolean((this.headers.hashCode() + urlHash) * 31, 31, this.readsBody);
      String type = this.expectedType;
      int typeHash;
      if (type == null) {
         typeHash = 0;
      } else {
         typeHash = type.hashCode();
      }

      return combined + typeHash;
   }

   @Override
   public final String toString() {
      // A null expectedType prints as the text null, e.g. "..., readsBody=false,
      // expectedType=null)".
      return "AvailabilityTarget(url=" + this.url + ", headers=" + this.headers + ", readsBody=" + this.readsBody + ", expectedType=" + this.expectedType + ")";
   }
}
