/*
 * Carries the content and callbacks for one share: a required title, optional text fields, an
 * image callback, a file and its name, and an onShared callback. The constructor fills defaults by
 * mask before validating.
 */
package app.mascot;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareRequest {
   public final String title;
   public final String subtitle;
   public final String description;
   public final String footer;
   public final String label;
   public final String link;
   public final Function1 image;
   public final File file;
   public final String fileName;
   public final Function0 fallback;
   public final Function1 onShared;

   // Each set bit of the mask replaces the matching argument with its default.
   public ShareRequest(String kind, String title, String subtitle, String description, String footer, String label, String link, Function1 image, File file, String fileName, Function1 onShared, int mask) {
      // Bits 1 and 2 are never tested, so kind and title must always be passed. For example, mask
      // 2112 (64 | 2048) nulls link and supplies the default onShared.
      if ((mask & 4) != 0) {
         subtitle = null;
      }

      if ((mask & 8) != 0) {
         description = null;
      }

      if ((mask & 16) != 0) {
         footer = null;
      }

      if ((mask & 32) != 0) {
         label = null;
      }

      if ((mask & 64) != 0) {
         link = null;
      }

      if ((mask & 128) != 0) {
         image = null;
      }

      if ((mask & 256) != 0) {
         file = null;
      }

      if ((mask & 512) != 0) {
         fileName = null;
      }

      if ((mask & 2048) != 0) {
         // The default onShared is a SemanticsHandler built with 12, so onShared is non-null
         // whenever bit 2048 is set.
         onShared = (Function1)(new SemanticsHandler(12));
      }

      // kind is checked for null but is not stored in any field.
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onShared, "onShared");
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.footer = footer;
      this.label = label;
      this.link = link;
      this.image = image;
      this.file = file;
      this.fileName = fileName;
      // This constructor always leaves fallback null.
      this.fallback = null;
      this.onShared = onShared;
   }
}
