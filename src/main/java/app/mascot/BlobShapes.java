/*
 * Produces wobbling closed outlines: blobPoints samples an edge at evenly spaced angles and pushes
 * each sample along its normal by a time-driven sum of sines, blobPath makes two such rings, and
 * toPath turns a flat point array into a closed Path. hash is a separate helper giving a
 * pseudo-random fraction from two coordinates.
 */
package app.mascot;

import android.graphics.Path;

import X5.Pair;
import l6.Function1;
import m6.Intrinsics;

public final class BlobShapes {

    public static Path toPath(float[] points) {
        Path path = new Path();

        Intrinsics.e(points, "points");
        // Points are interleaved x,y pairs; an odd trailing value is ignored and an empty array
        // yields an empty closed path.
        int i = points.length / 2;
        int i2 = 0;
        while (i2 < i) {
            if (i2 == 0) {
                path.moveTo(points[0], points[1]);
            } else {
                int i3 = i2 * 2;
                path.lineTo(points[i3], points[i3 + 1]);
            }
            i2++;
        }
        path.close();
        return path;
    }

    public static double hash(double x, double y) {
        double dSin = Math.sin((y * 311.7d) + (x * 127.1d)) * 43758.5453d;
        // Subtracting the floor keeps the result in [0, 1) even when the sine product is negative.
        return dSin - Math.floor(dSin);
    }

    public static float[] blobPoints(Function1 sampler, double phase, double scAmp, double time, double scMin, int count) {
        double shapeAsymmetry;
        float[] points = new float[count * 2];
        for (int k = 0; k < count; k++) {
            double angle = (k / (double) count) * 3.141592653589793d * 2;
            EdgePoint point = (EdgePoint) sampler.invoke(Double.valueOf(angle));

            // The weights 0.5, 0.3 and 0.2 sum to 1, so the offset stays within scMin ± scAmp.
            shapeAsymmetry = scAmp * (
                    0.5 * Math.sin((3 * angle + time * 1.7) + phase) +
                            0.3 * Math.sin((7 * angle - 2.3 * time) + phase * 2) +
                            0.2 * Math.sin((13 * angle + time * 3.1))
            ) + scMin;
            int i2 = k * 2;
            double d = point.x;
            points[i2    ] = (float) (d + shapeAsymmetry * point.nx);
            points[i2 + 1] = (float) (point.y + shapeAsymmetry * point.ny);
        }
        return points;
    }

    public static Pair blobPath(Function1 sampler, double time, double scMin, double scAmp) {
        // Both rings have 140 points; the second uses phase 1.3 and scMin 0, so it swings around
        // the sampled edge itself.
        return new Pair(blobPoints(sampler, 0.0d, scAmp, time, scMin, 140), blobPoints(sampler, 1.3d, scAmp, time, 0.0d, 140));
    }
}
