package app.screens;

import android.graphics.Paint;
import android.graphics.Typeface;

import graphics.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Geometry and curves of the intro animation (IntroDrawer paints it; ScaledAnimationAction fades it out). The
 * intro is laid out on a 1920 x 1080 design: the title "MODUL0" in 300 px glyphs centred on x = 960 with its
 * baseline at 660 (index 5 is the zero, drawn on its own), the tagline at 790. {@link #screenX}/{@link #screenY}
 * place a design point on the canvas around its centre at the fitted scale.
 */
public final class IntroAnimation2 {
    /** The title's glyphs, in order; the last one is the zero. */
    public static final List<String> glyphs = List.of("M", "O", "D", "U", "L", "0");

    /**
     * The glyphs' advance widths at 300 px in design units. JUDGEMENT: measured with the bold default typeface
     * (IntroDrawer draws with the intro's own typeface, which is loaded with the screen).
     */
    public static final List<Double> glyphWidths;

    /** The glyphs' centres on the design's x axis: the title set edge to edge, centred on 960. */
    public static final ArrayList<Double> glyphCenters;

    /** Ease-out for what comes in (the tagline): cubic-bezier(0, 0, 0.58, 1). */
    public static final InverseCurveSolver enterEasing = new InverseCurveSolver(0.0, 1.0, 0.0, 0.58);

    /** Ease-in for what goes out (the intro's fade): cubic-bezier(0.42, 0, 1, 1). */
    public static final InverseCurveSolver exitEasing = new InverseCurveSolver(0.0, 1.0, 0.42, 1.0);

    static {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(300f);
        ArrayList<Double> widths = new ArrayList<>();
        double total = 0;
        for (String glyph : glyphs) {
            double width = paint.measureText(glyph);
            widths.add(width);
            total += width;
        }
        ArrayList<Double> centers = new ArrayList<>();
        double left = 960 - total / 2;
        for (double width : widths) {
            centers.add(left + width / 2);
            left += width;
        }
        glyphWidths = widths;
        glyphCenters = centers;
    }

    private IntroAnimation2() {
    }

    /** The intro (IntroScreen.kt): {@code onUnknown} runs on the answer « Je ne connais pas ». */
    public static void IntroScreen(kotlin.jvm.functions.Function0<?> onUnknown, androidx.compose.runtime.Composer composer, int changed) {
        IntroScreenKt.IntroScreen(onUnknown, composer, changed);
    }

    /** Canvas x of design x ({@code x} on the 1920 wide design), around the canvas centre {@code centerX}. */
    public static float screenX(double centerX, double scale, double x) {
        return (float) (centerX + (x - 960) * scale);
    }

    /** Canvas y of design y ({@code y} on the 1080 high design), around the canvas centre {@code centerY}. */
    public static float screenY(double centerY, double scale, double y) {
        return (float) (centerY + (y - 540) * scale);
    }

    /** {@code color} (a Compose colour) as ARGB with its alpha multiplied by {@code alpha} (clamped to 0..1). */
    public static int withAlpha(long color, double alpha) {
        int argb = ColorUtils.toArgb(color);
        double a = Math.min(1.0, Math.max(0.0, alpha));
        int channel = (int) Math.round((argb >>> 24) * a);
        return (channel << 24) | (argb & 0xffffff);
    }

    /** A BlurMaskFilter radius: {@code radius} in pixels, kept above zero (the filter rejects 0). */
    public static float blurRadius(double radius) {
        return (float) Math.max(0.01, radius);
    }

    /** A fixed pseudo-random number in [0, 1) for {@code seed}: the same on every frame. */
    public static double noise(int seed) {
        double v = Math.sin(seed * 12.9898) * 43758.5453;
        return v - Math.floor(v);
    }

    /** One coordinate of the cubic Bézier from 0 to 1 with control values {@code p1}, {@code p2}, at {@code t}. */
    public static double cubicBezier(double t, double p1, double p2) {
        double u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}
