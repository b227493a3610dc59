/*
 * A single function object whose kind, fixed at construction, selects one of many small behaviors
 * that all share one stored long. Most kinds treat the long as a packed color and draw into the
 * DrawingScope they receive. Several kinds return a GridSpan built from it, kind 0 converts it to
 * an Android ARGB int, kind 19 treats it as a start time, and the default copies a StoryElement
 * with it. Drawing kinds return Unit and the others return their computed value. The caller must
 * pass the argument type that its kind casts to, or a ClassCastException follows.
 */
package app.mascot;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import app.screens.StoryElement;
import canvas.CanvasContext;
import drawhelpers.TransformRestorer;
import drawing.DrawingScope;
import drawing.StrokeStyle;
import geometry.OffsetUtils;
import geometry.SizeUtils;
import graphics.ColorValue;
import graphics.NativePathEffect;
import graphics.OutlinePath;
import grid.GridSpan;
import grid.GridSpanScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import points.Offsets;
import sizes.Sizes;
import transform.CanvasTransform;

public final class PaintFunction implements Function1 {
    public final int kind;
    /**
     * Read differently by each kind: as a color for drawing and conversion, and as a nanosecond
     * start time for kind 19.
     */
    public final long colorValue;

    public PaintFunction(long colorValue, int kind) {
        this.kind = kind;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        long color = this.colorValue;
        switch (this.kind) {
            case 0:
                Float alpha = (Float) obj;
                // Scales each channel from 0..1 to 0..255 with truncation; for example, alpha 0.5
                // gives 127. The alpha comes from the argument, not from the stored color.
                return Color.argb((int) (alpha.floatValue() * 255), (int) (ColorValue.red(color) * 255), (int) (ColorValue.green(color) * 255), (int) (ColorValue.blue(color) * 255));
            case 1:
                DrawingScope drawScope = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$shape");
                // Fills the path held by CollectionScreen.panelSpacing with the color; the path is
                // read through getValue on every call.
                DrawingScope.drawPathDefault(drawScope, (OutlinePath) CollectionScreen.panelSpacing.getValue(), color, 0.0F, null, 60);
                return unit;
            case 2:
                DrawingScope drawScope2 = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$drawBehind");
                // The radius is half the smaller side, so the disk fits the shorter dimension. Its
                // center moves 3 units right and 3 units down, converted to pixels, which gives an
                // offset shadow disk.
                float radius = SizeUtils.minDimension(drawScope2.size()) / 2;
                long center = drawScope2.center();
                float shadowOffset = 3;
                long circleCenter = OffsetUtils.plus(center, Offsets.of(drawScope2.toPx(shadowOffset), drawScope2.toPx(shadowOffset)));
                DrawingScope.drawCircleDefault(drawScope2, color, radius, circleCenter, 0.0F, null, 120);
                return unit;
            case 3:
                DrawingScope drawScope3 = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$Canvas");
                float arcWidth = drawScope3.toPx(3);
                StrokeStyle strokeStyle = new StrokeStyle(arcWidth, 0.0F, 0, 0, null, 30);
                // The full 360-degree ring at 25% alpha is drawn first, so the 270-degree arc that
                // starts at angle 0 lands on top of it. Both use the same 3-unit stroke.
                DrawingScope.drawArcDefault(drawScope3, ColorValue.withAlpha(0.25F, color), 0.0F, 360.0F, false, 0L, 0L, 0.0F, strokeStyle, 880);
                DrawingScope.drawArcDefault(drawScope3, color, 0.0F, 270.0F, false, 0L, 0L, 0.0F, strokeStyle, 880);
                return unit;
            case 4:
                DrawingScope drawScope4 = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$drawBehind");
                float lineX = SizeUtils.width(drawScope4.size()) - drawScope4.toPx(34);
                long lineStart = Offsets.of(lineX, 0.0F);
                long lineEnd = Offsets.of(lineX, SizeUtils.height(drawScope4.size()));
                float lineWidth = drawScope4.toPx(3);
                DrawingScope.drawLineDefault(drawScope4, color, lineStart, lineEnd, lineWidth, 0, new NativePathEffect(new DashPathEffect(new float[]{drawScope4.toPx(6), drawScope4.toPx(4)}, 0.0F)), 464);
                return unit;
            case 5:
                DrawingScope drawScope5 = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(drawScope5, "$this$Canvas");
                float half = 2;
                long middleStart = Offsets.of(0.0F, SizeUtils.height(drawScope5.size()) / half);
                long middleEnd = Offsets.of(SizeUtils.width(drawScope5.size()), SizeUtils.height(drawScope5.size()) / half);
                // The stroke width equals the full height and the line runs through the vertical
                // middle, so each dash becomes a full-height block 9 units long with 5-unit gaps.
                float bandWidth = SizeUtils.height(drawScope5.size());
                DrawingScope.drawLineDefault(drawScope5, color, middleStart, middleEnd, bandWidth, 0, new NativePathEffect(new DashPathEffect(new float[]{drawScope5.toPx(9), drawScope5.toPx(5)}, 0.0F)), 464);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((GridSpanScope) obj, "$this$item");
                // Kinds 6 through 11 and 16 through 18 all return a GridSpan built from the stored
                // long after checking that the scope is non-null.
                return new GridSpan(color);
            case 7:
                Intrinsics.checkNotNullParameter((GridSpanScope) obj, "$this$item");
                return new GridSpan(color);
            case 8:
                Intrinsics.checkNotNullParameter((GridSpanScope) obj, "$this$item");
                return new GridSpan(color);
            case 9:
                Intrinsics.checkNotNullParameter((GridSpanScope) obj, "$this$item");
                return new GridSpan(color);
            case 10:
                Intrinsics.checkNotNullParameter((GridSpanScope) obj, "$this$item");
                return new GridSpan(color);
            case 11:
                Intrinsics.checkNotNullParameter((GridSpanScope) obj, "$this$item");
                return new GridSpan(color);
            case 12:
                DrawingScope drawScope6 = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(drawScope6, "$this$drawBehind");
                // The dash intervals 8 and 6 are raw pixels, unlike the stroke width, which is
                // converted from 2 units.
                StrokeStyle strokeStyle2 = new StrokeStyle(drawScope6.toPx(2), 0.0F, 0, 0, new NativePathEffect(new DashPathEffect(new float[]{8.0F, 6.0F}, 0.0F)), 14);
                DrawingScope.drawRectDefault(drawScope6, color, 0L, 0L, 0.0F, strokeStyle2, 110);
                return unit;
            case 13:
                DrawingScope drawScope7 = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(drawScope7, "$this$drawBehind");
                // Stripes start at y 0 and step by twice the stripe height, at half the color's
                // alpha. For example, at density 1 and a height of 20, stripes sit at 0, 8 and 16,
                // and the last one ends at 20.
                float stripeHeight = drawScope7.toPx(4);
                // Horizontal stripes separated by gaps of the same height
                for (float stripeY = 0.0F; stripeY < SizeUtils.height(drawScope7.size()); stripeY += 2 * stripeHeight) {
                    DrawingScope.drawRectDefault(drawScope7, ColorValue.withAlpha(0.5F, color), Offsets.of(0.0F, stripeY), Sizes.of(SizeUtils.width(drawScope7.size()), stripeHeight), 0.0F, null, 120);
                }
                return unit;
            case 14:
                DrawingScope drawScope8 = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(drawScope8, "$this$Canvas");
                float divisor = 2;
                long dialCenter = Offsets.of(SizeUtils.width(drawScope8.size()) / divisor, SizeUtils.height(drawScope8.size()) / divisor);
                // Twelve ticks, each drawn on a canvas rotated around the center
                for (int i = 0; i < 12; i++) {
                    // i * 30 gives 0 to 330 degrees. Each tick rect is 10 px wide, centered on the
                    // dial's x, and runs from the top edge to 26 px above the center.
                    float angle = i * 30.0F;
                    CanvasContext context = drawScope8.drawContext();
                    long savedSize = context.size();
                    // The canvas is saved before each rotation and restored after it, so rotations
                    // do not pile up from one tick to the next.
                    context.canvas().save();
                    try {
                        ((CanvasTransform) context.getTransform()).rotate(angle, dialCenter);
                        DrawingScope.drawRectDefault(drawScope8, color, Offsets.of(OffsetUtils.x(dialCenter) - 5.0F, 0.0F), Sizes.of(10.0F, SizeUtils.height(drawScope8.size()) / divisor - 26.0F), 0.0F, null, 120);
                    } catch (Throwable e) {
                        // On failure, the saved size goes to TransformRestorer before the error is
                        // rethrown; the normal path below restores the canvas and the size itself.
                        TransformRestorer.restore(context, savedSize);
                        throw e;
                    }
                    context.canvas().restore();
                    context.setSize(savedSize);
                }
                return unit;
            case 15:
                DrawingScope drawScope9 = (DrawingScope) obj;
                Intrinsics.checkNotNullParameter(drawScope9, "$this$drawBehind");
                float two = 2;
                float borderWidth = drawScope9.toPx(two);
                // Insets the rect by half the stroke, because a stroke is centered on the rect
                // edge. For example, a 4 px border starts at (2, 2) and its rect is 4 px narrower
                // and 4 px shorter than the area.
                float inset = borderWidth / two;
                long topLeft = Offsets.of(inset, inset);
                long borderSize = Sizes.of(SizeUtils.width(drawScope9.size()) - borderWidth, SizeUtils.height(drawScope9.size()) - borderWidth);
                DrawingScope.drawRectDefault(drawScope9, color, topLeft, borderSize, 0.0F, new StrokeStyle(borderWidth, 0.0F, 0, 0, new NativePathEffect(new DashPathEffect(new float[]{drawScope9.toPx(7), drawScope9.toPx(5)}, 0.0F)), 14), 104);
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter((GridSpanScope) obj, "$this$item");
                return new GridSpan(color);
            case 17:
                Intrinsics.checkNotNullParameter((GridSpanScope) obj, "$this$item");
                return new GridSpan(color);
            case 18:
                Intrinsics.checkNotNullParameter((GridSpanScope) obj, "$this$item");
                return new GridSpan(color);
            // Expects a Long nanosecond reading; for example, 1,500,000,000 ns after the stored
            // start yields 1.5 as a Double.
            case 19:
                // Nanoseconds since the stored start time, in seconds
                return (((Long) obj) - color) / 1E09;
            default:
                StoryElement storyElement = (StoryElement) obj;
                Intrinsics.checkNotNullParameter(storyElement, "it");
                // Returns the result of StoryElement.copy with the stored long passed in the color
                // position.
                return StoryElement.copy(storyElement, null, 0.0F, 0.0F, 0.0F, 0.0F, color, null, 0, 0.0F, 0, null, null, 32511);
        }
    }
}
