/*
 * Plays one short decorative animation at a time on an Android Canvas. start looks a gesture id up
 * in gestureKinds, records its label and start time, and clears the fade-out state and the skate
 * trail. draw is then called every frame with the current time: it skips gestures that do not
 * match the airborne flag, works out a combined fade-in and fade-out opacity, draws the whole
 * gesture inside one alpha layer and restores the canvas at the end. Every shape reuses the same
 * fill, stroke and text paints and a single Path, so each step sets colour and width right before
 * it draws. The helpers scaleAlpha, wave and strokePath supply translucent colours, the aurora
 * edge height and black outlines.
 */
package app.mascot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import app.modul0.Modul0Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * Draws the short overlay shown for a celebration gesture. Shapes are flat
 * fills with a black outline stroke.
 */
public final class WinterGestureRenderer {
    // Gesture id to the reaction label kept while it plays.
    public static final Map<String, String> gestureKinds = (Map<String, String>) Y5.A_2.S(new X5.j_2[] {
            new X5.j_2("geste-generique", "dance"),
            new X5.j_2("geste-rappel", "jump"),
            new X5.j_2("hiver27-geste-souffle", "spin"),
            new X5.j_2("hiver27-geste-flocons", "jump"),
            new X5.j_2("hiver27-p-geste-patin", "dance"),
            new X5.j_2("hiver27-p-geste-aurore", "spin")
    });

    /**
     * Shared fill paint for every gesture; each step sets its colour right before filling, because
     * the colour from the previous shape stays on it.
     */
    public final Paint fillPaint;

    /**
     * Shared outline paint with round caps and joins; its width and colour are set by each drawing
     * step and by strokePath, which leaves it black.
     */
    public final Paint strokePaint;

    /**
     * Single reusable path; each shape calls reset before adding segments, and the fill and the
     * outline then draw the same contents.
     */
    public final android.graphics.Path path;

    /**
     * Centre-aligned, so the x passed to drawText is the middle of the text; the generic gesture
     * rewrites its alpha every frame.
     */
    public final Paint textPaint;

    // The active gesture; only one plays at a time.
    public String gestureName;

    /**
     * The time passed to start; draw subtracts it from the frame time to get the elapsed seconds
     * that drive every animation.
     */
    public double startTime;

    /**
     * The gestureKinds value for gestureName, set together with it in start; it stays empty until
     * a known gesture starts.
     */
    public String gestureLabel = "";

    /**
     * Null while the gesture plays at full opacity; once set, draw fades out over the half second
     * after this time and draws nothing afterwards, and start resets it to null.
     */
    public Double fadeOutStart;

    /**
     * Reset to null by start, together with fadeOutStart.
     */
    public Double endTime;

    // Skate trail points as {x, time}; cleared when a gesture starts.
    public final ArrayList trail = new ArrayList();

    /**
     * Builds the paints and the path once, so draw only changes their settings each frame.
     */
    public WinterGestureRenderer() {
        // Shape paints
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);

        // Text paint for the "FIN" label of the generic gesture.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(34f);
        textPaint.setColor(0xFFFFD438);
        // Loads the font; a failed load leaves the default typeface.
        Object typeface;
        try {
            Modul0Application application = Modul0Application.instance;
            typeface = f1.j_2.a(application, 2131165184);
        } catch (Throwable e) {
            typeface = X5.a_2.b(e);
        }
        // An X5.l_2 value comes only from the catch branch and is passed to setTypeface as null.
        textPaint.setTypeface((Typeface) (typeface instanceof X5.l_2 ? null : typeface));

