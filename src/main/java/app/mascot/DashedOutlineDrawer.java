/*
 * Chooses between two drawing branches based on mode, and uses the width field, converted to
 * pixels, as either an offset or a stroke width. Mode 0 fills a rectangle in the given colour,
 * placed at (inset, inset) with the scope's full size. Any other mode draws the content first and
 * then strokes a dashed rectangle over it, so the outline stays on top.
 */
package app.mascot;

import drawscope.DrawScope;
import drawscope.StrokeStyle;
import geometry.SizeUtils;
import graphics.ColorFilterHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import node.LayoutDrawScope;
import points.MathUtils;
import sizing.SizePacker;

import android.graphics.DashPathEffect;

/** Draws either an inset filled rectangle behind the content or a dashed rectangle outline over it. */
public final class DashedOutlineDrawer implements Function1 {
    /**
     * Branch selector: 0 picks the filled rectangle; every other value picks the dashed outline.
     */
    public final int mode;
    public final long color;
    /**
     * Width in density-independent units; invoke converts it with toPx in both branches.
     */
    public final float width;

    public DashedOutlineDrawer(float width, int mode, long color) {
        this.mode = mode;
        this.width = width;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit done = Unit.INSTANCE;
        float width = this.width;
        switch (this.mode) {
            case 0: {
                DrawScope $this$drawBehind = (DrawScope) p0;
                Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
                float inset = $this$drawBehind.toPx(width);
                // A zero or negative converted width draws nothing, and Unit is still returned.
                if (inset > 0f) {
                    long topLeft = MathUtils.pack(inset, inset);
                    long size = $this$drawBehind.getSize();
                    DrawScope.drawRect$default($this$drawBehind, this.color, topLeft, size, 0f, null, 120);
                }
                return done;
            }
            default: {
                LayoutDrawScope $this$drawWithContent = (LayoutDrawScope) p0;
                Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                $this$drawWithContent.drawContent();
                float strokeWidth = $this$drawWithContent.toPx(width);
                // Shifting by half the stroke and shrinking by the full stroke keeps the whole
                // stroke inside the bounds: a 4px stroke on 100x60 gives top-left (2,2) and size
                // 96x56, so the stroke covers 0..100 by 0..60.
                float half = strokeWidth / 2;
                long topLeft = MathUtils.pack(half, half);
                DrawScope scope = $this$drawWithContent.drawScope;
                long size = SizePacker.pack(SizeUtils.width(scope.getSize()) - strokeWidth, SizeUtils.height(scope.getSize()) - strokeWidth);
                // Dash pattern of 9 units on and 5 off, converted to pixels so it scales with
                // density; the phase passed to DashPathEffect is 0.
                float[] intervals = {$this$drawWithContent.toPx(9), $this$drawWithContent.toPx(5)};
                DashPathEffect effect = new DashPathEffect(intervals, 0f);
                ColorFilterHolder pathEffect = new ColorFilterHolder(effect);
                StrokeStyle stroke = new StrokeStyle(strokeWidth, 0f, 0, 0, pathEffect, 14);
                DrawScope.drawRect$default($this$drawWithContent, this.color, topLeft, size, 0f, stroke, 104);
                return done;
            }
        }
    }
}
