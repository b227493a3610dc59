/*
 * Draws the mascot on a canvas. Each call to b casts its argument to the draw scope and reads the
 * current tint from the color holder. It passes the scope's width and height, with that tint, to
 * the renderer's update, then asks the renderer to draw onto the scope's canvas at the same size.
 * All three mode branches run identical steps, so the mode given to the constructor never changes
 * what is drawn.
 */
package app.screens;

import app.mascot.MascotRenderer;

public final class CanvasDrawAction implements l6.c_2 {
    public final int mode;
    public final Q.d0_2 color;
    public final MascotRenderer painter;

    public CanvasDrawAction(Q.d0_2 colorState, MascotRenderer mascotRenderer, int i) {
        this.mode = i;
        this.color = colorState;
        this.painter = mascotRenderer;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.mode;
        l0.d_2 drawScope = (l0.d_2) obj;
        switch (i) {
            case 0:
                m6.j_2.e(drawScope, "$this$Canvas");
                long tint = this.color.k();
                float width = i0.f_2.d(drawScope.e());
                float height = i0.f_2.b(drawScope.e());
                MascotRenderer mascotRenderer = this.painter;
                // update is called before draw so the renderer holds this frame's size and tint
                // when it draws; width and height are read again from drawScope.e() for the draw
                // call rather than reusing the locals.
                mascotRenderer.update(width, height, tint);
                mascotRenderer.draw(j0.d_2.a(drawScope.L().i()), i0.f_2.d(drawScope.e()), i0.f_2.b(drawScope.e()));
                return X5.z_2.a;
            case 1:
                m6.j_2.e(drawScope, "$this$Canvas");
                long tint2 = this.color.k();
                float width2 = i0.f_2.d(drawScope.e());
                float height2 = i0.f_2.b(drawScope.e());
                MascotRenderer mascotRenderer2 = this.painter;
                mascotRenderer2.update(width2, height2, tint2);
                mascotRenderer2.draw(j0.d_2.a(drawScope.L().i()), i0.f_2.d(drawScope.e()), i0.f_2.b(drawScope.e()));
                return X5.z_2.a;
            default:
                m6.j_2.e(drawScope, "$this$Canvas");
                long tint3 = this.color.k();
                float width3 = i0.f_2.d(drawScope.e());
                float height3 = i0.f_2.b(drawScope.e());
                MascotRenderer mascotRenderer3 = this.painter;
                mascotRenderer3.update(width3, height3, tint3);
                mascotRenderer3.draw(j0.d_2.a(drawScope.L().i()), i0.f_2.d(drawScope.e()), i0.f_2.b(drawScope.e()));
                return X5.z_2.a;
        }
    }
}