        path = new Path();
    }

    // Scales the ARGB alpha of a color by {@code mul} (clamped to [0, 1]),
    // returning the recolored ARGB int.
    // @param mul The alpha multiplier (0 = fully transparent, 1 = unchanged).
    // @param color The base ARGB color.
    // @return The recolored ARGB int with the scaled alpha.
    public static int scaleAlpha(double mul, int color) {
        // Example: mul 0.80 with 0xFF7CF5C8 gives 0.80 × 255 = 204 after truncation, returning
        // 0xCC7CF5C8; any negative mul, such as from an old skate point, yields alpha 0.
        double clamped = Math.max(0.0, Math.min(1.0, mul));
        // The unsigned shift keeps the alpha byte positive even though opaque ARGB ints are
        // negative.
        int baseAlpha = (color >>> 24) & 0xFF;
        int scaledAlpha = (int) (clamped * baseAlpha);
        return (scaledAlpha << 24) | (color & 0x00FFFFFF);
    }

    // Starts the given gesture at time t, replacing any active one. Unknown
    // gestures are ignored.
    // @param t Current time (s).
    // @param gesture The gesture id.
    public final void start(double t, String gesture) {
        m6.j_2.e(gesture, "gesture");

        // An unknown id returns here before any field changes, so a gesture that is already
        // playing keeps running.
        String label = gestureKinds.get(gesture);
        if (label == null) {
            return;
        }

        // Starting the same id again restarts its timeline from t and cancels its fade-out.
        gestureName = gesture;
        gestureLabel = label;
        startTime = t;
        fadeOutStart = null;
        endTime = null;
        // Clearing the trail keeps skate points from an earlier run out of the new one.
        trail.clear();
    }

    // Draws the active gesture, if any. It fades in over 0.25 s and, once
    // fadeOutStart is set, fades out over 0.5 s.
    // @param c Target canvas.
    // @param t Current time (s).
    public final void draw(Canvas c, double t, boolean airborne) {
        m6.j_2.e(c, "c");

        // Null means no gesture has started yet, and nothing is drawn.
        String kind = gestureName;
        if (kind == null) {
            return;
        }

        // The generic, aurora and skate gestures are drawn only when airborne is
        // true, all others only when it is false.
        if ((kind.equals("geste-generique") || kind.equals("hiver27-p-geste-aurore") || kind.equals("hiver27-p-geste-patin"))
                != airborne) {
            return;
        }

        double elapsed = t - startTime;
        // Falls linearly from 1 to 0 over the 0.5 s after fadeOutStart; for example, 0.2 s after
        // it the value is 1 − 0.4 = 0.6.
        double fadeOut = fadeOutStart != null
                ? Math.max(0.0, 1.0 - (t - fadeOutStart) / 0.5)
                : 1.0;
        // Returning before saveLayerAlpha keeps save and restore balanced; every path past this
        // point reaches restore at the end.
        if (fadeOut <= 0.0) {
            return;
        }

        // Example: elapsed 0.1 s gives a fade-in of 0.4, times a fade-out of 0.5 gives 0.2, so the
        // layer alpha is 51.
        double fade = Math.max(0.0, Math.min(1.0, Math.min(1.0, elapsed / 0.25) * fadeOut));
        // Drawing into one alpha layer makes the whole gesture fade as a group, so overlapping
        // shapes do not stack their own translucency.
        c.saveLayerAlpha(null, (int) (fade * 255));
        Path p = path;

        // Every case ends with break, so control always reaches restore.
        switch (kind) {

            case "geste-generique": {
                // A dark strip grows from the left, with light perforations along
                // its edges and "FIN" near its leading end.
                double burst = 1.0 - Math.pow(1.0 - Math.min(1.0, elapsed / 1.2), 3);
                float burstX = (float) (-215 + 430 * burst);
                float tl = -215, tt = -185, tb = -109;
                // shadow, then the strip body
                fillPaint.setColor(0xFF000000);
                // The shadow is offset 6 units right and down and drawn first, so the body covers
                // all of it except that edge.
                c.drawRect(tl + 6, tt + 6, burstX + 6, tb + 6, fillPaint);
                fillPaint.setColor(0xFF141414);
                c.drawRect(tl, tt, burstX, tb, fillPaint);
                // perforations along the top and bottom edges
                fillPaint.setColor(0xFFFBF8F2);
                float period = 22f;
                // Perforations scroll left at 60 units per second; the offset wraps within one
                // 22-unit period, so the pattern repeats without a jump.
                float off = (float) ((elapsed * 60) % period);
                for (float x = tl + 6 - off; x < burstX - 8; x += period) {
                    // Because of the scroll offset, the first holes can start left of the strip;
                    // those are skipped rather than clipped.
                    if (x < tl + 2) continue;
                    c.drawRect(x, tt + 6, x + 9, tt + 13, fillPaint);
                    c.drawRect(x, tb - 13, x + 9, tb - 6, fillPaint);
                }
                // divider lines every 96 units back from the leading end
                fillPaint.setColor(0xFF3A3A3A);
                // Dividers are placed backwards from the moving leading end, so they travel with
                // it as the strip grows.
                for (float x = burstX - 96; x > tl; x -= 96) {
                    c.drawRect(x, tt + 17, x + 3, tb - 17, fillPaint);
                }
                if (elapsed > 0.9) {
                    // The label fades in from 0.9 s to 1.2 s, ending as the strip finishes
                    // growing.
                    textPaint.setAlpha((int) (255 * Math.min(1.0, (elapsed - 0.9) / 0.3)));
                    Paint.FontMetrics m = textPaint.getFontMetrics();
                    // Centres the text vertically in the strip: the midpoint −147 plus 1, minus
                    // the average of ascent and descent.
                    float baseline = (tb - tt) / 2f + tt + 1 - (m.ascent + m.descent) / 2f;
                    c.drawText("FIN", burstX - 40, baseline, textPaint);
                }
                strokePaint.setStrokeWidth(4.0f);
                strokePaint.setColor(0xFF000000);
                // The outline is stroked last so it sits on top of the fills and perforations.
                c.drawRect(tl, tt, burstX, tb, strokePaint);
                break;
            }

            case "geste-rappel": {
                // Two red panels part from the centre, with darker fold lines, a
                // top bar and a zigzag fringe below it.
                double snap = Math.min(1.0, Math.max(0.0, (elapsed - 0.05) / 0.8));
                // Quadratic ease-in-out: snap 0.25 gives 0.125 and snap 0.75 gives 1 − 0.25/2 =
                // 0.875, so the panels speed up and then settle.
                double ease = snap < 0.5 ? 2 * snap * snap : 1 - Math.pow(-2 * snap + 2, 2) / 2;
                float cargoTop = -340;

                for (double side : new double[] {-1, 1}) {
                    // The inner edge moves from 4 to 180 units off centre while the outer edge
                    // stays at 230; side −1 mirrors this for the left panel.
                    float openX = (float) (side * (4 + ease * 176));
                    float shutX = (float) (side * 230);
                    p.reset();
                    p.moveTo(openX, cargoTop);
                    p.lineTo(shutX, cargoTop);
                    p.lineTo(shutX, 12);
                    // The bottom edge bulges up by as much as 10 units, and its tip reaches 18
                    // units past the inner edge as the panel opens.
                    p.quadTo((openX + shutX) / 2f, (float) (12 - 10 * ease),
                            (float) (openX + side * 18 * ease), 12);
                    p.close();
                    fillPaint.setColor(0xFFC8102E);
                    c.drawPath(p, fillPaint);
                    // fold lines, leaning with the opening
                    Path folds = new Path();
                    int rungs = 5;
                    for (int r = 1; r < rungs; r++) {
                        // Four fold lines split the panel width into fifths; their lower ends lean
                        // outward by as much as 6 units as the panel opens.
                        float baseX = openX + (shutX - openX) * r / rungs;
                        folds.moveTo(baseX, cargoTop + 26);
                        folds.lineTo((float) (baseX + side * 6 * ease), 12 - 6);
                    }
                    strokePaint.setStrokeWidth(4.0f);
                    strokePaint.setColor(0xFF7A0A1C);
                    c.drawPath(folds, strokePaint);
                    // The black outline is drawn after the fold lines, over the same path as the
                    // panel fill.
                    strokePath(this, c, p, 4.0f);
                }
                // top bar
                fillPaint.setColor(0xFFC8102E);
                c.drawRect(-236, -356, 236, -322, fillPaint);
                strokePaint.setStrokeWidth(4.0f);
                strokePaint.setColor(0xFF000000);
                c.drawRect(-236, -356, 236, -322, strokePaint);
                // zigzag fringe under the top bar
                fillPaint.setColor(0xFFFFD438);
                p.reset();
                // Teeth 16 units wide start at −228 while x < 230, giving 29 teeth, the last
                // ending at 236, level with the bar edge; all are filled in one draw.
                for (float x = -228; x < 230; x += 16) {
                    p.moveTo(x, -322);
                    p.lineTo(x + 8, -312);
                    p.lineTo(x + 16, -322);
                    p.close();
                }
                c.drawPath(p, fillPaint);
                break;
            }

            case "hiver27-geste-flocons": {
                // Falling, swaying and spinning six-arm snowflakes.
                for (int i = 0; i < 16; i++) {
                    // Every per-flake value comes from BlobShapes.hash, keyed by the flake index
                    // and a fixed seed, so it depends only on i and not on time.
                    double r = BlobShapes.hash(i, 4.0);
                    double size = 7 + r * 6;
                    double baseDrift = (BlobShapes.hash(i, 1.0) - 0.5) * 400;
                    double sway = Math.sin(elapsed * 2.0 + i) * 14;
                    double x = baseDrift + sway;
                    double fallSpeed = 150;
                    double cycle = 460;
                    // Flakes fall 150 units per second; for non-negative inputs the modulo keeps y
                    // between −430 and 40, so each flake restarts at the top.
                    double y = -430 + ((fallSpeed * elapsed + BlobShapes.hash(i, 2.0) * cycle) % (470));
                    double spinRate = (BlobShapes.hash(i, 5.0) - 0.5) * 3.0;
                    double angle = elapsed * spinRate;
                    p.reset();
                    int arms = 6;
                    for (int a = 0; a < arms; a++) {
                        // Arms are PI/3 apart, six around the centre, all turned by the flake's
                        // spin angle.
                        double theta = angle + a * Math.PI / (arms / 2f);
                        double ux = Math.cos(theta);
                        double uy = Math.sin(theta);
                        // main arm
                        p.moveTo((float) (x), (float) (y));
                        p.lineTo((float) (x + ux * size), (float) (y + uy * size));
                        // two side branches
                        for (double m : new double[] {-1, 1}) {
                            // Branches start 58% of the way along the arm, are 34% of the size
                            // long and are angled 0.8 rad to either side.
                            double px = x + ux * size * 0.58;
                            double py = y + uy * size * 0.58;
                            p.moveTo((float) (px), (float) (py));
                            double bAngle = theta + m * 0.8;
                            p.lineTo((float) (px + Math.cos(bAngle) * size * 0.34), (float) (py + Math.sin(bAngle) * size * 0.34));
                        }
                    }
                    // A wide black stroke goes first, then a thinner white one on the same path,
                    // which leaves a black rim.
                    strokePath(this, c, p, 5f);
                    strokePaint.setStrokeWidth(2.4f);
                    strokePaint.setColor(0xFFFBF8F2);
                    c.drawPath(p, strokePaint);
                }
                break;
            }

            case "hiver27-p-geste-aurore": {
                // Two wavy translucent aurora bands, then twinkling four-point stars.
                X5.j_2[] bands = {new X5.j_2(0.0, 0xFF7CF5C8), new X5.j_2(1.0, 0xFFFF7AC8)};
                for (X5.j_2 band : (List<X5.j_2>) Y5.m_2.n0(bands)) {
                    double phase = ((Number) band.t).doubleValue();
                    int color = ((Number) band.u).intValue();
                    p.reset();
                    double start = -220;
                    p.moveTo((float) (start), (float) (wave(phase, elapsed, start)));
                    double end = 220;
                    // The top edge runs left to right along wave in 12-unit steps, 37 points from
                    // −220 to 220.
                    for (double x = start; x <= end; x += 12) {
                        p.lineTo((float) (x), (float) (wave(phase, elapsed, x)));
                    }
                    for (double x = end; x >= start; x -= 12) {
                        // The bottom edge is traced back right to left, 84 units below the top
                        // plus a ripple of up to ±22, so closing the path gives a filled ribbon.
                        double base = wave(phase, elapsed, x) + 84;
                        p.lineTo((float) (x), (float) (base + Math.sin(elapsed * 1.4 + x * 0.016 + phase) * 22));
                    }
                    p.close();
                    // The fill alpha is scaled to 80% (0xCC), so the two bands show through each
                    // other where they overlap.
                    fillPaint.setColor(scaleAlpha(0.80, color));
                    c.drawPath(p, fillPaint);
                    strokePath(this, c, p, 3.5f);
                }
                // twinkling stars
                for (int i = 0; i < 10; i++) {
                    double x = (BlobShapes.hash(i, 7.0) - 0.5) * 420;
                    double y = -318 + BlobShapes.hash(i, 8.0) * 170;
                    int points = 4;
                    double r = 5 + BlobShapes.hash(i, 9.0) * points;
                    // The star pulses between 0.1 and 1.0 of r, and its index offsets the pulse
                    // phase.
                    double pr = r * (0.55 + Math.sin(i * 1.7 + elapsed * 5) * 0.45);
                    p.reset();
                    for (int j = 0; j < points * 2; j++) {
                        double a = (Math.PI * j) / points;
                        // Eight vertices at 45° steps alternate between the outer radius and 35%
                        // of it, which gives a four-point star.
                        double rr = j % 2 == 1 ? pr * 0.35 : pr;
                        float px = (float) (x + Math.cos(a) * rr);
                        float py = (float) (y + Math.sin(a) * rr);
                        if (j == 0) p.moveTo(px, py); else p.lineTo(px, py);
                    }
                    p.close();
                    fillPaint.setColor(0xFFFBF8F2);
                    c.drawPath(p, fillPaint);
                    strokePath(this, c, p, 2f);
                }
                break;
            }

            case "hiver27-p-geste-patin": {
                // Skate tracks: two parallel lines along the trail, black under a
                // light inner line, fading with the age of each point.
                X5.p_2[] rails = {new X5.p_2(-5f, 5f, 0xFF000000), new X5.p_2(5f, 5f, 0xFF000000), new X5.p_2(-5f, 2.2f, 0xFFDFF2FF), new X5.p_2(5f, 2.2f, 0xFFDFF2FF)};
                for (X5.p_2 rail : (List<X5.p_2>) Y5.m_2.n0(rails)) {
                    float lateral = ((Number) rail.t).floatValue();
                    float width = ((Number) rail.u).floatValue();
                    int color = ((Number) rail.v).intValue();
                    strokePaint.setStrokeWidth(width);
                    // A trail with fewer than two points draws nothing; each segment joins a point
                    // to the one before it.
                    for (int i = 1, trailCount = trail.size(); i < trailCount; i++) {
                        double age = t - ((double[]) trail.get(i))[1];
                        // Segment alpha comes from the age of the newer point: 0.7 s old gives
                        // 0.5, and past 1.4 s the value goes negative and scaleAlpha clamps it to
                        // 0.
                        double alpha = 1 - age / 1.4;

                        strokePaint.setColor(scaleAlpha(alpha, color));
                        // The rails lie at y −1 and y 9 and run horizontally; only the stored x
                        // values move them.
                        float y = (float) (4 + lateral);
                        c.drawLine((float) ((double[]) trail.get(i - 1))[0], y, (float) ((double[]) trail.get(i))[0], y, strokePaint);
                    }
                }
                break;
            }

            case "hiver27-geste-souffle": {
                // Diamond sparkles swirling on a flattened ellipse, then two wind arcs.
                for (int i = 0; i < 26; i++) {
                    // The 26 sparkles are spread over three turns of the circle and all rotate at
                    // 6.5 rad/s.
                    double angle = i * Math.PI * 2 / 26 * 3 + 6.5 * elapsed;
                    // For non-negative inputs the fractional part sweeps the radius outward from
                    // 62 through a 56-unit range at 0.9 of that range per second, then wraps back.
                    double radius = (BlobShapes.hash(i, 1.0) + elapsed * 0.9) % 1 * 56 + 62;
                    // Each sparkle's centre sits in a 120-unit band around −140, and the whole
                    // swirl rises 30 units per second.
                    double centreY = (BlobShapes.hash(i, 2.0) - 0.5) * 120 - 140 - 30 * elapsed;
                    // The factors 1.3 and 0.28 flatten the circle into a wide ellipse.
                    float x = (float) (Math.cos(angle) * radius * 1.3);
                    float y = (float) (Math.sin(angle) * radius * 0.28 + centreY);
                    float size = (float) (BlobShapes.hash(i, 3.0) * 4 + 3);
                    p.reset();
                    p.moveTo(x, y - size);
                    p.lineTo(x + size, y);
                    p.lineTo(x, y + size);
                    p.lineTo(x - size, y);
                    p.close();
                    // Every third sparkle, starting with index 0, is light blue; the rest are
                    // off-white.
                    int color = i % 3 != 0 ? 0xFFFBF8F2 : 0xFF9FD8FF;
                    fillPaint.setColor(color);
                    c.drawPath(p, fillPaint);
                    strokePath(this, c, p, 2.4f);
                }
                for (int i = 0; i < 2; i++) {
                    // The two arcs are half a turn apart, sit 40 units apart vertically and spin
                    // at 7 rad/s.
                    double arcStart = i * Math.PI + 7 * elapsed;
                    p.reset();
                    for (int k = 0; k < 25; k++) {
                        // 25 points span 1.6 rad of an ellipse with radii 150 across and 34 down.
                        double a = k * 1.6 / 24 + arcStart;
                        float px = (float) (Math.cos(a) * 150);
                        float py = (float) (Math.sin(a) * 34 + (i * 40 - 150));
                        if (k == 0) p.moveTo(px, py); else p.lineTo(px, py);
                    }
                    strokePath(this, c, p, 9f);
                    strokePaint.setStrokeWidth(4.5f);
                    strokePaint.setColor(0xFFDFF2FF);
                    c.drawPath(p, strokePaint);
                }
                break;
            }
            default:
                break;
        }
        // Pops the layer saved by saveLayerAlpha and composites the gesture at the fade opacity.
        c.restore();
    }

    // Upper edge height of an aurora band at x for the given phase and time.
    public static final double wave(double phase, double t, double x) {
        // Example: phase 0 at t 0 and x 0 gives −300; phase 1 at the same t and x gives sin(2) ×
        // 16 − 266 ≈ −251.5.
        return Math.sin(phase * 2 + (t * 2 + x * 0.02)) * 16 + (34 * phase - 300);
    }

    // Strokes the path in black at the given width, the outline drawn under a
    // thinner coloured stroke.
    public static void strokePath(WinterGestureRenderer renderer, Canvas c, Path p, float lineWidth) {
        // Uses the renderer's shared stroke paint and leaves it black at lineWidth, so callers
        // that stroke again set width and colour afterwards.
        Paint strokePaint = renderer.strokePaint;
        strokePaint.setStrokeWidth(lineWidth);
        strokePaint.setColor(0xFF000000);
        c.drawPath(p, strokePaint);
    }
}
