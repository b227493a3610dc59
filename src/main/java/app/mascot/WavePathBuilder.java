/*
 * Draws a wobbling closed outline into a PathBuilder. buildWavePath samples 73 points around a
 * rounded shape fitted to the bounds and pushes each one out along its normal by a time-driven
 * wave. It moves to the first point and joins the rest with lines. The shared instance also picks
 * a random pixelScale in [0, 100) once, when it is created.
 */
package app.mascot;

import geometry.Bounds;
import geometry.OffsetUtils;
import graphics.PathBuilder;
import kotlin.random.Random;

public final class WavePathBuilder {
    public static final WavePathBuilder instance = new WavePathBuilder();
    public final float pixelScale = Random.Default.nextFloat() * 100;

    // Walks 72 steps around a stadium-shaped outline and offsets each point along its normal by a sum of sines.
    public static final void buildWavePath(float amplitude, float time, Bounds bounds, float phase, PathBuilder path) {
        float width = bounds.width();
        float two = 2;
        float radius = width / two;
        // The straight-side length is height minus width, clamped to zero, so bounds wider than
        // they are tall get no straight sides.
        float straight = Math.max(0.0F, bounds.height() - bounds.width());
        float circumference = 6.2831855F * radius;
        // The perimeter is both straight sides plus one full circle; for example, 40 by 100 bounds
        // give a radius of 20, straight sides of 60 and a perimeter of about 245.7.
        float perimeter = two * straight + circumference;
        int i = 0;
        while (true) {
            // i runs from 0 through 72 inclusive, so the last sample sits at a distance equal to
            // the perimeter, which lands back on the start point (left, top + radius).
            float distance = (float) i / 72 * perimeter;
            double distanceD = distance;
            double radiusD = radius;
            double topArcEnd = 3.141592653589793 * radiusD;
            float top = bounds.top;
            float normalX;
            float baseX;
            float baseY;
            float normalY;
            if (distanceD < topArcEnd) {
                double angle = distance / radius + 3.1415927F;
                normalX = (float) Math.cos(angle);
                normalY = (float) Math.sin(angle);
                float centerX = OffsetUtils.x(bounds.center());
                baseX = (float) Math.cos(angle) * radius + centerX;
                baseY = (float) Math.sin(angle) * radius + (top + radius);
            } else {
                double straightD = straight;
                if (distanceD < topArcEnd + straightD) {
                    baseY = distance - radius * 3.1415927F + (top + radius);
                    normalX = 1.0F;
                    // The right side uses bounds.right directly, with the outward normal (1, 0).
                    baseX = bounds.right;
                    normalY = 0.0F;
                } else {
                    float bottom = bounds.bottom;
                    if (distanceD < radiusD * 6.283185307179586 + straightD) {
                        double angle = (distance - radius * 3.1415927F - straight) / radius;
                        normalX = (float) Math.cos(angle);
                        normalY = (float) Math.sin(angle);
                        float centerX = OffsetUtils.x(bounds.center());
                        baseX = (float) Math.cos(angle) * radius + centerX;
                        baseY = (float) Math.sin(angle) * radius + (bottom - radius);
                    } else {
                        baseY = bottom - radius - (distance - circumference - straight);
                        normalX = -1.0F;
                        baseX = bounds.left;
                        normalY = 0.0F;
                    }
                }
            }
            // position runs from 0 to 2π around the outline. The waves use the whole multiples 3,
            // 7 and 13 of it, so the last sample's offset matches the first and the seam is
            // smooth.
            float position = distance / perimeter * 3.1415927F * two;
            float wave = (float) Math.sin(1.7F * time + 3 * position + phase) * 0.5F;
            float wave2 = (float) Math.sin(phase * two + (7 * position - 2.3F * time)) * 0.3F + wave;
            // The weights 0.5, 0.3 and 0.2 sum to 1, so the offset's magnitude never exceeds
            // amplitude.
            float offset = ((float) Math.sin(3.1F * time + position * 13) * 0.2F + wave2) * amplitude;
            float pointX = normalX * offset + baseX;
            float pointY = normalY * offset + baseY;
            if (i == 0) {
                path.moveTo(pointX, pointY);
            } else {
                path.lineTo(pointX, pointY);
            }
            // Closing after the 73rd point ends the subpath; the loop has no other exit.
            if (i == 72) {
                path.close();
                return;
            }
            i++;
        }
    }
}
