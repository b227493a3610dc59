/*
 * Draws one animation frame into a draw scope: nothing when startTimer holds a negative value,
 * otherwise an optional central shape followed by a cloud of particles, all placed relative to the
 * middle of the drawing area. When trailEnabled is set, the wave path is scaled by a
 * squash-then-spring factor timed from trailTimer, and it can also get an offset shadow and a
 * coloured glow. Each particle whose delay has run out gets a radial halo and a wobbling, rotated
 * outline, whose size and opacity follow its age and lifetime. Each offset or saved size set up
 * along the way is reversed in a finally block.
 */
package app.mascot;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

public final class ParticleDrawer implements l6.c_2 {
    public final boolean trailEnabled;
    public final float scale;
    public final IconType wavePath;
    public final TimestampedList particles;
    public final long color;
    public final Q.d0_2 startTimer;
    public final Q.d0_2 trailTimer;
    public final boolean drawShadow;

    public ParticleDrawer(boolean trailEnabled, float scale, IconType wavePath, TimestampedList particles, long color, Q.d0_2 startTimer, Q.d0_2 trailTimer, boolean drawShadow) {
        this.trailEnabled = trailEnabled;
        this.scale = scale;
        this.wavePath = wavePath;
        this.particles = particles;
        this.color = color;
        this.startTimer = startTimer;
        this.trailTimer = trailTimer;
        this.drawShadow = drawShadow;
    }

