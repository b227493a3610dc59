/*
 * Drag callback that turns the pointer's position on a track into a value between start and start
 * plus span. It passes that value to whichever callback the state currently holds, so a replaced
 * callback takes effect on the next drag event.
 */
package app.screens;

import java.util.List;

public final class RangeDragHandler implements l6.e_2 {
    public final Q.X_2 valueCallback;
    public final double start;
    public final double span;
    public final float thumbSize;
    public final float trackWidth;

    public RangeDragHandler(Q.X_2 valueCallback, double start, double span, float thumbSize, float trackWidth) {
        this.valueCallback = valueCallback;
        this.start = start;
        this.span = span;
        this.thumbSize = thumbSize;
        this.trackWidth = trackWidth;
    }

    @Override
    public final Object f(Object change, Object dragAmount) {
        v0.r_2 pointer = (v0.r_2) change;
        ((Float) dragAmount).getClass();
        pointer.a();
        List durationOptions = StoryUiKt.durationOptions;
        l6.c_2 onValueChange = (l6.c_2) this.valueCallback.getValue();
        float x = i0.c_2.e(pointer.c);
        float thumbSize = this.thumbSize;
        // Position along the track mapped to 0..1, then into the value range
        double fraction = u4.G_2.g((x - thumbSize / 2) / Math.max(this.trackWidth - thumbSize, 1.0F), 0.0F, 1.0F);
        onValueChange.b(this.span * fraction + this.start);
        return X5.z_2.a;
    }
}
