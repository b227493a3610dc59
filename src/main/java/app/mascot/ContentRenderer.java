/*
 * Callback that captures the arguments of MascotShareHelpers.showProgressBar and replays them each
 * time it is invoked with a composer and a change value.
 */
package app.mascot;

public final class ContentRenderer implements l6.e_2 {
   public final double density;
   public final c0.o_2 modifier;
   public final long startDelay;
   public final long duration;
   public final float alfa;
   public final int flagBits;
   public final int count;

   public ContentRenderer(double density, c0.o_2 modifier, long startDelay, long duration, float alfa, int flagBits, int count) {
      this.density = density;
      this.modifier = modifier;
      this.startDelay = startDelay;
      this.duration = duration;
      this.alfa = alfa;
      this.flagBits = flagBits;
      this.count = count;
   }

   @Override
   public Object f(Object composerArg, Object changedArg) {
      // The change value is cast to Integer only to be discarded; a non-Integer value fails with
      // ClassCastException before anything renders.
      Q.p_2 composer = (Q.p_2) composerArg;
      ((Integer) changedArg).getClass();
      // The stored flag bits get their lowest bit forced on before Q.d_2.d0, so 4 becomes 5 and 5
      // stays 5.
      int updatedFlags = Q.d_2.d0(this.flagBits | 1);
      float alfa = this.alfa;
      int count = this.count;
      MascotShareHelpers.showProgressBar(this.density, this.modifier, this.startDelay, this.duration, alfa, composer, updatedFlags, count);
      return X5.z_2.a;
   }
}
