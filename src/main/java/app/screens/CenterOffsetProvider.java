/*
 * Turns a packed position into an integer offset by subtracting half of the scaled offsetDp from
 * both components and subtracting fraction times 60, scaled by density.a(), from the second
 * component.
 */
package app.screens;

public final class CenterOffsetProvider implements l6.c_2 {
    public final long offset;
    public final W0.b_2 density;
    public final float fraction;
    public final float offsetDp;

    public CenterOffsetProvider(long j, W0.b_2 densityScaler, float f, float f2) {
        this.offset = j;
        this.density = densityScaler;
        this.fraction = f;
        this.offsetDp = f2;
    }

    @Override
    public final Object b(Object obj) {
        W0.b_2 densityScaler = (W0.b_2) obj;
        m6.j_2.e(densityScaler, "$this$offset");
        long j = this.offset;
        float xOf = i0.c_2.e(j) - (this.density.F(this.offsetDp) / 2);
        float f = this.fraction;
        // For example, if density.F returns 20, density.a() returns 2 and fraction is 0.5, the
        // second component drops by 10 + 60 = 70. The (int) casts then truncate any remainder
        // toward zero.
        long packed = a.a_2.g((int) xOf, (int) ((i0.c_2.f(j) - (this.density.F(this.offsetDp) / 2)) - (this.density.a() * (f * 60))));
        return new W0.h_2(packed);
    }
}
