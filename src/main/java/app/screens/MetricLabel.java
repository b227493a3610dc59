/*
 * Replays a volumeSlider call: the constructor stores its five arguments and change mask, and f
 * calls volumeSlider again with them and the composer it is given.
 */
package app.screens;

/** Restarts {@link StoryUiKt#volumeSlider} with the arguments it was first called with. */
public final class MetricLabel implements l6.e_2 {

  public final String $label;

  public final String $topValue;

  public final double $min;

  public final l6.a_2 $onClick;

  public final l6.c_2 $onValueChange;

  public final int $$changed;

  public MetricLabel(String str, String str2, double d, l6.a_2 function0, l6.c_2 function1, int i) {
    this.$label = str;
    this.$topValue = str2;
    this.$min = d;
    this.$onClick = function0;
    this.$onValueChange = function1;
    this.$$changed = i;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    Q.p_2 composer = (Q.p_2) obj;
    ((Integer) obj2).intValue();
    // The integer argument is ignored, and the stored mask is ORed with 1 before Q.d_2.d0, so 6
    // becomes 7.
    StoryUiKt.volumeSlider(this.$label, this.$topValue, this.$min, this.$onClick, this.$onValueChange, composer, Q.d_2.d0(this.$$changed | 1));
    return X5.z_2.a;
  }
}
