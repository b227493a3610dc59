/*
 * Collects two-argument functions in a public list in the order they are added; addContent rejects
 * null, and adding the same function twice stores it twice.
 */
package app.mascot;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCollector {
   public final ArrayList contents = new ArrayList();

   public final void addContent(Function2 content) {
      Intrinsics.checkNotNullParameter(content, "content");
      this.contents.add(content);
   }
}
