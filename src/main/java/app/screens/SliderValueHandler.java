/*
 * Turns a drag position into a value between minValue and minValue + valueRange, and passes it to
 * whatever callback valueState holds at that moment.
 */
package app.screens;

import java.util.List;

public final class SliderValueHandler implements l6.c_2 {
    public final double minValue;
    public final double valueRange;
    public final float thumbWidth;
    public final float trackWidth;
    public final Q.X_2 valueState;

    public SliderValueHandler(Q.X_2 mutableState, double d, double d2, float f, float f2) {
        this.valueState = mutableState;
        this.minValue = d;
        this.valueRange = d2;
        this.thumbWidth = f;
        this.trackWidth = f2;
    }

    @Override
    public final Object b(Object obj) {
        i0.c_2 offset = (i0.c_2) obj;
        List durationOptions = StoryUiKt.durationOptions;
        l6.c_2 onValueChange = (l6.c_2) this.valueState.getValue();
        float position = i0.c_2.e(offset.a);
        float thumbWidth = this.thumbWidth;
        // Fraction of the usable track, clamped to [0, 1]
        double fraction = u4.G_2.g((position - thumbWidth / 2) / Math.max(this.trackWidth - thumbWidth, 1.0F), 0.0F, 1.0F);
        onValueChange.b(this.valueRange * fraction + this.minValue);
        return X5.z_2.a;
    }
}
