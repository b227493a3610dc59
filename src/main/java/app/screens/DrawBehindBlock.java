/*
 * Draws evenly spaced diagonal lines in one tint over a drawing area, inside the rectangle from
 * the origin to the area's width and height. Width and height come from the size returned by e().
 * The draw context's s() value is read before drawing and handed back to p.a_2.o afterwards, both
 * when the loop finishes and when it throws.
 */
package app.screens;

public final class DrawBehindBlock implements l6.Function1 {
    public final float $step;
    public final float $strokeWidthPx;
    public final long $tint;

    public DrawBehindBlock(float step, float strokeWidthPx, long tint) {
        this.$step = step;
        this.$strokeWidthPx = strokeWidthPx;
        this.$tint = tint;
    }

    @Override
    public final Object b(Object obj) {
        final l0.DrawScope drawBehind = (l0.DrawScope) obj;
        m6.Intrinsics.e(drawBehind, "$this$drawBehind");
        float stepPx = drawBehind.F(this.$step);
        float strokePx = drawBehind.F(this.$strokeWidthPx);
        float width = i0.f_2.d(drawBehind.e());
        float height = i0.f_2.b(drawBehind.e());
        R0.a_2 drawContext = drawBehind.L();
        long previousSize = drawContext.s();
        drawContext.i().p();
        try {
            ((W2.u_2) drawContext.t()).q(0.0f, 0.0f, width, height, 1);
            final long tint = this.$tint;
            // Diagonal stripes start one height to the left so the clipped area is fully covered
            for (float x = -i0.f_2.b(drawBehind.e()); x < i0.f_2.d(drawBehind.e()); x += stepPx) {
                l0.DrawScope.P(drawBehind, tint, o6.a_2.a(x, i0.f_2.b(drawBehind.e())), o6.a_2.a(i0.f_2.b(drawBehind.e()) + x, 0.0f), strokePx, 0, null, 496);
            }
            p.a_2.o(drawContext, previousSize);
            return X5.Unit.a;
        } catch (Throwable th) {
            // The same saved value is restored on failure, and the throwable is then rethrown so
            // the caller still sees it.
            p.a_2.o(drawContext, previousSize);
            throw th;
        }
    }
}
