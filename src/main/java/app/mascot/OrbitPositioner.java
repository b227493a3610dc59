/*
 * One function object with two behaviours chosen by mode. Mode 0 turns an angle into an EdgePoint
 * at a radius given by the source function around (centerX, centerY), carrying the unit direction.
 * Any other mode reads the first number of a Pair source, subtracts centerX, multiplies by centerY
 * and wraps the result in W0.h_2.
 */
package app.mascot;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrbitPositioner implements Function1 {
    public OrbitPositioner(Object source, double centerX, double centerY, int mode) {
        this.mode = mode;
        this.source = source;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
            double config = ((Double) obj).doubleValue();
            Function1 configFunction = (Function1) source;
            double drift = ((Number) configFunction.invoke(Double.valueOf(config))).doubleValue();
            // For example angle 0 with radius 10 around (50, 50) gives the point (60, 50) and
            // direction (1, 0).
            return new EdgePoint((Math.cos(config) * drift) + centerX, (Math.sin(config) * drift) + centerY, Math.cos(config), Math.sin(config));
            default:
            W0.b_2 density = (W0.b_2) obj;
            Intrinsics.checkNotNullParameter(density, "$this$offset");
            double value = ((Number) ((Pair) source).getFirst()).doubleValue() - centerX;
            return new W0.h_2(a.a_2.g(o6.a_2.O(value * centerY), 0));
        }
    }

    public final int mode;

    public final Object source;
    public final double centerX;
    public final double centerY;
}
