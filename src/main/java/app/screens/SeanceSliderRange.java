/*
 * Callback that stores the smaller of transferClip and start in minState, then caps hit at start
 * minus transferClip, floored at zero. For example, transferClip 2 and start 5 cap hit at 3.
 */
package app.screens;

public final class SeanceSliderRange
  implements l6.a_2 {
  public final float transferClip;
  public final float start;
  public final Q.X_2 minState;
  public final Q.X_2 hit;

  public SeanceSliderRange(float transferClip, float start, Q.X_2 minState, Q.X_2 hit) {
    this.transferClip = transferClip;
    this.start = start;
    this.minState = minState;
    this.hit = hit;
  }

  @Override
  public final Object a() {
    float transferClip = this.transferClip;
    float start = this.start;
    float min = Math.min(transferClip, start);
    minState.setValue(Float.valueOf(min));
    Q.X_2 hit = this.hit;
    hit.setValue(Float.valueOf(Math.min(StoryEditorUi.readFloat(hit), Math.max(start - transferClip, 0.0F))));
    return X5.z_2.a;
  }
}
