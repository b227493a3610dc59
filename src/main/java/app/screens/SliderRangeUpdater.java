/*
 * Drag callback for a pair of start and length in valueState that moves the start while the end,
 * start plus length, stays fixed. A null pair starts from minState and maxState.
 */
package app.screens;

import java.util.List;

public final class SliderRangeUpdater implements l6.c_2 {
    public final double scale;
    public final double minLimit;
    public final double maxLimit;
    public final Q.X_2 valueState, minState, maxState;

    public SliderRangeUpdater(double scale, double minLimit, double maxLimit, Q.X_2 valueState, Q.X_2 minState, Q.X_2 maxState) {
        this.scale = scale;
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
        this.valueState = valueState;
        this.minState = minState;
        this.maxState = maxState;
    }

    @Override
    public final Object b(Object obj) {
        float floatValue = ((Float) obj).floatValue();
        List list = StoryUiKt.durationOptions;
        Q.X_2 mutableState = this.valueState;
        X5.j_2 pair = (X5.j_2) mutableState.getValue();
        if (pair == null) {
            pair = new X5.j_2(Double.valueOf(((Number) this.minState.getValue()).doubleValue()), Double.valueOf(((Number) this.maxState.getValue()).doubleValue()));
        }
        Number number = (Number) pair.t;
        double doubleValue = number.doubleValue();
        double doubleValue2 = doubleValue + ((Number) pair.u).doubleValue();
        double doubleValue3 = number.doubleValue() + (((double) floatValue) / this.scale);
        // Example: pair (2, 8) gives end 10, and delta 30 at scale 10 moves start to 5. u4.G_2.f
        // gets lower max(10 - minLimit, 0) and upper 10 - maxLimit, so minLimit 9 and maxLimit 3
        // give 1 and 7.
        double start = u4.G_2.f(doubleValue3, Math.max(doubleValue2 - this.minLimit, 0.0d), doubleValue2 - this.maxLimit);
        // The length is recomputed from the fixed end, so a resulting start of 5 stores (5, 5).
        mutableState.setValue(new X5.j_2(Double.valueOf(start), Double.valueOf(doubleValue2 - start)));
        return X5.z_2.a;
    }
}
