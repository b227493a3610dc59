/*
 * Draws one of two icons on a DrawScope, chosen by mode, with outerColor and innerColor. Mode 0
 * makes three DrawScope.H calls around a shared value f. Any other mode builds one path from three
 * points and passes that same path to DrawScope.e0 twice, first with outerColor and then with
 * innerColor and a strokeStyle.
 */
package app.screens;

public final class CanvasIconDrawer implements l6.Function1 {

    public final int mode;
    public final long outerColor;
    public final long innerColor;

    public CanvasIconDrawer(int mode, long outerColor, long innerColor) {
        this.mode = mode;
        this.outerColor = outerColor;
        this.innerColor = innerColor;
    }

    @Override
    public final Object b(Object obj) {
        float f, divisor;
        switch (this.mode) {
            case 0:
                l0.DrawScope $this$androidx_compose_foundation_Canvas = (l0.DrawScope) obj;
                m6.Intrinsics.e($this$androidx_compose_foundation_Canvas, "$this$Canvas");
                // f is half of i0.f_2.c of the scope's e() value, and divisor is 3% of that same
                // value; with 100 this gives f = 50 and divisor = 3, so the outerColor call is
                // shifted by 3 on both axes.
                f = i0.f_2.c($this$androidx_compose_foundation_Canvas.e()) / 2;
                divisor = i0.f_2.c($this$androidx_compose_foundation_Canvas.e()) * 0.03f;
                long j = i0.c_2.i($this$androidx_compose_foundation_Canvas.c0(), o6.a_2.a(divisor, divisor));
                long j2 = this.outerColor;
                // outerColor is drawn at the shifted position j, then innerColor at 0L with no
                // shift, then a third call with an l0.g built from F(3) and with f reduced by
                // F(1.5).
                l0.DrawScope.H($this$androidx_compose_foundation_Canvas, j2, f, j, 0.0f, null, 120);
                long j3 = this.innerColor;
                l0.DrawScope.H($this$androidx_compose_foundation_Canvas, j3, f, 0L, 0.0f, null, 124);
                l0.DrawScope.H($this$androidx_compose_foundation_Canvas, j0.v_2.b, f - $this$androidx_compose_foundation_Canvas.F(1.5f), 0L, 0.0f, new l0.g($this$androidx_compose_foundation_Canvas.F(3), 0.0f, 0, 0, null, 30), 108);
                return X5.Unit.a;
            default:
                l0.DrawScope $this$androidx_compose_foundation_Canvas2 = (l0.DrawScope) obj;
                m6.Intrinsics.e($this$androidx_compose_foundation_Canvas2, "$this$Canvas");
                j0.i_2 $this$androidx_compose_foundation_Canvas_u24lambda_u249 = j0.q_2.i();
                // The three points are (0, b), (d / 2, 0) and (d, b) of the size; a size whose d
                // is 40 and b is 30 gives (0, 30), (20, 0) and (40, 30).
                $this$androidx_compose_foundation_Canvas_u24lambda_u249.h(0.0f, i0.f_2.b($this$androidx_compose_foundation_Canvas2.e()));
                $this$androidx_compose_foundation_Canvas_u24lambda_u249.g(i0.f_2.d($this$androidx_compose_foundation_Canvas2.e()) / 2.0f, 0.0f);
                $this$androidx_compose_foundation_Canvas_u24lambda_u249.g(i0.f_2.d($this$androidx_compose_foundation_Canvas2.e()), i0.f_2.b($this$androidx_compose_foundation_Canvas2.e()));
                $this$androidx_compose_foundation_Canvas_u24lambda_u249.d();
                long j4 = this.outerColor;
                l0.DrawScope.e0($this$androidx_compose_foundation_Canvas2, $this$androidx_compose_foundation_Canvas_u24lambda_u249, j4, 0.0f, null, 60);
                // Only the second e0 call gets strokeStyle, which is built from F(2); the first
                // call passes null in that position.
                l0.g strokeStyle = new l0.g($this$androidx_compose_foundation_Canvas2.F(2), 0.0f, 0, 0, null, 30);
                long j5 = this.innerColor;
                l0.DrawScope.e0($this$androidx_compose_foundation_Canvas2, $this$androidx_compose_foundation_Canvas_u24lambda_u249, j5, 0.0f, strokeStyle, 52);
                return X5.Unit.a;
        }
    }
}
