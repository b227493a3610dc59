/*
 * Applies one animated float, read from animation.w, in one of four ways chosen by variant.
 * Variant 0 passes it to i on a graphics layer. Variant 1 draws a glow behind content, sized from
 * the larger side of the draw area. Variant 2 draws a bar on a canvas whose placement follows the
 * value. Variant 3 and every higher value pass it to both j and l on a graphics layer. Every
 * variant returns the unit value.
 */
package app.mascot;

public final class MascotLayerBlock implements l6.c_2 {
    public final int variant;
    public final q.G_2 animation;

    public MascotLayerBlock(q.G_2 animation, int i) {
        this.variant = i;
        this.animation = animation;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        q.G_2 animatedFloat = this.animation;
        switch (this.variant) {
            case 0:
                j0.S_2 graphicsLayerScope = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
                // Variant 0 is used by FeedbackSheet with a value running between 0 and -8.
                graphicsLayerScope.i(((Number) animatedFloat.w.getValue()).floatValue());
                break;
            case 1:
                l0.d_2 drawScope = (l0.d_2) obj;
                m6.j_2.e(drawScope, "$this$drawBehind");
                Q.f0_2 themeColors = app.modul0.ui.AppStyles.appStyleState;
                long mascotZero = app.modul0.ui.AppStyles.getAppStyle().getMascotZero_0d7_KjU();
                // The colour argument is the app style's mascotZero paired with the animated value
                // times 0.45. At a value of 1 that factor is 0.45, and at 0 it is 0.
                long glowColor = j0.v_2.c(((Number) animatedFloat.w.getValue()).floatValue() * 0.45f, mascotZero);
                long size = drawScope.e();
                // An unspecified size cannot be measured
                if (size == 9205357640488583168L) {
                    l3.r_2.A();
                    throw null;
                }
                // Width and height are packed as float bits in the upper and lower half
                float fMax = Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)),
                        Float.intBitsToFloat((int) (size & 0x7fffffffL)));
                // The size argument is (value × 0.3 + 0.55) × the larger side. For example, with a
                // 100 by 60 area it runs from 55 at a value of 0 to 85 at a value of 1.
                l0.d_2.H(drawScope, glowColor, (((Number) animatedFloat.w.getValue()).floatValue() * 0.3f + 0.55f) * fMax, 0L, 0.0f, null, 124);
                break;
            case 2:
                l0.d_2 drawScope2 = (l0.d_2) obj;
                m6.j_2.e(drawScope2, "$this$Canvas");
                long barColor = j0.q_2.d(4294956088L);
                float fWidth = i0.f_2.d(drawScope2.e());
                // The offset's first term is the value times the width, so 0.5 on a 200-wide
                // canvas gives 100. The size term uses 40% of the width, here 80, together with
                // the full height.
                l0.d_2.r(drawScope2, barColor, o6.a_2.a(((Number) animatedFloat.w.getValue()).floatValue() * fWidth, 0.0f), t3.f_2.F(i0.f_2.d(drawScope2.e()) * 0.4f, i0.f_2.b(drawScope2.e())), 0.0f, null, 120);
                break;
            case 3:
                j0.S_2 graphicsLayerScope2 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope2, "$this$graphicsLayer");
                // The same animated value goes to both j and l, so the two properties always move
                // together.
                graphicsLayerScope2.j(((Number) animatedFloat.w.getValue()).floatValue());
                graphicsLayerScope2.l(((Number) animatedFloat.w.getValue()).floatValue());
                break;
            default:
                j0.S_2 graphicsLayerScope3 = (j0.S_2) obj;
                m6.j_2.e(graphicsLayerScope3, "$this$graphicsLayer");
                graphicsLayerScope3.j(((Number) animatedFloat.w.getValue()).floatValue());
                graphicsLayerScope3.l(((Number) animatedFloat.w.getValue()).floatValue());
                break;
        }
        return unit;
    }
}
