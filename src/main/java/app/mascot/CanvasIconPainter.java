/*
 * Draws one canvas frame whose content depends on two tests: whether the layout modifier's arrow
 * has subtitle "geste", and whether the layout tag is "flex.center". When both hold, it draws an
 * animated dashed curve with an arrow head around the centre of size. Otherwise it strokes a
 * shadow and an outline around an inset frame, then draws a mascot moving from an anchor toward a
 * point just above or below size. Every length first goes through scaler, so all constants here
 * are inputs to that function rather than final pixel values. Time is read from timeSource on each
 * call, so repeated invocations advance the animations.
 */
package app.mascot;

import android.graphics.DashPathEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasIconPainter implements Function1 {
    public final i0.d_2 size;
    /**
     * Called with a boxed Float and its result read through Number, so it must return a numeric
     * value; every distance, radius and stroke width in invoke depends on it.
     */
    public final Function1 scaler;
    public final DialogueLine layoutModifier;
    public final String layoutTag;
    public final long primaryColor;
    /**
     * Drives the shadow: the colour factor is 0.22 - 0.12*progress and the stroke is scaler(10 +
     * 4*progress), so progress 0 gives 0.22 and scaler(10), while progress 1 gives 0.10 and
     * scaler(14).
     */
    public final float progress;
    public final long secondaryColor;
    /**
     * Compared with size.d in the mascot case: the mascot goes above when that bottom lies deeper
     * than height - scaler(160).
     */
    public final float height;
    /**
     * Move progress for the mascot, eased cubically in invoke and also handed to MascotDrawLambda;
     * 0 leaves the mascot at the anchor and 1 puts it at the target.
     */
    public final float phase;
    public final long accentColor;
    /**
     * Together with the next three values, read with d() on every non-gesture frame: anchor x =
     * leading + width/2 and anchor y = top + bottom/2.
     */
    public final q.c_2 leadingValue;
    public final q.c_2 widthValue;
    public final q.c_2 topValue;
    public final q.c_2 bottomValue;
    /**
     * Its k() value is divided by 1e9 to give seconds, so it is treated as a nanosecond count.
     */
    public final Q.d0_2 timeSource;

    public CanvasIconPainter(i0.d_2 size, Function1 scaler, DialogueLine layoutModifier, String layoutTag, long primaryColor, float progress, long secondaryColor, float height, float phase, long accentColor, q.c_2 leadingValue, q.c_2 widthValue, q.c_2 topValue, q.c_2 bottomValue, Q.d0_2 timeSource) {
        this.size = size;
        this.scaler = scaler;
        this.layoutModifier = layoutModifier;
        this.layoutTag = layoutTag;
        this.primaryColor = primaryColor;
        this.progress = progress;
        this.secondaryColor = secondaryColor;
        this.height = height;
        this.phase = phase;
        this.accentColor = accentColor;
        this.leadingValue = leadingValue;
        this.widthValue = widthValue;
        this.topValue = topValue;
        this.bottomValue = bottomValue;
        this.timeSource = timeSource;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is the canvas draw scope; a null receiver fails the not-null check under
        // the Kotlin receiver name.
        l0.d_2 drawScope = (l0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Float four = Float.valueOf(4.0f);
        Function1 scaler = this.scaler;
        float inset = ((Number) scaler.invoke(four)).floatValue();
        i0.d_2 size = this.size;
        // Frame inset from size by scaler(4); its a and b fields give the left and top used by
        // both the shadow and the outline.
        i0.d_2 frame = size.f(inset);
        ScreenLabels action = this.layoutModifier.arrow;
        // A null arrow yields a null subtitle, which counts as not the gesture case.
        boolean isGesture = Intrinsics.areEqual(action != null ? action.subtitle : null, "geste");
        float top = frame.b;
        float left = frame.a;
        String layoutTag = this.layoutTag;
        long primaryColor = this.primaryColor;
        // Shadow pass, run whenever the gesture-and-centre case does not apply. It is drawn before
        // the outline, so the outline paints over it.
        if (!isGesture || !Intrinsics.areEqual(layoutTag, "flex.center")) {
            float progress = this.progress;
            long shadowColor = j0.v_2.c(0.22f - (0.12f * progress), primaryColor);
            // The shadow starts scaler(5) right and down from the frame's top-left. Each of its
            // dimensions is scaler(10) larger than the frame extent from e() and c().
            long shadowTopLeft = i0.c_2.h(o6.a_2.a(left, top), o6.a_2.a(((Number) scaler.invoke(Float.valueOf(5.0f))).floatValue(), ((Number) scaler.invoke(Float.valueOf(5.0f))).floatValue()));
            long shadowSize = t3.f_2.F(frame.e() + ((Number) scaler.invoke(Float.valueOf(10.0f))).floatValue(), frame.c() + ((Number) scaler.invoke(Float.valueOf(10.0f))).floatValue());
            float shadowRadius = ((Number) scaler.invoke(Float.valueOf(8.0f))).floatValue();
            long shadowCorner = h3.a_2.c(shadowRadius, shadowRadius);
            float shadowStroke = ((Number) scaler.invoke(Float.valueOf((progress * 4.0f) + 10.0f))).floatValue();
            drawScope.W(shadowColor, shadowTopLeft, shadowSize, shadowCorner, new l0.g(shadowStroke, 0.0f, 0, 0, null, 30), 1.0f, null, 3);
        }
        // Outline pass under the same condition, recomputed here: primaryColor, corner radius
        // scaler(4), stroke scaler(3), at the exact frame position and size.
        if (!Intrinsics.areEqual(action != null ? action.subtitle : null, "geste") || !Intrinsics.areEqual(layoutTag, "flex.center")) {
            long topLeft = o6.a_2.a(left, top);
            long frameSize = t3.f_2.F(frame.e(), frame.c());
            float radius = ((Number) scaler.invoke(four)).floatValue();
            long corner = h3.a_2.c(radius, radius);
            float stroke = ((Number) scaler.invoke(Float.valueOf(3.0f))).floatValue();
            drawScope.W(primaryColor, topLeft, frameSize, corner, new l0.g(stroke, 0.0f, 0, 0, null, 30), 1.0f, null, 3);
        }
        boolean isGestureAgain = Intrinsics.areEqual(action != null ? action.subtitle : null, "geste");
        long secondaryColor = this.secondaryColor;
        Q.d0_2 timeSource = this.timeSource;
        // Gesture-and-centre case. The path starts scaler(70) below the centre, and its j call
        // passes a point scaler(36) right of the centre and ends scaler(70) above it.
        if (isGestureAgain && Intrinsics.areEqual(layoutTag, "flex.center")) {
            X5.o_2 lazy = CollectionScreen.panelPadding;
            // Seconds from the time source, used only for the dash animation in this branch.
            double seconds = timeSource.k() / 1.0E9d;
            long center = size.b();
            // Dash phase cycles over time and is clamped to [0, 1]
            float cycle = (float) u4.G_2.f((seconds % 1.6d) / 1.2d, 0.0d, 1.0d);
            j0.i_2 path = j0.q_2.i();
            float centerX = i0.c_2.e(center);
            float centerY = i0.c_2.f(center);
            Float seventy = Float.valueOf(70.0f);
            path.h(centerX, ((Number) scaler.invoke(seventy)).floatValue() + centerY);
            float controlX = i0.c_2.e(center);
            path.j(((Number) scaler.invoke(Float.valueOf(36.0f))).floatValue() + controlX, i0.c_2.f(center), i0.c_2.e(center), i0.c_2.f(center) - ((Number) scaler.invoke(seventy)).floatValue());
            // Wide background track: colour from factor 0.6 and j0.v_2.b, stroke scaler(9), dashes
            // scaler(14) on and scaler(10) off with a fixed phase of 0.
            long trackColor = j0.v_2.c(0.6f, j0.v_2.b);
            float trackWidth = ((Number) scaler.invoke(Float.valueOf(9.0f))).floatValue();
            float[] trackIntervals = {((Number) scaler.invoke(Float.valueOf(14.0f))).floatValue(), ((Number) scaler.invoke(Float.valueOf(10.0f))).floatValue()};
            DashPathEffect trackEffect = new DashPathEffect(trackIntervals, 0.0f);
            j0.j_2 trackPathEffect = new j0.j_2(trackEffect);
            l0.d_2.e0(drawScope, path, trackColor, 0.0f, new l0.g(trackWidth, 0.0f, 0, 0, trackPathEffect, 14), 52);
            float dashWidth = ((Number) scaler.invoke(Float.valueOf(5.0f))).floatValue();
            float[] dashIntervals = {((Number) scaler.invoke(Float.valueOf(14.0f))).floatValue(), ((Number) scaler.invoke(Float.valueOf(10.0f))).floatValue()};
            // The phase runs from 0 to -scaler(48) as cycle goes 0 to 1, so the narrower dashes
            // appear to travel along the track. When scaler is proportional, 48 is two full 14+10
            // periods, so cycle 1 and cycle 0 give the same pattern and the restart shows no jump.
            float dashPhase = ((Number) scaler.invoke(Float.valueOf(48.0f))).floatValue() * (-cycle);
            DashPathEffect dashEffect = new DashPathEffect(dashIntervals, dashPhase);
            j0.j_2 dashPathEffect = new j0.j_2(dashEffect);
            l0.d_2.e0(drawScope, path, primaryColor, 0.0f, new l0.g(dashWidth, 0.0f, 0, 0, dashPathEffect, 14), 52);
            // Arrow head through three points: scaler(16) left and right of the centre at
            // scaler(56) above it, and an apex scaler(78) above the centre, past the curve's end
            // at 70. It is drawn twice: once with no stroke style in primaryColor, then with a
            // scaler(3) stroke in secondaryColor.
            j0.i_2 arrowHead = j0.q_2.i();
            arrowHead.h(i0.c_2.e(center) - ((Number) scaler.invoke(Float.valueOf(16.0f))).floatValue(), i0.c_2.f(center) - ((Number) scaler.invoke(Float.valueOf(56.0f))).floatValue());
            arrowHead.g(i0.c_2.e(center), i0.c_2.f(center) - ((Number) scaler.invoke(Float.valueOf(78.0f))).floatValue());
            float rightX = i0.c_2.e(center);
            arrowHead.g(((Number) scaler.invoke(Float.valueOf(16.0f))).floatValue() + rightX, i0.c_2.f(center) - ((Number) scaler.invoke(Float.valueOf(56.0f))).floatValue());
            arrowHead.d();
            l0.d_2.e0(drawScope, arrowHead, primaryColor, 0.0f, null, 60);
            float outlineWidth = ((Number) scaler.invoke(Float.valueOf(3.0f))).floatValue();
            l0.d_2.e0(drawScope, arrowHead, secondaryColor, 0.0f, new l0.g(outlineWidth, 0.0f, 0, 1, null, 22), 52);
        } else {
            // Mascot case: the mascot travels from the anchor toward a point beside size while
            // bouncing and growing as phase rises.
            X5.o_2 lazy2 = CollectionScreen.panelPadding;
            double seconds = timeSource.k() / 1.0E9d;
            float leading = ((Number) this.leadingValue.d()).floatValue();
            float anchorX = (((Number) this.widthValue.d()).floatValue() * 0.5f) + leading;
            float anchorTop = ((Number) this.topValue.d()).floatValue();
            long anchor = o6.a_2.a(anchorX, (((Number) this.bottomValue.d()).floatValue() * 0.5f) + anchorTop);
            float topLimit = ((Number) scaler.invoke(Float.valueOf(170.0f))).floatValue();
            float frameTop = size.b;
            float frameBottom = size.d;
            // Placement rule: above when size.b exceeds scaler(170), or when size.d is deeper than
            // height - scaler(160). For example, with an identity scaler, height 800, b 100 and d
            // 700: 100 > 170 is false but 700 > 640 is true, so the mascot goes above.
            boolean above = frameTop > topLimit || frameBottom > this.height - ((Number) scaler.invoke(Float.valueOf(160.0f))).floatValue();
            // The target takes the x of size.b(), the same point used as the centre in the gesture
            // case, and sits scaler(6) beyond the top or bottom edge.
            long target = above ? o6.a_2.a(i0.c_2.e(size.b()), frameTop - ((Number) scaler.invoke(Float.valueOf(6.0f))).floatValue()) : o6.a_2.a(i0.c_2.e(size.b()), ((Number) scaler.invoke(Float.valueOf(6.0f))).floatValue() + frameBottom);
            // The same rotation goes to both mascot layers: 90 when above and -90 when below.
            float rotation = above ? 90.0f : -90.0f;
            // The bounce |sin(5t)| * scaler(5) repeats every π/5 s (about 0.63 s). It is applied
            // upward when above and downward when below, so it always moves away from size.
            float bounce = (float) (Math.abs(Math.sin(5.0d * seconds)) * ((Number) scaler.invoke(Float.valueOf(5.0f))).doubleValue());
            float one = 1;
            float phase = this.phase;
            // With phase 0.5, remaining is 0.5 and its cube is 0.125, so eased is 0.875. Halfway
            // through, the mascot has covered 87.5% of the distance and its scale is (0.875*0.4 +
            // 0.6) = 0.95 times scaler(1.1).
            float remaining = one - phase;
            // Cubic ease-out of the move from the anchor to the target
            float eased = one - ((remaining * remaining) * remaining);
            float startX = i0.c_2.e(anchor);
            float x = ((i0.c_2.e(target) - i0.c_2.e(anchor)) * eased) + startX;
            float startY = i0.c_2.f(anchor);
            long position = i0.c_2.i(o6.a_2.a(x, ((i0.c_2.f(target) - i0.c_2.f(anchor)) * eased) + startY), above ? o6.a_2.a(0.0f, -bounce) : o6.a_2.a(0.0f, bounce));
            // Scale grows from 0.6 to 1.0 of scaler(1.1) as eased goes from 0 to 1, so the mascot
            // is smallest at the anchor.
            float scale = ((eased * 0.4f) + 0.6f) * ((Number) scaler.invoke(Float.valueOf(1.1f))).floatValue();
            long shadowOffset = o6.a_2.a(((Number) scaler.invoke(Float.valueOf(5.0f))).floatValue(), ((Number) scaler.invoke(Float.valueOf(5.0f))).floatValue());
            long accentColor = this.accentColor;
            // Two layers at the same position, rotation and scale. The accentColor layer is offset
            // by scaler(5) in both directions and drawn first, so the mascot layer with zero
            // offset paints over it.
            CollectionScreen.drawMascotLayer(drawScope, position, rotation, scale, shadowOffset, new PaintFunction(accentColor, 1));
            CollectionScreen.drawMascotLayer(drawScope, position, rotation, scale, 0L, new MascotDrawLambda(primaryColor, secondaryColor, phase, seconds));
        }
        return Unit.INSTANCE;
    }
}