    @Override
    public final Object b(Object obj) {
        l0.d_2 drawScope = (l0.d_2) obj;
        m6.j_2.e(drawScope, "$this$Canvas");
        if (startTimer.k() < 0) {
            return X5.z_2.a;
        }
        float f = 2;
        // Halves both components of the draw scope's size, e.g. a 200 by 100 area gives (100, 50).
        long center = o6.a_2.a(i0.f_2.d(drawScope.e()) / f, i0.f_2.b(drawScope.e()) / f);
        boolean z = this.trailEnabled;
        long color = this.color;
        if (z) {
            Q.d0_2 timer = this.trailTimer;
            // A trail timer of 0 is read as 10 seconds elapsed, long past the spring's decay, so
            // the shape sits at its resting scale. Otherwise the nanosecond difference is
            // converted to seconds.
            float elapsed = timer.k() == 0L ? 10.0f : (System.nanoTime() - timer.k()) / 1.0E9f;
            // After the first 0.08 s the factor is 1 plus a 24 rad/s cosine damped by exp(-6.5t).
            // At t = 0.08 it is 1.24, and one second in it is within 0.001 of 1.
            float sinceImpact = elapsed - 0.08f;
            // Quick squash first, then a damped spring oscillation
            float interpolate = elapsed < 0.08f ? p.a_2.a(1.0f, (float) Math.pow(1.0f - (elapsed / 0.08f), 2), 0.39f, 0.85f) : 1 + (((float) Math.exp(-(sinceImpact * 6.5f))) * 0.24f * ((float) Math.cos(sinceImpact * 24)));
            float scalePx = drawScope.F(this.scale);
            j0.N_2 path = this.wavePath.path(scalePx);
            float x = i0.c_2.e(center);
            float y = i0.c_2.f(center);
            ((W2.u_2) drawScope.L().t()).E(x, y);
            try {
                R0.a_2 context = drawScope.L();
                // The size read here is written back in the inner finally, next to the matching
                // canvas call, so the scale applied inside never carries into the particle pass,
                // even if drawing throws.
                long savedSize = context.s();
                context.i().p();
                try {
                    ((W2.u_2) context.t()).D(interpolate, interpolate, 0L);
                    if (this.drawShadow) {
                        // Glow radius falls from 21 at impact toward 3, e.g. about 12.9 at t = 0.1
                        // s. A negative elapsed is clamped to 0, so the radius never exceeds 21.
                        float glowRadius = 18 * (float) Math.exp(-Math.max(0.0f, elapsed) * 6) + 3;
                        float shadowOffset = scalePx * 0.07f;
                        ((W2.u_2) drawScope.L().t()).E(shadowOffset, shadowOffset);
                        try {
                            l0.d_2.e0(drawScope, path, j0.v_2.c(0.8f, j0.v_2.b), 0.0f, null, 60);
                        } finally {
                            ((W2.u_2) drawScope.L().t()).E(-shadowOffset, -shadowOffset);
                        }
                        // Fill the shape on the native canvas so it can carry a coloured glow
                        j0.s_2 canvasHolder = drawScope.L().i();
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        float alpha = j0.v_2.e(color);
                        float channelMax = 255;
                        paint.setColor(Color.argb((int) (alpha * channelMax), (int) (j0.v_2.i(color) * channelMax),
                                (int) (j0.v_2.h(color) * channelMax), (int) (j0.v_2.f(color) * channelMax)));
                        // The glow keeps the fill's RGB but uses a fixed alpha of 190, whatever
                        // the colour's own alpha is.
                        paint.setShadowLayer(glowRadius * drawScope.a(), 0.0f, 0.0f,
                                Color.argb(190, (int) (j0.v_2.i(color) * channelMax),
                                (int) (j0.v_2.h(color) * channelMax), (int) (j0.v_2.f(color) * channelMax)));
                        paint.setStyle(Paint.Style.FILL);
                        Canvas canvas = j0.d_2.a(canvasHolder);
                        // Canvas.drawPath needs the android.graphics.Path held by j0.i_2, so any
                        // other path type fails here instead of being drawn.
                        if (!(path instanceof j0.i_2)) {
                            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                        }
                        canvas.drawPath(((j0.i_2) path).a, paint);
                    }
                } finally {
                    context.i().o();
                    context.J(savedSize);
                }
            } finally {
                ((W2.u_2) drawScope.L().t()).E(-x, -y);
            }
        }
        TimestampedList timestampedList = this.particles;
        timestampedList.getClass();
        float density = drawScope.a();
        for (Particle next : (ArrayList<Particle>) timestampedList.entries) {
            // Particles with a positive delay are skipped this frame; because the test is negated,
            // a NaN delay still gets drawn.
            if (!(next.delay > 0.0f)) {
                float progress = next.age / next.lifetime;
                float x2 = i0.c_2.e(center) + (next.x * density);
                float y2 = i0.c_2.f(center) + (next.y * density);
                // Fade out over the last quarter of the lifetime
                float fade = progress > 0.75f ? 1.0f - ((progress - 0.75f) / 0.25f) : 1.0f;
                float size = next.size;
                // Outline radius has a floor of 0.9 before fading: size 2 gives 2.1 and size 0.5
                // gives 0.9. At progress 0.875 the fade is 0.5, which halves either value.
                float radius = (Math.max(0.9f, 1.05f * size) * fade) * density;
                float haloRadius = ((size * 2.1f) * fade) * density;
                // The halo is 2.1 times the size with no floor, and it is skipped once it shrinks
                // to 0.1 or less.
                if (haloRadius > 0.1f) {
                    j0.v_2[] colors = new j0.v_2[]{new j0.v_2(j0.v_2.c(0.95f, color)), new j0.v_2(j0.v_2.c(0.4f, color)), new j0.v_2(j0.v_2.c(0.0f, color))};
                    // Halo opacity ramps in over the first 0.1 units of age, as 0.88 × min(1,
                    // age/0.1), which matches the ramp used for the outline fill.
                    l0.d_2.j0(drawScope, d1.d_2.l(Y5.m_2.n0(colors), o6.a_2.a(x2, y2), haloRadius, 8), haloRadius, o6.a_2.a(x2, y2), 0.88f * Math.min(1.0f, next.age / 0.1f), 12, 48);
                }
                float aspect = next.scale;
                // A negative scale falls back to 1. Otherwise x is stretched by aspect and y is
                // divided by its square root, so aspect 4 gives four times the width and half the
                // height.
                if (aspect < 0.0f) {
                    aspect = 1.0f;
                }
                float phase = next.phase;
                float wobble = (((float) Math.sin((next.age * 1.3f) + phase)) * 0.05f) + 0.12f;
                // Wobbly closed outline sampled at 25 points around the particle
                j0.i_2 newPath = j0.q_2.i();
                for (int i = 0; i < 25; i++) {
                    // i runs from 0 to 24, so the last sample lands a full turn round, on the
                    // first point.
                    float angle = (i / 24.0f) * 6.2832f;
                    // f still holds 2 from the centre calculation, so this term puts two moving
                    // bulges round the outline. The next line adds a three-lobed ripple of
                    // amplitude 0.07.
                    float ripple = ((float) Math.cos(next.age * 4.1f + f * angle + phase)) * wobble + 1;
                    float radiusFactor = ((float) Math.cos(1.7f * phase + (3 * angle - next.age * 5.3f))) * 0.07f + ripple;
                    double d = angle;
                    float pointX = ((float) Math.cos(d)) * radius * radiusFactor * aspect;
                    float pointY = ((float) Math.sin(d)) * radius * radiusFactor / ((float) Math.sqrt(aspect));
                    if (i == 0) {
                        newPath.h(pointX, pointY);
                    } else {
                        newPath.g(pointX, pointY);
                    }
                }
                newPath.d();
                ((W2.u_2) drawScope.L().t()).E(x2, y2);
                try {
                    // Rotation is stored in radians, e.g. 1.5708 is drawn as about 90 degrees.
                    float rotation = next.angle;
                    R0.a_2 context2 = drawScope.L();
                    long savedSize2 = context2.s();
                    context2.i().p();
                    try {
                        // Radians to degrees
                        ((W2.u_2) context2.t()).C(rotation * 57.29578f, 0L);
                        l0.d_2.e0(drawScope, newPath, color, Math.min(1.0f, next.age / 0.1f), null, 56);
                    } finally {
                        context2.i().o();
                        context2.J(savedSize2);
                    }
                } finally {
                    ((W2.u_2) drawScope.L().t()).E(-x2, -y2);
                }
            }
        }
        return X5.z_2.a;
    }
}
