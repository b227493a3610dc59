/*
 * Wraps one call to ReportSheetKt.c as a two-argument function of a composer and an integer. Each
 * call replays the captured show flag, dismiss callback, modifier and content.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
   public final boolean show;
   public final Function0 onDismiss;
   public final c0.o_2 modifier;
   public final Y.a_2 content;
   public final int changed;
   public final int changed1;
   public final int mode;

   public ContentLambda2(boolean show, Function0 onDismiss, c0.o_2 modifier, Y.a_2 content, int changed, int changed1, int mode) {
      this.mode = mode;
      this.show = show;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Q.p_2 composer;
      int $changed;
      int changed1;
      // Both branches make the same call, so the mode value has no effect on the result.
      switch (this.mode) {
         case 0:
            composer = (Q.p_2)p1;
            ((Integer)p2).intValue();
            // The integer argument is unboxed and then ignored. The stored changed value is used
            // instead: its lowest bit is set, so 6 becomes 7, and the result goes through
            // Q.d_2.d0.
            changed1 = this.changed | 1;
            $changed = Q.d_2.d0(changed1);
            // changed1 is forwarded unmodified as the final argument.
            ReportSheetKt.c(this.show, this.onDismiss, this.modifier, this.content, composer, $changed, this.changed1);
            return Unit.INSTANCE;
         default:
            composer = (Q.p_2)p1;
            ((Integer)p2).intValue();
            changed1 = this.changed | 1;
            $changed = Q.d_2.d0(changed1);
            ReportSheetKt.c(this.show, this.onDismiss, this.modifier, this.content, composer, $changed, this.changed1);
            return Unit.INSTANCE;
      }

   }
}
