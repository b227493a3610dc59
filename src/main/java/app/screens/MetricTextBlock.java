/*
 * Replays a timeSlider call: the constructor keeps its six arguments and change mask, and f passes
 * them back to timeSlider with the composer it is given.
 */
package app.screens;

/** Restarts {@link StoryUiKt#timeSlider} with the arguments it was first called with. */
public final class MetricTextBlock implements l6.e_2 {

  public final String $label;

  public final String $presetKey;

  public final double $selectedNumber;

  public final double $topPadding;

  public final double $topRow;

  public final l6.c_2 $video;

  public final int $$changed;

  public MetricTextBlock(String str, String str2, double d, double d2, double d3, l6.c_2 function1, int i) {
    this.$label = str;
    this.$presetKey = str2;
    this.$selectedNumber = d;
    this.$topPadding = d2;
    this.$topRow = d3;
    this.$video = function1;
    this.$$changed = i;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    Q.p_2 composer = (Q.p_2) obj;
    ((Integer) obj2).intValue();
    // The second argument is unboxed but not used; the stored mask gains bit 1 before Q.d_2.d0, so
    // a mask of 0 reaches d0 as 1 and 8 as 9.
    StoryUiKt.timeSlider(this.$label, this.$presetKey, this.$selectedNumber, this.$topPadding, this.$topRow, this.$video, composer, Q.d_2.d0(this.$$changed | 1));
    return X5.z_2.a;
  }
}
