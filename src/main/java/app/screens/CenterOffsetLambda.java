/*
 * Holds a size, a density object and an offset, and on each call returns a W0.h_2 built from one
 * packed value whose two parts are each lowered by half of density.F(offsetDp).
 */
package app.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CenterOffsetLambda implements Function1 {
    public final long size;
    public final W0.b_2 density;
    public final float offsetDp;

    public CenterOffsetLambda(long size, W0.b_2 density, float offsetDp) {
        this.size = size;
        this.density = density;
        this.offsetDp = offsetDp;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only null-checked; the result depends on the stored fields alone.
        Intrinsics.checkNotNullParameter((W0.b_2) obj, "$this$offset");
        long size = this.size;
        float centerX = i0.c_2.e(size);
        W0.b_2 density = this.density;
        float offsetDp = this.offsetDp;
        float offsetPx = density.F(offsetDp);
        float half = 2;
        // Shift the position back by half of the offset on both axes
        long packed = a.a_2.g((int) (centerX - offsetPx / half), (int) (i0.c_2.f(size) - density.F(offsetDp) / half));
        return new W0.h_2(packed);
    }
}
