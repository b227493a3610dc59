/*
 * Callback for a drag delta that updates the second value of the pair in valueState and keeps the
 * first. When the pair is null it starts from the values of startState and endState.
 */
package app.screens;

import java.util.List;

public final class RangeClampUpdater implements l6.c_2 {
    public final double scale, offset, minLimit, maxLimit;
    public final Q.X_2 valueState, startState, endState;

    public RangeClampUpdater(double scale, double offset, double minLimit, double maxLimit, Q.X_2 valueState, Q.X_2 startState, Q.X_2 endState) {
        this.scale = scale;
        this.offset = offset;
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
        this.valueState = valueState;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object b(Object obj) {
        float floatValue = ((Float) obj).floatValue();
        List list = StoryUiKt.durationOptions;
        Q.X_2 mutableState = this.valueState;
        X5.j_2 pair = (X5.j_2) mutableState.getValue();
        if (pair == null) {
            pair = new X5.j_2(Double.valueOf(((Number) this.startState.getValue()).doubleValue()), Double.valueOf(((Number) this.endState.getValue()).doubleValue()));
        }
        // The delta is scaled before it is added: second 5, delta 20 and scale 4 give 10. The
        // upper argument to u4.G_2.f is the smaller of minLimit and maxLimit minus the first
        // value, e.g. min(15, 30 - 10) = 15.
        double doubleValue = ((Number) pair.u).doubleValue() + (((double) floatValue) / this.scale);
        double doubleValue2 = this.maxLimit - ((Number) pair.t).doubleValue();
        mutableState.setValue(new X5.j_2(pair.t, Double.valueOf(u4.G_2.f(doubleValue, this.offset, Math.min(this.minLimit, doubleValue2)))));
        return X5.z_2.a;
    }
}
