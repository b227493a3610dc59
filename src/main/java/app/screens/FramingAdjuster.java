/*
 * Updates a Framing in mutable state from one step of a transform gesture. It sets dragging to
 * true, multiplies the zoom by the gesture factor and moves the centre against the pan, measured
 * as a fraction of the fitted size. It then clamps the zoom to 1..3 and the centre so the frame
 * stays covered, and stores the result.
 */
package app.screens;

import app.modul0.lib.Framing;

import java.util.List;

public final class FramingAdjuster implements l6.g {
    public final Q.X_2 dragging;
    public final Q.X_2 containerSize;
    public final Q.X_2 framingState;

    public FramingAdjuster(Q.X_2 dragging, Q.X_2 containerSize, Q.X_2 framingState) {
        this.dragging = dragging;
        this.containerSize = containerSize;
        this.framingState = framingState;
    }

    @Override
    public final Object j(Object centroidObj, Object panObj, Object zoomObj, Object rotationObj) {
        i0.c_2 centroid = (i0.c_2) centroidObj;
        i0.c_2 pan = (i0.c_2) panObj;
        float zoomFactor = (Float) zoomObj;
        ((Float) rotationObj).getClass();
        List list = StoryUiKt.durationOptions;
        this.dragging.setValue(Boolean.TRUE);
        W0.j_2 containerIntSize = (W0.j_2) this.containerSize.getValue();
        // The container size packs two ints into one long, high 32 bits first. They are split here
        // and repacked through t3.f_2.F before fitting.
        long size = t3.f_2.F((int) (containerIntSize.a >> 32), (int) (containerIntSize.a & 4294967295L));
        Q.X_2 mutableState = this.framingState;
        long fitted = ClipComposables.fitSize(size, ((Framing) mutableState.getValue()).zoom);
        // When the first fitted dimension is zero or negative, only the dragging flag changes and
        // no division by zero happens.
        if (!(i0.f_2.d(fitted) <= 0.0f)) {
            // For example, a pan of 100 against a fitted extent of 2000 shifts the centre
            // coordinate by -0.05.
            Framing framingCopy$default = Framing.copy$default((Framing) mutableState.getValue(), null, ((Framing) mutableState.getValue()).zoom * zoomFactor, ((Framing) mutableState.getValue()).centerX - (i0.c_2.e(pan.a) / i0.f_2.d(fitted)), ((Framing) mutableState.getValue()).centerY - (i0.c_2.f(pan.a) / i0.f_2.b(fitted)), null, null, 49);
            double clampedZoom = ((Number) u4.G_2.j(framingCopy$default.zoom, kotlin.ranges.RangesKt.rangeTo(1.0d, 3.0d)) /* the zoom range 1..3 (judgement: the static R8 kept is named for another field) */).doubleValue();
            long fitted2 = ClipComposables.fitSize(size, clampedZoom);
            if (!(i0.f_2.d(fitted2) <= 0.0f) && !(i0.f_2.b(fitted2) <= 0.0f)) {
                // Keep the center far enough from the edges that the frame stays covered
                double minX = Math.min((i0.f_2.d(size) / i0.f_2.d(fitted2)) / 2.0f, 0.5f);
                // For example, a container of 1000 fitted to 2000 gives 0.25, so the centre is
                // clamped to 0.25..0.75. When the fitted size is no larger than the container, the
                // bound is 0.5 and the centre is pinned at 0.5.
                double minY = Math.min((i0.f_2.b(size) / i0.f_2.b(fitted2)) / 2.0f, 0.5f);
                framingCopy$default = Framing.copy$default(framingCopy$default, null, clampedZoom, u4.G_2.f(framingCopy$default.centerX, minX, 1.0d - minX), u4.G_2.f(framingCopy$default.centerY, minY, 1.0d - minY), null, null, 49);
            }
            mutableState.setValue(framingCopy$default);
        }
        return X5.z_2.a;
    }
}
