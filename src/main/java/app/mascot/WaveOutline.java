/*
 * Builds a closed wobbling blob outline for a given size. The radii are derived from the size and
 * handed to InterpolateLambda. OrbitPositioner centres that on the middle of the size.
 * BlobShapes.blobPoints then samples 140 points with an amplitude scaled by density and damping.
 * The resulting flat array of x,y pairs is turned into a closed path and returned wrapped in j0.J.
 */
package app.mascot;

import android.provider.Settings;

import app.modul0.Modul0Application;

public final class WaveOutline implements j0.V_2 {
    public final double phase;
    public final double frequency;
    public final double damping;

    public WaveOutline(double phase, double frequency, double damping) {
        this.phase = phase;
        this.frequency = frequency;
        this.damping = damping;
    }

    @Override
    public final j0.M_2 k(long size, W0.k_2 layoutDirection, W0.b_2 density) {
        // Each radius is the size divided by 1.9, a little more than half. For example, a 190×95
        // size gives radiusX 100 and radiusY 50, with the centre at (95, 47.5).
        float radiusX = i0.f_2.d(size) / 1.9f;
        float radiusY = i0.f_2.b(size) / 1.9f;
        float width = i0.f_2.d(size);
        float two = (float)2;
        float halfHeight = i0.f_2.b(size) / two;
        float densityValue = density.a();
        double phase2 = this.phase;
        double frequency2 = this.frequency;
        double damping = this.damping;

        InterpolateLambda interpolate = new InterpolateLambda(radiusX, radiusY, phase2, frequency2, damping, 1);
        OrbitPositioner orbit = new OrbitPositioner(interpolate, width / two, halfHeight, 0);
        // The outline stays still when system animations are turned off
        double amplitude;
        try {
            Modul0Application app = Modul0Application.instance;
            // The setting defaults to 1.0 when it is absent, so only an explicit 0 sets the
            // amplitude to zero.
            if (Settings.Global.getFloat(Modul0Application.instance.getContentResolver(), "animator_duration_scale", 1.0f) == 0f) {
                amplitude = 0.0;
            } else {
                // With damping 0.25 and density 2, the amplitude is 0.75 × 6 = 4.5. A damping of 1
                // also gives 0.
                amplitude = (1 - damping) * (densityValue * (double) 3.0f);
            }
        } catch (Exception e) {
            // If reading the setting throws, the outline falls back to the animated amplitude.
            amplitude = (1 - damping) * (densityValue * (double) 3.0f);
        }
        final float[] points = BlobShapes.blobPoints(orbit, 1.3d, amplitude, this.phase, 0d, 140);

        j0.i_2 path = j0.q_2.i();
        // points is read as x,y pairs. An odd trailing value would be ignored.
        int i = points.length / 2;
        for (int j = 0; j < i; j++) {
            if (j == 0) {
                // The first pair starts the path with path.h. Each later pair is joined with
                // path.g before path.d closes it.
                path.h(points[0], points[1]);
            } else {
                int k = j * 2;
                path.g(points[k], points[k + 1]);
            }
        }
        path.d();

        path.l(0);
        return new j0.J(path);

    }
}
