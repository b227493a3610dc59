/*
 * Draws one frame of the intro animation for a given progress value and picks one of two scenes by
 * kind: kind 0 paints the title reveal, and any other kind paints the burst. Nothing is kept
 * between calls, because each frame is derived from progress and the constructor arguments. The
 * title scene draws its glyphs into an offscreen layer and masks that layer with a sweeping
 * gradient. It then draws sparks and the tagline outside the mask. The burst scene reads its
 * geometry from a WaveLayout and its colors from a WavePalette, and it undoes the canvas changes
 * it makes inside finally blocks.
 */
package app.screens;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable holder of one frame's inputs. The three Object slots are cast differently depending on
 * kind, so a caller must pass the types the chosen branch expects.
 */
public final class IntroDrawer implements l6.c_2 {
    /**
     * 0 selects the title reveal; every other value falls through to the burst branch.
     */
    public final int kind;
    /**
     * Animation clock in the units of the timing constants below. For example, the tagline starts
     * fading in at 1.18 and the burst starts exiting at 1.55.
     */
    public final double progress;
    /**
     * A Theme for kind 0, otherwise a WaveLayout.
     */
    public final Object primary;
    /**
     * The title Typeface for kind 0, otherwise a WavePalette.
     */
    public final Object secondary;
    /**
     * The tagline Typeface for kind 0. Otherwise an object whose getValue result is cast to
     * FadeState and may be null.
     */
    public final Object tertiary;

