/*
 * Repeats a DateLabels.DateLabel call with the index, value, modifier, enabled flag, fraction and
 * label flag captured at construction, taking only the composer from invoke's arguments.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedSliderLambda implements Function2 {
    public final int index;
    public final Double value;
    public final c0.o_2 modifier;
    public final boolean enabled;
    public final float fraction;
    public final boolean showLabel;
    public final int changed;

    public ThemedSliderLambda(int i2, Double d2, c0.o_2 modifier, boolean z, float f2, boolean z2, int i3) {
        this.index = i2;
        this.value = d2;
        this.modifier = modifier;
        this.enabled = z;
        this.fraction = f2;
        this.showLabel = z2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set, so 0 becomes 1 and 4 becomes 5, before going
        // through Q.d_2.d0.
        int i2 = Q.d_2.d0(this.changed | 1);
        DateLabels.DateLabel(this.index, this.value, this.modifier, this.enabled, this.fraction, this.showLabel, composer, i2);
        return Unit.INSTANCE;
    }
}
