/*
 * The b method casts its single argument to l0.d_2, divides a float taken from it by 24 into one
 * factor used for both axes, draws the stored images at their offsets, and passes the value s
 * captured beforehand back in a finally block. Because that call sits in finally, it runs even
 * when drawing throws.
 */
package app.mascot;

/**
 * Draws an optional background path and a foreground path, scaled from a 24-unit viewport.
 */
public final class CanvasPainter implements l6.c_2 {
    public final j0.N_2 background;
    public final j0.N_2 foreground;
    public final long foregroundOffset;
    public final long backgroundOffset;

    public CanvasPainter(j0.N_2 background, j0.N_2 foreground, long foregroundOffset, long backgroundOffset) {
        this.background = background;
        this.foreground = foreground;
        this.foregroundOffset = foregroundOffset;
        this.backgroundOffset = backgroundOffset;
    }

    @Override
    public final Object b(Object obj) {
        l0.d_2 drawScope = (l0.d_2) obj;
        m6.j_2.e(drawScope, "$this$Canvas");
        float f = i0.f_2.c(drawScope.e()) / 24.0f;
        R0.a_2 drawContext = drawScope.L();
        long s = drawContext.s();
        drawContext.i().p();
        try {
            ((W2.u_2) drawContext.t()).D(f, f, 0L);
            j0.N_2 image = this.background;
            // A null background is skipped. When present, it is drawn before the foreground, so
            // the foreground is painted after it.
            if (image != null) {
                l0.d_2.e0(drawScope, image, this.backgroundOffset, 0.0F, null, 60);
            }
            l0.d_2.e0(drawScope, this.foreground, this.foregroundOffset, 0.0F, null, 60);
        } finally {
            p.a_2.o(drawContext, s);
        }
        return X5.z_2.a;
    }
}
