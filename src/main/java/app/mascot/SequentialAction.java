/*
 * Runs a first callback, then the action held by a BrutalAction, in that order on every
 * invocation; if the first call throws, the second does not run. The mode field does not change
 * this behaviour.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
   public final Function0 first;
   public final BrutalAction originalAction;
   public final int mode;

   public SequentialAction(Function0 first, BrutalAction originalAction, int mode) {
      this.mode = mode;
      this.first = first;
      this.originalAction = originalAction;
   }

   @Override
   public final Object invoke() {

      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            this.first.invoke();
            this.originalAction.action.invoke();
            return unit;
         default:
            this.first.invoke();
            this.originalAction.action.invoke();
            return unit;
      }

   }
}
