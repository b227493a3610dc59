/*
 * Draws an animated blob with a glow, ringed by up to 30 orbiting dots, on a canvas receiver
 * centred at half its size. Two outlines come from BlobShapes.blobPath, driven by an
 * OrbitPositioner around an InterpolateLambda radius function, and are filled together as one
 * even-odd path. Each dot's radius, alpha and width follow its position in a cycle 1.2 long. At
 * progress 1.0 the fade factor is zero, so the outline widths, the shadow colour's alpha and the
 * dot alpha all drop to zero.
 */
package app.mascot;

import android.graphics.Paint;
import android.graphics.Path;
import android.provider.Settings;

import app.modul0.Modul0Application;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PulseRingDrawer implements Function1 {
    public final float dotSize;

    public final float dotGap;

    public final double phase;

    public final long color;

    public final double amplitude;

    public final double progress;

    public PulseRingDrawer(float dotSize, float dotGap, double phase, long color, double amplitude, double progress) {
        this.dotSize = dotSize;
        this.dotGap = dotGap;
        this.phase = phase;
        this.color = color;
        this.amplitude = amplitude;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        l0.d_2 bloom = (l0.d_2) obj;
        Intrinsics.checkNotNullParameter(bloom, "$this$Canvas");
        long blobSE = o6.a_2.a(i0.f_2.d(bloom.e()) / 2.0f, i0.f_2.b(bloom.e()) / 2.0f);
        boolean mutedBuddy = false;
        try {
            Modul0Application application = Modul0Application.instance;
            // A global animator duration scale of exactly 0 marks animations as off; a missing
            // setting reads as 1.0, and any exception leaves animations on.
            if (Settings.Global.getFloat(application.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
                mutedBuddy = true;
            }
        } catch (Exception ignored) {
        }
        double fadeBlob = 1.0 - progress;
        InterpolateLambda helperRpc = new InterpolateLambda(dotSize, dotGap, phase, amplitude, progress, 0);
        // Both widths scale with 1 - progress, e.g. progress 0.25 and a() of 2 give 13.5 and 4.5;
        // the second is forced to 0 when animations are off.
        Pair strokeShell2 = BlobShapes.blobPath(new OrbitPositioner(helperRpc, i0.c_2.e(blobSE), i0.c_2.f(blobSE), 0), phase, 9.0 * bloom.a() * fadeBlob, mutedBuddy ? 0.0 : (3.0 * bloom.a()) * fadeBlob);
        float[] blobBuffer = (float[]) strokeShell2.getFirst();
        float[] blobCanvas = (float[]) strokeShell2.getSecond();
        Path blobA = BlobShapes.toPath(blobBuffer);
        blobA.addPath(BlobShapes.toPath(blobCanvas));
        // Even-odd filling leaves the area where the two outlines overlap unfilled.
        blobA.setFillType(Path.FillType.EVEN_ODD);
        Paint blobX = new Paint(1);
        blobX.setColor(j0.q_2.P(color));
        blobX.setShadowLayer((float) (bloom.a() * 14.0 / 2), 0.0f, 0.0f, j0.q_2.P(j0.v_2.c(0.7f * ((float) fadeBlob), color)));
        j0.d_2.a(bloom.L().i()).drawPath(blobA, blobX);
        // Orbiting dots are skipped when system animations are turned off.
        if (!mutedBuddy) {
            for (int di = 0; di < 30; di++) {
                double index = di;
                // index is a double, so index / 30 stays fractional and the dots spread evenly
                // over one cycle; e.g. dot 15 at phase 0 gives phase2 0.6, theta 0.5 and orbit
                // 35.985, as orbit gains 1.7 per completed cycle plus 2.399 per index.
                double phase2 = index / 30 * 1.2d + phase;
                double theta = phase2 % 1.2d / 1.2d;
                double orbit = Math.floor(phase2 / 1.2d) * 1.7d + index * 2.399d;
                double radius2 = (1.0d - 0.75d * theta) * ((Number) helperRpc.invoke(Double.valueOf(orbit))).doubleValue();
                // The base radius falls to a quarter of the interpolated radius as theta nears 1,
                // and the extra term starts at 4.5 times a() and reaches 0 at the cycle's end.
                double radius = (1.0d - theta) * (bloom.a() * 9.0d * 0.5d) + radius2;
                // Alpha follows sin(pi times theta), peaking mid-cycle at 0.85 times (1 -
                // progress) before being passed to u4.G_2.g with 0 and 1.
                float dashAlpha = u4.G_2.g((float) (Math.sin(3.141592653589793d * theta) * 0.85d * fadeBlob), 0.0f, 1.0f);
                long dashColor = j0.v_2.c(dashAlpha, color);
                // Width is the larger of 1.2 times a() and 1.8% of dotSize, then scaled by
                // lengthScale down to half by the end of a cycle.
                float dashWidth = Math.max(1.2f * bloom.a(), 0.018f * dotSize);
                float lengthScale = (float) (1.0d - theta * 0.5d);
                float xOffset = (float) (Math.cos(orbit) * radius);
                float yOffset = (float) (Math.sin(orbit) * radius);
                l0.d_2.H(bloom, dashColor, dashWidth * lengthScale, o6.a_2.a(i0.c_2.e(blobSE) + xOffset, i0.c_2.f(blobSE) + yOffset), 0.0f, null, 120);
            }
        }
        return Unit.INSTANCE;
    }

}