    public IntroDrawer(double progress, Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object b(Object obj) {
        switch (kind) {
            case 0: {
                // Title reveal: glowing letters, the bouncing zero, sparks and the tagline
                l0.d_2 this$Canvas = (l0.d_2) obj;
                m6.j_2.e(this$Canvas, "$this$Canvas");
                Typeface typeface = (Typeface) secondary;
                m6.j_2.b(typeface);
                Typeface typeface2 = (Typeface) tertiary;
                m6.j_2.b(typeface2);
                // Fits the artwork to the smaller of the two ratios so it never overflows either
                // axis. For example, a 2540x1080 canvas gives min(2, 1) = 1.
                double scale = Math.min(i0.f_2.d(this$Canvas.e()) / 1270.0, i0.f_2.b(this$Canvas.e()) / 1080.0);
                double centerX = i0.f_2.d(this$Canvas.e()) / 2.0;
                double centerY = i0.f_2.b(this$Canvas.e()) / 2.0;
                double time = progress;
                // Maps time 0.08..0.80 onto 0..pi and clamps outside that range. At time 0.44 the
                // ratio is 0.5 and the angle is pi/2.
                double revealAngle = Math.min(1.0, Math.max(0.0, (time - 0.08) / 0.7200000000000001)) * 3.141592653589793;
                // Cosine ease raised to the power 1.3. At the midpoint above the text is about
                // 0.41 opaque, and it reaches 1 at time 0.80.
                double textAlpha = Math.pow(0.5 - Math.cos(revealAngle) * 0.5, 1.3);
                double pulseT = time - 0.53;
                // Takes the larger of a Gaussian flash peaking at time 0.53 and a ramp that
                // settles at 0.32 times a flicker between 0.7 and 1.0. The glow therefore spikes
                // to 1 and then holds a lower shimmer.
                double glow = Math.max(Math.exp(-Math.pow(pulseT / 0.16, 2.0)),
                        (0.5 - Math.cos(Math.min(1.0, Math.max(0.0, pulseT / 0.3)) * 3.141592653589793) * 0.5)
                        * 0.32 * (Math.sin(13.823007675795091 * time) * 0.15 + 0.85));
                // The gradient centre sweeps from 10 to 105 percent with the same cosine ease as
                // the text.
                double maskCenter = (0.5 - Math.cos(revealAngle) * 0.5) * 95 + 10;
                double zeroT = time - 0.9;
                double settleT = zeroT - 0.08;
                // Pop-in scale of the zero followed by a damped wobble
                double zeroScale;
                if (zeroT < 0.0) {
                    zeroScale = 0.0;
                } else if (zeroT < 0.08) {
                    // Quadratic ease-out that overshoots to 1.24 at zeroT 0.08. For example, zeroT
                    // 0.04 gives 0.75 * 1.24 = 0.93.
                    zeroScale = (1.0 - Math.pow(1.0 - zeroT / 0.08, 2.0)) * 1.24;
                } else {
                    // At settleT 0 this gives 1 + 0.24 = 1.24, which matches the end of the
                    // pop-in. The wobble then decays at rate 6.5.
                    double damping = Math.exp(-settleT * 6.5) * 0.24;
                    zeroScale = 1 + Math.cos(24 * settleT) * damping;
                }
                double squash;
                // Squash starts at sin(0) = 0 when the wobble begins, so width and height stretch
                // in opposite directions without a jump.
                if (zeroT < 0.08) {
                    squash = 0.0;
                } else {
                    double damping = Math.exp(-settleT * 6.5) * 0.09;
                    squash = Math.sin(settleT * 24) * damping;
                }
                double zeroShadow;
                if (zeroT < 0.0) {
                    zeroShadow = 0.0;
                } else {
                    // The shadow radius starts at 40 when the zero appears and decays towards 6.
                    zeroShadow = 6.0 + Math.exp(-zeroT * 6.0) * 34;
                }
                Canvas canvas = j0.d_2.a(this$Canvas.L().i());
                Paint paint = new Paint(1);
                paint.setTypeface(typeface);
                // Everything up to restoreToCount is drawn into this layer, so the gradient mask
                // below affects only the title and not the sparks or tagline.
                int nSaveLayer = canvas.saveLayer(0.0f, 0.0f, i0.f_2.d(this$Canvas.e()), i0.f_2.b(this$Canvas.e()), null);
                // Even with no glow, the glow opacity is still 0.04 times textAlpha.
                double glowAlpha = (0.34 * glow + 0.04) * textAlpha;
                int sdk = Build.VERSION.SDK_INT;
                ArrayList glyphCenters = IntroAnimation2.glyphCenters;
                List glyphs = IntroAnimation2.glyphs;
                List glyphWidths = IntroAnimation2.glyphWidths;
                Theme theme = (Theme) primary;
                // Blurred glow behind the title
                if (sdk >= 28 && glowAlpha > 0.003) {
                    // Glyphs are enlarged by up to 8 percent at full glow, and x and y are
                    // corrected by the same factor. At grow 1 the baseline is 120 + 540 = 660, the
                    // same as the sharp text.
                    double grow = glow * 0.08 + 1;
                    paint.setTextSize((float) (300 * scale * grow));
                    paint.setColor(IntroAnimation2.withAlpha(theme.glowColor, glowAlpha));
                    paint.setMaskFilter(new BlurMaskFilter(IntroAnimation2.blurRadius((50 * glow + 24) * scale),
                            BlurMaskFilter.Blur.NORMAL));
                    // Only the first five glyphs are drawn here; index 5 is reserved for the
                    // animated zero.
                    for (int i = 0; i < 5; i++) {
                        canvas.drawText((String) glyphs.get(i),
                                IntroAnimation2.screenX(centerX, scale,
                                ((Number) glyphCenters.get(i)).doubleValue()
                                - ((Number) glyphWidths.get(i)).doubleValue() / 2.0 * grow),
                                IntroAnimation2.screenY(centerY, scale, 120.0 * grow + 540), paint);
                    }
                    // Removed so the sharp pass below is not blurred.
                    paint.setMaskFilter(null);
                }
                if (textAlpha > 0.003) {
                    paint.setTextSize((float) (300 * scale));
                    long textColor = theme.textColor;
                    float red = j0.v_2.i(textColor);
                    // The components read from textColor are multiplied by boost and capped at 1,
                    // which brightens the text by up to 30 percent at full glow. The fourth
                    // component is passed through unchanged.
                    float boost = (float) (glow * 0.3 + 1);
                    paint.setColor(IntroAnimation2.withAlpha(j0.q_2.e(Math.min(1.0f, red * boost),
                            Math.min(1.0f, j0.v_2.h(textColor) * boost),
                            Math.min(1.0f, j0.v_2.f(textColor) * boost), j0.v_2.e(textColor), 16), textAlpha));
                    paint.setShadowLayer(IntroAnimation2.blurRadius((12 * glow + 4) / 2.0 * scale), 0.0f, 0.0f,
                            IntroAnimation2.withAlpha(theme.shadowColor, (0.2 * glow + 0.15) * textAlpha));
                    for (int i = 0; i < 5; i++) {
                        canvas.drawText((String) glyphs.get(i),
                                IntroAnimation2.screenX(centerX, scale,
                                ((Number) glyphCenters.get(i)).doubleValue() - ((Number) glyphWidths.get(i)).doubleValue() / 2.0),
                                IntroAnimation2.screenY(centerY, scale, 660.0), paint);
                    }
                    // Cleared so the zero can set its own shadow.
                    paint.clearShadowLayer();
                }
                // The zero with its slash, scaled around its center
                if (zeroT >= 0.0) {
                    float pivotX = IntroAnimation2.screenX(centerX, scale, ((Number) glyphCenters.get(5)).doubleValue());
                    float pivotY = IntroAnimation2.screenY(centerY, scale, 540.0);
                    // This outer save undoes the scale. The inner save at the slash undoes the
                    // translate and rotate.
                    canvas.save();
                    canvas.scale((float) ((1.0 - squash) * zeroScale), (float) ((1.0 + squash) * zeroScale), pivotX, pivotY);
                    double textSize = 300 * scale;
                    paint.setTextSize((float) textSize);
                    paint.setColor(j0.q_2.P(theme.accentColor));
                    paint.setShadowLayer(IntroAnimation2.blurRadius(zeroShadow / 2.0 * scale), 0.0f, 0.0f,
                            IntroAnimation2.withAlpha(theme.accentGlowColor, 0.7));
                    canvas.drawText("0",
                            IntroAnimation2.screenX(centerX, scale,
                            ((Number) glyphCenters.get(5)).doubleValue() - ((Number) glyphWidths.get(5)).doubleValue() / 2.0),
                            IntroAnimation2.screenY(centerY, scale, 660.0), paint);
                    // The slash is 0.67 and 0.09 of the text size, centred on the pivot, tilted 28
                    // degrees and nudged up by 0.035 of the text size.
                    double slashLength = textSize * 0.6699999999999999;
                    double slashWidth = textSize * 0.09;
                    canvas.save();
                    canvas.translate(pivotX, pivotY);
                    canvas.rotate(28.0f);
                    canvas.translate(0.0f, (float) (-0.035 * textSize));
                    canvas.drawRect((float) (-slashWidth / 2.0), (float) (-slashLength / 2.0), (float) (slashWidth / 2.0),
                            (float) (slashLength / 2.0), paint);
                    canvas.restore();
                    paint.clearShadowLayer();
                    canvas.restore();
                }
                // Fades the layer in from left to right
                Paint maskPaint = new Paint();
                // With DST_IN the layer keeps its pixels in proportion to the gradient's alpha.
                // Pixels left of maskCenter-24 are fully kept, and pixels right of maskCenter+24
                // are removed, since the end color 0 has zero alpha. These percentages are of 1920
                // design units.
                maskPaint.setShader(new LinearGradient(
                        IntroAnimation2.screenX(centerX, scale, (maskCenter - 24.0) / 100.0 * 1920.0), 0.0f,
                        IntroAnimation2.screenX(centerX, scale, (maskCenter + 24.0) / 100.0 * 1920.0), 0.0f,
                        -16777216, 0, Shader.TileMode.CLAMP));
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawRect(0.0f, 0.0f, i0.f_2.d(this$Canvas.e()), i0.f_2.b(this$Canvas.e()), maskPaint);
                // Compositing the layer at this point applies the mask to it.
                canvas.restoreToCount(nSaveLayer);
                // Sparks bursting out of the zero
                Paint sparkPaint = new Paint(1);
                Paint glowPaint = new Paint(1);
                // Each of the 22 sparks takes its angle, delay, lifetime, travel and size from
                // noise, and each property has its own seed formula.
                for (int i = 0; i < 22; i++) {
                    double angle = IntroAnimation2.noise(i * 3 + 1) * 3.141592653589793 * 2.0;
                    double delay = IntroAnimation2.noise(i * 5 + 2) * 0.08;
                    double lifetime = IntroAnimation2.noise(i * 7 + 3) * 0.45 + 0.55;
                    // A spark starts at time 0.98 plus its delay and is drawn only while its age
                    // lies within 0..lifetime.
                    double age = time - 0.98 - delay;
                    if (!(age < 0.0) && !(age > lifetime)) {
                        double travel = IntroAnimation2.noise(i * 11 + 4) * 120 + 50;
                        double remaining = 1.0 - age / lifetime;
                        // Cubic ease-out: the spark covers most of its travel early and slows near
                        // the end.
                        double distance = (1.0 - Math.pow(remaining, 3)) * travel;
                        double cos = Math.cos(angle);
                        double index = i;
                        // Starts on an ellipse 62 wide and 112 tall around the zero. It adds a
                        // horizontal wobble of 5 and drifts upward 45 units per unit of age.
                        double offsetX = Math.sin(age * 5 + index) * 5 + (62 + distance) * cos;
                        double offsetY = (distance * 0.8 + 112) * Math.sin(angle) - 45 * age;
                        double size = IntroAnimation2.noise(i * 13 + 5) * 4 + 2.5;
                        double fadeIn = Math.min(1.0, age / 0.05);
                        // Fades in over the first 0.05 of age, decays with remaining^1.4, and
                        // flickers between 0.4 and 1.0 of that value.
                        double sparkAlpha = Math.pow(remaining, 1.4) * fadeIn * (Math.sin(index * 1.7 + age * 22) * 0.3 + 0.7);
                        float sparkX = IntroAnimation2.screenX(centerX, scale, ((Number) glyphCenters.get(5)).doubleValue() + offsetX);
                        float sparkY = IntroAnimation2.screenY(centerY, scale, offsetY + 540);
                        // The blurred halo has radius 1.1 times the spark size and is again
                        // limited to API 28.
                        if (Build.VERSION.SDK_INT >= 28) {
                            glowPaint.setColor(IntroAnimation2.withAlpha(theme.sparkGlowColor, 0.75 * sparkAlpha));
                            glowPaint.setMaskFilter(new BlurMaskFilter(IntroAnimation2.blurRadius(size * scale), BlurMaskFilter.Blur.NORMAL));
                            canvas.drawCircle(sparkX, sparkY, (float) ((0.6 * size + size / 2.0) * scale), glowPaint);
                        }
                        // Indices 0, 3, 6 and so on take the u color of sparkColors; the rest take
                        // t.
                        int colorSlot = i % 3;
                        X5.j_2 sparkColors = theme.sparkColors;
                        sparkPaint.setColor(IntroAnimation2.withAlpha(((j0.v_2) (colorSlot != 0 ? sparkColors.t : sparkColors.u)).a, sparkAlpha));
                        canvas.drawCircle(sparkX, sparkY, (float) (size / 2.0 * scale), sparkPaint);
                    }
                }
                // Eased fade over time 1.18..1.48, clamped before easing.
                double taglineAlpha = ((Number) IntroAnimation2.enterEasing.b(Math.min(1.0, Math.max(0.0, (time - 1.18) / 0.30000000000000004))))
                        .doubleValue() * 1.0 + 0.0;
                if (taglineAlpha > 0.0) {
                    Paint paint4 = new Paint(1);
                    paint4.setTypeface(typeface2);
                    paint4.setTextSize((float) (30 * scale));
                    paint4.setLetterSpacing(0.34f);
                    paint4.setColor(IntroAnimation2.withAlpha(theme.taglineColor, taglineAlpha));
                    paint4.setTextAlign(Paint.Align.CENTER);
                    // Centre alignment puts the middle of the tagline at design x 960.
                    canvas.drawText("FILMS · SÉRIES · MODULES", IntroAnimation2.screenX(centerX, scale, 960.0),
                            IntroAnimation2.screenY(centerY, scale, 790.0), paint4);
                }
                return X5.z_2.a;
            }
            default: {
                // Burst: rays, a ring of dots, the central polygon and the flying shards
                l0.d_2 canvas = (l0.d_2) obj;
                m6.j_2.e(canvas, "$this$Canvas");
                WaveMath waveMath = WaveMath.INSTANCE;
                // A null FadeState leaves skipAt null, so no skip fade applies.
                FadeState fadeState = (FadeState) ((Q.X_2) tertiary).getValue();
                Double skipAt;
                if (fadeState != null) {
                    skipAt = fadeState.skipAt;
                } else {
                    skipAt = null;
                }
                WaveLayout particles = (WaveLayout) primary;
                WavePalette drawStyle = (WavePalette) secondary;
                long fillColor = drawStyle.fillColor;
                double time = progress;
                // The exit runs for 0.25 starting at time 1.55. Alpha falls with the cube of exitT
                // and is multiplied by what remains of the skip fade, where a null skip fade
                // counts as 0.
                double exitT = WaveMath.clamp(waveMath, (time - 1.55) / 0.25);
                Double skipFade = WaveMath.releaseProgress(time, skipAt);
                float alpha = (float) ((1.0 - exitT * exitT * exitT) * (1.0 - (skipFade != null ? skipFade.doubleValue() : 0.0)));
                // Nearly invisible frames return before any drawing or state change, so the try
                // below is never entered for them.
                if (alpha <= 0.001f) {
                    return X5.z_2.a;
                }
                float density = canvas.a();
                // The layout works in canvas size divided by density.
                float width = i0.f_2.d(canvas.e()) / density;
                float height = i0.f_2.b(canvas.e()) / density;
                X5.p_2 layout = WaveMath.layout(width, height);
                double size = ((Number) layout.t).doubleValue();
                double originX = ((Number) layout.u).doubleValue();
                double originY = ((Number) layout.v).doubleValue();
                // The shake moves only the shaken centre x, y. The rays below use originX and
                // originY directly.
                EuclideanWave shake = waveMath.frame(time, skipAt);
                R0.a_2 drawContext = canvas.L();
                long savedSize = drawContext.s();
                drawContext.i().p();
                // The finally passes drawContext and the value saved before the try to p.a_2.o,
                // even if drawing throws.
                try {
                    ((W2.u_2) drawContext.t()).D(density, density, 0L);
                    float x = (float) (originX + shake.dx);
                    float y = (float) (originY + shake.dy);
                    // reach is 0.6 of the diagonal, which is longer than half of it.
                    double reach = 0.6 * Math.hypot(width, height);
                    double burstT = time - 0.5;
                    double rayScale;
                    // Before time 0.5 the rays grow with a cubic ease-out over 0.5. After that
                    // they shrink with a cube over 0.2, so rayScale reaches 0 at time 0.7.
                    if (burstT < 0.0) {
                        rayScale = 1.0 - Math.pow(1.0 - WaveMath.clamp(waveMath, time / 0.5), 3);
                    } else {
                        double fadeT = WaveMath.clamp(waveMath, burstT / 0.2);
                        rayScale = 1.0 - fadeT * fadeT * fadeT;
                    }
                    if (rayScale > 0.001) {
                        j0.i_2 rayPath = j0.q_2.i();
                        Iterator it = particles.rays.iterator();
                        while (it.hasNext()) {
                            X5.p_2 ray = (X5.p_2) it.next();
                            double angle = ((Number) ray.t).doubleValue();
                            double rayWidth = ((Number) ray.u).doubleValue();
                            // Each ray's length is scaled by 1 plus its third value.
                            double length = (1.0 + ((Number) ray.v).doubleValue())
                                    * WaveMath.lerp(reach, size * 0.58, rayScale);
                            double cos = Math.cos(angle);
                            double sin = Math.sin(angle);
                            // Each ray is a triangle. Its tip lies at length along angle, and its
                            // two base corners lie at reach, offset perpendicular by 1.5 times the
                            // ray width.
                            double halfBase = rayWidth / 2 * 3;
                            rayPath.h((float) (cos * length + originX), (float) (length * sin + originY));
                            double baseX = cos * reach + originX;
                            double offsetX = sin * halfBase;
                            double baseY = sin * reach + originY;
                            double offsetY = cos * halfBase;
                            rayPath.g((float) (baseX - offsetX), (float) (baseY + offsetY));
                            rayPath.g((float) (baseX + offsetX), (float) (baseY - offsetY));
                            rayPath.d();
                        }
                        // All rays share one path and are filled in a single call.
                        l0.d_2.e0(canvas, rayPath, drawStyle.rayColor, alpha, null, 56);
                    }
                    if (!(burstT < 0.0)) {
                        // Staggered grid of dots lit up by the expanding front
                        double dotT = WaveMath.clamp(waveMath, burstT / 0.85);
                        if (dotT < 1.0) {
                            // The front radius starts at 0.48 size and grows by 0.95 reach with a
                            // quartic ease-out.
                            double front = (1.0 - Math.pow(1.0 - dotT, 4)) * reach * 0.95 + 0.48 * size;
                            double start = -reach;
                            // The grid step is 11, and the parity test on the row shifts every
                            // other row by 5.5 to stagger it.
                            for (double dy = start; dy <= reach; dy += 11.0) {
                                for (double dx = ((o6.a_2.O(dy / 11.0) & 1) == 1 ? 11.0 / 2 : 0.0)
                                        + start; dx <= reach; dx += 11.0) {
                                    double distance = Math.hypot(dx, dy);
                                    if (distance <= front) {
                                        // Only a band 96 wide behind the front gets dots. Radius
                                        // grows linearly from 0 at the band's inner edge to 4.8 at
                                        // the front, times 1 - 0.75 dotT. For example, a dot 48
                                        // inside the front at dotT 0 gets 2.4. Dots under 0.4 are
                                        // skipped.
                                        double inner = front - 96.0;
                                        if (distance >= inner) {
                                            double dotRadius = (1.0 - 0.75 * dotT) * ((distance - inner) / 96.0 * 4.8);
                                            if (dotRadius >= 0.4) {
                                                l0.d_2.H(canvas, drawStyle.rayColor, (float) dotRadius,
                                                        o6.a_2.a((float) (x + dx), (float) (y + dy)), alpha, null, 112);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // pulse comes from WaveMath.spring and scales the radius of the central
                        // polygon.
                        double pulse = WaveMath.spring(burstT, 0.42, 0.34);
                        double rotation = burstT * 0.15;
                        double radius = 0.68 * size * pulse;
                        long outlineColor = drawStyle.outlineColor;
                        // Polygons with a radius of 1 or less are not drawn.
                        if (radius > 1.0) {
                            j0.i_2 outerPath = WaveMath.blobPath(x, y, radius, particles.outerPolygon, rotation);
                            // The shadow offset grows with size. The negated call in finally keeps
                            // the two calls balanced even if the fill throws.
                            float shadowOffset = (float) (0.03 * size + 4);
                            ((W2.u_2) canvas.L().t()).E(shadowOffset, shadowOffset);
                            try {
                                l0.d_2.e0(canvas, outerPath, drawStyle.shadowColor, alpha, null, 56);
                            } finally {
                                ((W2.u_2) canvas.L().t()).E(-shadowOffset, -shadowOffset);
                            }
                            // Layers are drawn in this order: shadow, fill, hatching, outline. The
                            // inner polygon at 0.74 radius turns the opposite way at 1.6 times the
                            // rate, offset by 0.2.
                            l0.d_2.e0(canvas, outerPath, drawStyle.fillColor, alpha, null, 56);
                            WaveMath.drawHatched(canvas, outerPath, x, y, (float) radius, 9.0f, 2.0f, j0.v_2.c(alpha, outlineColor));
                            l0.d_2.e0(canvas, outerPath, drawStyle.outlineColor, alpha, new l0.g(3.5f, 0.0f, 0, 0, null, 22), 48);
                            j0.i_2 innerPath = WaveMath.blobPath(x, y, radius * 0.74, particles.innerPolygon, -rotation * 1.6 + 0.2);
                            l0.d_2.e0(canvas, innerPath, drawStyle.secondaryFillColor, alpha, null, 56);
                            l0.d_2.e0(canvas, innerPath, drawStyle.outlineColor, alpha, new l0.g(3.0f, 0.0f, 0, 0, null, 22), 48);
                        }
                        // spread eases out with power 4 over 0.55 of burst time. spinRate serves
                        // both as that exponent and as the spin decay rate.
                        double spreadT = burstT / 0.55;
                        double spreadEase = 1.0 - WaveMath.clamp(waveMath, spreadT);
                        double spinRate = 4;
                        double spread = 1.0 - Math.pow(spreadEase, spinRate);
                        // Petals reach full size 0.08 after the burst starts.
                        double grow = WaveMath.clamp(waveMath, burstT / 0.08);
                        // Petal distance is capped at 18 inside half the smaller screen side, and
                        // a 6-units-per-time drift is added on top.
                        double maxDistance = Math.min(width, height) / 2.0 - 18;
                        // Colors by colorIndex are: 0 and 2 fill, 1 secondary fill, 3 outline.
                        // colorIndex must therefore lie in 0..3.
                        j0.v_2[] colors = new j0.v_2[4];
                        colors[0] = new j0.v_2(fillColor);
                        colors[1] = new j0.v_2(drawStyle.secondaryFillColor);
                        colors[2] = new j0.v_2(fillColor);
                        colors[3] = new j0.v_2(outlineColor);
                        List list = Y5.m_2.n0(colors);
                        Iterator it2 = particles.rings.iterator();
                        while (it2.hasNext()) {
                            WavePetal ring = (WavePetal) it2.next();
                            double startDistance = size * 0.3;
                            double distanceFactor = ring.distance;
                            int colorIndex = ring.colorIndex;
                            double angle = ring.angle;
                            double targetDistance = size * 0.25 + distanceFactor * size;
                            double distance = 6 * burstT + WaveMath.lerp(startDistance, Math.min(maxDistance, targetDistance), spread);
                            double ringX = Math.cos(angle) * distance + x;
                            double ringY = y + Math.sin(angle) * distance;
                            double baseRotation = ring.rotation;
                            double spin = ring.spin;
                            // The turn approaches baseRotation + spin as burstT grows.
                            double turn = (1.0 - Math.exp(-burstT * spinRate)) * spin + baseRotation;
                            double ringSize = ring.size * grow;
                            j0.i_2 ringPath = j0.q_2.i();
                            Iterator points = ring.points.iterator();
                            int i = 0;
                            while (points.hasNext()) {
                                Object point = points.next();
                                int next = i + 1;
                                if (i < 0) {
                                    Y5.m_2.u0();
                                    throw null;
                                }
                                X5.j_2 pair = (X5.j_2) point;
                                double pointAngle = ((Number) pair.t).doubleValue();
                                double pointRadius = ((Number) pair.u).doubleValue();
                                double theta = turn + pointAngle;
                                // Each point is placed in polar form around the petal centre, with
                                // its radius scaled by ringSize.
                                float pointX = (float) (Math.cos(theta) * ringSize * pointRadius + ringX);
                                float pointY = (float) (Math.sin(theta) * ringSize * pointRadius + ringY);
                                // The first point starts the subpath and each later point extends
                                // it.
                                if (i == 0) {
                                    ringPath.h(pointX, pointY);
                                } else {
                                    ringPath.g(pointX, pointY);
                                }
                                i = next;
                            }
                            ringPath.d();
                            ((W2.u_2) canvas.L().t()).E(4.0f, 4.0f);
                            try {
                                l0.d_2.e0(canvas, ringPath, drawStyle.shadowColor, alpha, null, 56);
                            } finally {
                                ((W2.u_2) canvas.L().t()).E(-4.0f, -4.0f);
                            }
                            l0.d_2.e0(canvas, ringPath, ((j0.v_2) list.get(colorIndex)).a, alpha, null, 56);
                            // Hatching is skipped for petals drawn in the outline color.
                            if (ring.highlighted && colorIndex != 3) {
                                WaveMath.drawHatched(canvas, ringPath, (float) ringX, (float) ringY, (float) (1.3 * ringSize), 4.5f,
                                        1.5f, j0.v_2.c(alpha, outlineColor));
                            }
                            l0.d_2.e0(canvas, ringPath, drawStyle.outlineColor, alpha, new l0.g(2.5f, 0.0f, 0, 0, null, 22), 48);
                        }
                    }
                } finally {
                    p.a_2.o(drawContext, savedSize);
                }
                return X5.z_2.a;
            }
        }
    }
}
