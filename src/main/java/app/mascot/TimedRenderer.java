/*
 * Callback that replays a captured start time, end time and flag bits into
 * MascotShareHelpers.BangIndicator when given a composer.
 */
package app.mascot;

public final class TimedRenderer implements l6.e_2 {
   public final long startTime;
   public final long endTime;
   public final int flags;

   public TimedRenderer(int flags, long startTime, long endTime) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.flags = flags;
   }

   @Override
   public Object f(Object composerArg, Object changedArg) {
      // The change value is unboxed only to force the Integer cast, and the result is dropped.
      Q.p_2 composer = (Q.p_2) composerArg;
      ((Integer) changedArg).intValue();
      // As in ContentRenderer, the lowest flag bit is set first, so 2 becomes 3.
      int updatedFlags = Q.d_2.d0(this.flags | 1);
      MascotShareHelpers.BangIndicator(this.startTime, this.endTime, composer, updatedFlags);
      return X5.z_2.a;
   }
}
