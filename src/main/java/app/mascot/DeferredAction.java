/*
 * Defers a call to MascotShareHelpers.launchAnimation until invoked. It holds the scope, the show
 * flag and the two q.c_2 values that it passes along. Every invocation repeats the call with the
 * same captured values, so invoking twice launches twice.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
   public final C6.c_2 scope;
   public final boolean show;
   public final q.c_2 intensity;
   public final q.c_2 fade;
   public final int mode;

   public DeferredAction(C6.c_2 scope, boolean show, q.c_2 intensity, q.c_2 fade, int mode) {
      this.mode = mode;
      this.scope = scope;
      this.show = show;
      this.intensity = intensity;
      this.fade = fade;
   }

   @Override
   public final Object invoke() {

      C6.c_2 scope;
      boolean show;
      q.c_2 intensity;
      q.c_2 fade;
      // Mode 0 and every other mode take the identical path, so the mode does not change what is
      // launched.
      switch (this.mode) {
         case 0:
            scope = this.scope;
            show = this.show;
            intensity = this.intensity;
            fade = this.fade;
            MascotShareHelpers.launchAnimation(scope, show, intensity, fade);
            return Unit.INSTANCE;
         default:
            scope = this.scope;
            show = this.show;
            intensity = this.intensity;
            fade = this.fade;
            MascotShareHelpers.launchAnimation(scope, show, intensity, fade);
            return Unit.INSTANCE;
      }

   }
}
