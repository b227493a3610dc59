/*
 * Turns drag deltas into an updated value pair stored in valueState. The first component starts
 * from the pending value, or from state.t when none is pending, and moves by the delta divided by
 * dragScale. With dragScale 100, a delta of 50 moves 2.0 to 2.5.
 */
package app.screens;

import java.util.List;

public final class ScrubHandler implements l6.e_2 {
    public final m6.v_2 state;
    public final double dragScale;
    public final double max;
    public final Q.X_2 valueState;

    public ScrubHandler(m6.v_2 dragState, double d, double d2, Q.X_2 mutableState) {
        this.state = dragState;
        this.dragScale = d;
        this.max = d2;
        this.valueState = mutableState;
    }

    @Override
    public final Object f(Object layoutCoordinates, Object obj) {
        Object obj2 = layoutCoordinates;
        float scale = (Float) obj;

        ((v0.r_2) obj2).a();

        List durationOptions = StoryUiKt.durationOptions;
        X5.j_2 value = (X5.j_2) this.valueState.getValue();
        if (value == null) {
            value = (X5.j_2) this.state.t;
        }
        double d3 = ((Number) value.t).doubleValue() + (((double) scale) / this.dragScale);
        double doubleValue = ((Number) ((X5.j_2) this.state.t).u).doubleValue();
        // The new first component goes to u4.G_2.f with 0.0 and max minus state.t's second
        // component, floored at 0. The second component always comes from state.t.
        this.valueState.setValue(new X5.j_2(Double.valueOf(u4.G_2.f(d3, 0.0d, Math.max(this.max - doubleValue, 0.0d))), ((X5.j_2) this.state.t).u));
        return X5.z_2.a;
    }
}
