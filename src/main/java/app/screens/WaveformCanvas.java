/*
 * Draws one bar per moment on a canvas. A bar's x is the moment's time divided by the duration,
 * clamped to 0..1 and scaled to the canvas width, and the bar rises from the bottom edge with a
 * height that grows with the moment's strength.
 */
package app.screens;

import java.util.List;

public final class WaveformCanvas implements l6.c_2 {
    public final List moments;
    public final double duration;
    public final boolean active;
    public final double progress;

    public WaveformCanvas(List moments, double duration, boolean active, double progress) {
        this.moments = moments;
        this.duration = duration;
        this.active = active;
        this.progress = progress;
    }

    @Override
    public final Object b(Object receiver) {
        l0.d_2 drawScope = (l0.d_2) receiver;
        m6.j_2.e(drawScope, "$this$Canvas");
        float barWidth = drawScope.F(3);
        for (Moment moment : (List<Moment>) this.moments) {
            float position = u4.G_2.g((float) (moment.t / this.duration), 0.0f, 1.0f);
            float x = position * i0.f_2.d(drawScope.e());
            // Height is canvas height × (0.75·strength + 0.25) × 0.55. On a canvas 200 high,
            // strength 0 gives 27.5 and strength 1 gives 110.
            float barHeight = i0.f_2.b(drawScope.e()) * ((moment.strength * 0.75f) + 0.25f) * 0.55f;
            // Moments past the current progress are dimmed while inactive
            long color = !this.active && moment.t > this.progress ? j0.v_2.c(0.28f, j0.v_2.d) : j0.q_2.d(4294956088L);
            long offset = o6.a_2.a(x - (barWidth / 2), i0.f_2.b(drawScope.e()) - barHeight);
            l0.d_2.r(drawScope, color, offset, t3.f_2.F(barWidth, barHeight), 0.0f, null, 120);
        }
        return X5.z_2.a;
    }
}
