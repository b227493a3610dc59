/*
 * Provides one drawing callback whose behaviour is chosen by mode. The meaning of payload and
 * color changes with each branch. Mode 0 computes an offset from a packed anchor held in color.
 * Mode 1 draws a drawable or a glowing wave-edged body. Modes 2 and 5 draw small icons chosen by a
 * kind string, with a default icon for unknown or null kinds. Mode 3 draws a fading ring around
 * the content, mode 4 a progress arc over a full track, and any other mode a shape's outline
 * shifted by 3 units as a shadow. Every branch except mode 0 returns Unit.
 */
package app.mascot;

import animation.AnimatableValue;
import animation.PulseAnimation;
import androidx.compose.ui.graphics.Shape;
import app.screens.AtelierItem;
import app.screens.AtelierEntry;
import app.screens.CoinWallet;
import collections.ListBuilders;
import collections.MapBuilders;
import context.DrawContext;
import drawscope.DrawScope;
import drawscope.StrokeStyle;
import geometry.BoundsRect;
import geometry.ColorWrapper;
import geometry.SizeUtils;
import graphics.CanvasSurface;
import graphics.CanvasUtils;
import graphics.ColorUtils;
import graphics.ColorValue;
import graphics.PathBuilder;
import helpers.CanvasRestorer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import node.LayoutDrawScope;
import offsets.OffsetPacker;
import points.MathUtils;
import runtime.FloatValueState;
import sizing.SizePacker;
import transforms.InputDataBuilder;
import unit.DensityScaler;
import unit.Offset;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.Iterator;

/** Drawing lambdas for the mascot: blob body, animation-kind icons, pulse ring, progress arc, item-kind icons and an offset shadow. */
public final class DecorationDrawer implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own cases; all other values draw the
     * shifted shape shadow.
     */
    public final int mode;
    /**
     * Its type depends on mode: DensityScaler (0), nullable Drawable (1), nullable kind String
     * (2), nullable PulseAnimation (3), AnimatableValue (4), AtelierEntry (5), or Shape for any
     * other mode.
     */
    public final Object payload;
    /**
     * Usually a packed colour. In mode 0 it is a packed position read with ColorWrapper.x and y
     * instead.
     */
    public final long color;

    /**
     * Sets the same three fields as the other constructor; the two differ only in the order of the
     * first two parameters.
     */
    public DecorationDrawer(long color, Object payload, int mode) {
        this.mode = mode;
        this.color = color;
        this.payload = payload;
    }

    public DecorationDrawer(Object payload, long color, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.color = color;
    }

    /**
     * The argument p0 is cast to the receiver type the chosen branch needs, so passing the wrong
     * receiver for a mode fails with a ClassCastException.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                DensityScaler $this$offset = (DensityScaler) p0;
                Intrinsics.checkNotNullParameter($this$offset, "$this$offset");
                long anchor = this.color;
                float anchorX = ColorWrapper.x(anchor);
                DensityScaler density = (DensityScaler) this.payload;
                // Moves the anchor up and left by 91.2 and 136.8 times the density, then truncates
                // each axis to int: density 2 and anchor (300, 400) give (117.6, 126.4), which
                // becomes (117, 126).
                long packed = OffsetPacker.pack((int) (anchorX - density.getDensity() * 91.2f), (int) (ColorWrapper.y(anchor) - density.getDensity() * 136.8f));
                return new Offset(packed);
            }
            case 1: {
                DrawScope $this$Canvas = (DrawScope) p0;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                Drawable raw = (Drawable) this.payload;
                // With a drawable, the canvas is scaled so that 108 drawable units span the
                // smaller side: a 216px side gives scale 2. save and restore keep that scale from
                // affecting later drawing.
                if (raw != null) {
                    Canvas canvas = CanvasUtils.nativeCanvas($this$Canvas.getDrawContext().getCanvas());
                    float scale = SizeUtils.minDimension($this$Canvas.getSize()) / 108.0f;
                    canvas.save();
                    canvas.scale(scale, scale);
                    raw.draw(canvas);
                    canvas.restore();
                }
                else {
                    WavePathBuilder wave = WavePathBuilder.instance;
                    // extent is the smaller side divided by 1.5, so a 120x90 canvas gives 60;
                    // every size below is a fraction of it.
                    float extent = Math.min(SizeUtils.width($this$Canvas.getSize()), SizeUtils.height($this$Canvas.getSize())) / 1.5f;
                    float width = SizeUtils.width($this$Canvas.getSize());
                    float half = 2;
                    long center = MathUtils.pack(width / half, SizeUtils.height($this$Canvas.getSize()) / half);
                    // 0L / 1E09f is zero, so the phase equals the wave builder's pixelScale.
                    float phase = 0L / 1E09f + wave.pixelScale;
                    // The body rectangle is centred and spans 0.32 by 0.6 of extent: with extent
                    // 60 that is 19.2 by 36.
                    float halfWidth = 0.16f * extent;
                    float halfHeight = 0.3f * extent;
                    float left;
                    float top;
                    float right;
                    float bottom;
                    BoundsRect body = new BoundsRect(left = ColorWrapper.x(center) - halfWidth, top = ColorWrapper.y(center) - halfHeight, right = ColorWrapper.x(center) + halfWidth, bottom = ColorWrapper.y(center) + halfHeight);
                    // Margin added around the body for the outer glow shape, never less than
                    // 1.4px.
                    float glow = Math.max(1.4f, 0.105f * extent);
                    float amplitude = 0.028f * extent;
                    // step turns a factor into a colour int. Factor 1.0 sets the fill colour and
                    // 0.8 sets the shadow colour; both derive from this.color.
                    PaintFunction step = new PaintFunction(this.color, 0);
                    CanvasSurface surface = $this$Canvas.getDrawContext().getCanvas();
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(((Number) step.invoke(Float.valueOf(1.0f))).intValue());
                    // The shadow layer has no offset, so it spreads evenly as a glow, with a blur
                    // of at least 1.5px.
                    paint.setShadowLayer(Math.max(1.5f, 0.12f * extent), 0f, 0f, ((Number) step.invoke(Float.valueOf(0.8f))).intValue());
                    PathBuilder path = ColorUtils.newPath();
                    path.setFillType(1);
                    // Both wave outlines go into one path: the body grown by the glow margin, then
                    // the body itself with a second parameter of 1.3. A single drawPath call then
                    // fills both with the glowing paint.
                    WavePathBuilder.buildWavePath(amplitude, phase, new BoundsRect(left - glow, top - glow, right + glow, bottom + glow), 0f, path);
                    WavePathBuilder.buildWavePath(amplitude, phase, body, 1.3f, path);
                    CanvasUtils.nativeCanvas(surface).drawPath(path.path, paint);
                    // The same Paint is reused for the two lines, so they keep its colour and
                    // shadow layer and are now stroked with round caps.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(Math.max(1.2f, 0.075f * extent));
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    // Draws two parallel strokes, one for each shift of -0.1 and 0.1. Each ends at
                    // x = (shift + 0.2) * extent right of the centre and runs from 0.47 * extent
                    // below the centre to the same distance above it.
                    Iterator iterator = ListBuilders.listOf(new Float[]{-0.1f, 0.1f}).iterator();
                    while (iterator.hasNext()) {
                        float shift = ((Number) iterator.next()).floatValue();
                        Canvas canvas = CanvasUtils.nativeCanvas(surface);
                        float startX = CanvasRestorer.affine(shift, 0.2f, extent, ColorWrapper.x(center));
                        float centerY = ColorWrapper.y(center);
                        float reach = 0.47f * extent;
                        canvas.drawLine(startX, centerY + reach, (shift + 0.2f) * extent + ColorWrapper.x(center), ColorWrapper.y(center) - reach, paint);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScope $this$Canvas = (DrawScope) p0;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                // Icon sizes are fractions of the smaller side; every stroke is 6% of it.
                float side = SizeUtils.minDimension($this$Canvas.getSize());
                float strokeWidth = side * 0.06f;
                String kind = (String) this.payload;
                long tint = this.color;
                // A null kind skips the switch, because switching on a null String would throw.
                // Null and unrecognised kinds both reach the default ring after the switch.
                if (kind != null) {
                    switch (kind) {
                        // Arrow pointing right: a shaft at 8% height from 12% to 90% across, and
                        // two wings from x 78% at heights -2% and 18% that meet at the tip. The
                        // upper wing starts slightly above the canvas top.
                        case "spin": {
                            float arrowY = side * 0.08f;
                            long tail = MathUtils.pack(0.12f * side, arrowY);
                            float tipX = side * 0.9f;
                            DrawScope.drawLine$default($this$Canvas, tint, tail, MathUtils.pack(tipX, arrowY), strokeWidth, 0, null, 496);
                            float wingX = side * 0.78f;
                            DrawScope.drawLine$default($this$Canvas, tint, MathUtils.pack(wingX, -0.02f * side), MathUtils.pack(tipX, arrowY), strokeWidth, 0, null, 496);
                            DrawScope.drawLine$default($this$Canvas, tint, MathUtils.pack(wingX, side * 0.18f), MathUtils.pack(tipX, arrowY), strokeWidth, 0, null, 496);
                            return Unit.INSTANCE;
                        }
                        // Two concentric rings centred at (50%, 12%), with radius 10% at full
                        // stroke and 17% at 70% of the stroke.
                        case "confetti": {
                            float centerX = side * 0.5f;
                            float centerY = side * 0.12f;
                            DrawScope.drawCircle$default($this$Canvas, tint, side * 0.1f, MathUtils.pack(centerX, centerY), 0f, new StrokeStyle(strokeWidth, 0f, 0, 0, null, 30), 104);
                            DrawScope.drawCircle$default($this$Canvas, tint, side * 0.17f, MathUtils.pack(centerX, centerY), 0f, new StrokeStyle(strokeWidth * 0.7f, 0f, 0, 0, null, 30), 104);
                            return Unit.INSTANCE;
                        }
                        // Arrow pointing up: a shaft at x 78% from half height up to y =
                        // strokeWidth, with wings from x 66% and 90% at height 18% meeting at the
                        // tip.
                        case "jump": {
                            float arrowX = side * 0.78f;
                            DrawScope.drawLine$default($this$Canvas, tint, MathUtils.pack(arrowX, 0.5f * side), MathUtils.pack(arrowX, strokeWidth), strokeWidth, 0, null, 496);
                            float wingY = side * 0.18f;
                            DrawScope.drawLine$default($this$Canvas, tint, MathUtils.pack(0.66f * side, wingY), MathUtils.pack(arrowX, strokeWidth), strokeWidth, 0, null, 496);
                            DrawScope.drawLine$default($this$Canvas, tint, MathUtils.pack(side * 0.9f, wingY), MathUtils.pack(arrowX, strokeWidth), strokeWidth, 0, null, 496);
                            return Unit.INSTANCE;
                        }
                        // S-shaped wave across 5% to 95% of the width on a baseline at 12%. The
                        // first control point lies below the baseline (32%) and the second above
                        // it (-6%).
                        case "sleep": {
                            PathBuilder wave = ColorUtils.newPath();
                            float baseline = 0.12f * side;
                            wave.moveTo(0.05f * side, baseline);
                            wave.quadraticTo(0.27f * side, 0.32f * side, 0.5f * side, baseline);
                            wave.quadraticTo(0.73f * side, -side * 0.06f, side * 0.95f, baseline);
                            DrawScope.drawPath$default($this$Canvas, wave, tint, 0f, new StrokeStyle(strokeWidth, 0f, 0, 0, null, 30), 52);
                            return Unit.INSTANCE;
                        }
                        default: {
                        }
                    }
                }
                // Default icon, also used for null kinds: the same ring as the inner confetti
                // ring.
                float radius = side * 0.1f;
                DrawScope.drawCircle$default($this$Canvas, tint, radius, MathUtils.pack(0.5f * side, side * 0.12f), 0f, new StrokeStyle(strokeWidth, 0f, 0, 0, null, 30), 104);
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutDrawScope $this$drawWithContent = (LayoutDrawScope) p0;
                Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                // Content is drawn first so the ring sits on top; a null pulse leaves only the
                // content.
                $this$drawWithContent.drawContent();
                PulseAnimation pulse = (PulseAnimation) this.payload;
                if (pulse != null) {
                    FloatValueState ring = pulse.progress;
                    // The ring moves outward as progress grows: spread runs from -0.06 at progress
                    // 0 to 0.12 at progress 1. With width 200, progress 0.5 and 7 units = 7px,
                    // inset = 3.5 + 200 * 0.03 / 2 = 6.5. At progress 0, inset = -6, so the ring
                    // starts inside the bounds.
                    float spread = ((Number) ring.getValue()).floatValue() * 0.18f + -0.06f;
                    DrawScope scope = $this$drawWithContent.drawScope;
                    float extra = SizeUtils.width(scope.getSize()) * spread;
                    float two = 2;
                    float lift = $this$drawWithContent.toPx(7);
                    float inset = ((Number) ring.getValue()).floatValue() * lift + extra / two;
                    // Alpha is 1 minus progress, so the ring fades out completely as it reaches
                    // its widest.
                    long ringColor = ColorValue.withAlpha(1 - ((Number) ring.getValue()).floatValue(), this.color);
                    float outward = -inset;
                    // The rectangle starts at (-inset, -inset) and grows by 2 * inset on each
                    // axis, which keeps it centred on the content.
                    long topLeft = MathUtils.pack(outward, outward);
                    float width = SizeUtils.width(scope.getSize());
                    float grow = two * inset;
                    DrawScope.drawRect$default($this$drawWithContent, ringColor, topLeft, SizePacker.pack(width + grow, SizeUtils.height(scope.getSize()) + grow), 0f,
                            new StrokeStyle($this$drawWithContent.toPx(3), 0f, 0, 0, null, 30), 104);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DrawScope $this$Canvas = (DrawScope) p0;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                float strokeWidth;
                // A full 360-degree circle in a fixed colour acts as the track; the progress arc
                // below is drawn over it with the same 4-unit stroke.
                DrawScope.drawArc$default($this$Canvas, ColorUtils.color(4292730333L), 0f, 360f, false, 0L, 0L, 0f,
                        new StrokeStyle($this$Canvas.toPx(strokeWidth = 4), 0f, 0, 0, null, 30), 880);
                // The animated value is a fraction of a full turn: 0.25 gives a 90-degree sweep.
                float sweep = ((Number) ((AnimatableValue) this.payload).getValue()).floatValue() * 360f;
                long arcSize = SizePacker.pack(SizeUtils.width($this$Canvas.getSize()), SizeUtils.height($this$Canvas.getSize()));
                StrokeStyle arcStroke = new StrokeStyle($this$Canvas.toPx(strokeWidth), 0f, 0, 0, null, 30);
                // Starting at -90 degrees puts the arc's start at the top of the circle; it then
                // grows by the sweep.
                DrawScope.drawArc$default($this$Canvas, this.color, -90f, sweep, false, 0L, arcSize, 0f, arcStroke, 832);
                return Unit.INSTANCE;
            }
            case 5: {
                DrawScope $this$Canvas = (DrawScope) p0;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                float side = SizeUtils.minDimension($this$Canvas.getSize());
                long outline = ColorValue.OUTLINE;
                // Item icons stroke at 8% of the smaller side, and most shapes are drawn as an
                // outline-coloured copy offset down and right, a fill, and an outline stroke.
                float strokeWidth = side * 0.08f;
                AtelierEntry item = (AtelierEntry) this.payload;
                String kind = item.slot;
                long tint = this.color;
                // Any unmatched or null kind breaks out of this labelled block to the gift-box
                // icon after it. Each hash case checks equals as well, so a different string with
                // the same hash also falls through.
                fallback: {
                    if (kind != null) {
                        switch (kind.hashCode()) {
                            case -873960692: {
                                if (!kind.equals("ticket")) {
                                    break fallback;
                                }
                                // The ticket's shadow is offset (+8%, +8%) from the paper
                                // rectangle drawn at (strokeWidth, 22%); since strokeWidth is also
                                // 8% of the side, the paper's left edge is at 8%.
                                long stubTopLeft = MathUtils.pack(side * 0.16f, side * 0.3f);
                                float ticketWidth = side * 0.8f;
                                float ticketHeight = side * 0.5f;
                                DrawScope.drawRect$default($this$Canvas, outline, stubTopLeft, SizePacker.pack(ticketWidth, ticketHeight), 0f, null, 120);
                                long paper = ColorUtils.color(4294099278L);
                                float ticketTop = 0.22f * side;
                                DrawScope.drawRect$default($this$Canvas, paper, MathUtils.pack(strokeWidth, ticketTop), SizePacker.pack(ticketWidth, ticketHeight), 0f, null, 120);
                                DrawScope.drawRect$default($this$Canvas, outline, MathUtils.pack(strokeWidth, ticketTop), SizePacker.pack(ticketWidth, ticketHeight), 0f,
                                        new StrokeStyle(strokeWidth, 0f, 0, 0, null, 30), 104);
                                DrawScope.drawCircle$default($this$Canvas, ColorUtils.color(4292352795L), side * 0.12f,
                                        MathUtils.pack(side * 0.48f, side * 0.47f), 0f,
                                        new StrokeStyle(strokeWidth * 0.7f, 0f, 0, 0, null, 30), 104);
                                return Unit.INSTANCE;
                            }
                            // "gesture" only leaves the switch, so it shares the rotated-dots
                            // drawing with "interaction".
                            case -75080375:
                                if (!kind.equals("gesture")) {
                                    break fallback;
                                }
                                break;
                            case 94842723: {
                                if (!kind.equals("color")) {
                                    break fallback;
                                }
                                // The colour is taken from the first cosmetic catalogue entry
                                // whose id equals the item key, parsing its value string. When no
                                // entry matches or its value is null, the key is looked up in the
                                // three built-in pairs. A null key skips both lookups.
                                String itemId = item.key;
                                ColorValue chosen = null;
                                if (itemId != null) {
                                    Iterator iterator = CoinWallet.INSTANCE.getCosmeticCatalog().iterator();
                                    Object candidate;
                                    // The loop stops at the first matching entry; if the iterator
                                    // runs out, candidate is null, which leads to the built-in
                                    // lookup.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!((AtelierItem) candidate).id.equals(itemId));
                                    AtelierItem match = (AtelierItem) candidate;
                                    String hex;
                                    if (match != null && (hex = match.value) != null) {
                                        long parsed = MascotShareHelpers.parseColor(hex);
                                        chosen = new ColorValue(parsed);
                                    } else {
                                        // Built-in colours for items missing from the catalogue
                                        Pair[] fallbacks = new Pair[3];
                                        Long sepia = 4290349403L;
                                        fallbacks[0] = new Pair("couleur-sepia", sepia);
                                        Long frost = 4290766591L;
                                        fallbacks[1] = new Pair("hiver27-couleur-givre", frost);
                                        Long aurora = 4286379464L;
                                        fallbacks[2] = new Pair("hiver27-p-couleur-aurore", aurora);
                                        Number number = (Long) MapBuilders.mapOf(fallbacks).get(itemId);
                                        if (number != null) {
                                            long known = ColorUtils.color(number.longValue());
                                            chosen = new ColorValue(known);
                                        }
                                    }
                                }
                                // If neither lookup produced a colour, the drop is filled with
                                // this.color.
                                long fill = chosen != null ? chosen.value : tint;
                                float radius = side * 0.38f;
                                float shadowCenter = 0.56f * side;
                                // The outline-coloured circle is shifted 8% down and right of the
                                // filled drop, so it shows as a shadow beneath it.
                                DrawScope.drawCircle$default($this$Canvas, outline, radius, MathUtils.pack(shadowCenter, shadowCenter), 0f, null, 120);
                                float dropCenter = side * 0.48f;
                                DrawScope.drawCircle$default($this$Canvas, fill, radius, MathUtils.pack(dropCenter, dropCenter), 0f, null, 120);
                                DrawScope.drawCircle$default($this$Canvas, outline, radius, MathUtils.pack(dropCenter, dropCenter), 0f,
                                        new StrokeStyle(strokeWidth, 0f, 0, 0, null, 30), 104);
                                return Unit.INSTANCE;
                            }
                            case 95459685: {
                                if (!kind.equals("decor")) {
                                    break fallback;
                                }
                                // Framed picture: an offset shadow, a frame, an inner picture
                                // rectangle, then outlines. The picture's outline is thinner, at
                                // 70% of the stroke.
                                long shadowTopLeft = MathUtils.pack(0.14f * side, 0.24f * side);
                                float frameWidth = side * 0.8f;
                                float frameHeight = side * 0.6f;
                                DrawScope.drawRect$default($this$Canvas, outline, shadowTopLeft, SizePacker.pack(frameWidth, frameHeight), 0f, null, 120);
                                long frameFill = ColorUtils.color(4292352795L);
                                float frameLeft = side * 0.06f;
                                float frameTop = side * 0.16f;
                                DrawScope.drawRect$default($this$Canvas, frameFill, MathUtils.pack(frameLeft, frameTop), SizePacker.pack(frameWidth, frameHeight), 0f, null, 120);
                                long pictureFill = ColorUtils.color(4294240978L);
                                float pictureLeft = side * 0.2f;
                                float pictureTop = side * 0.26f;
                                long pictureTopLeft = MathUtils.pack(pictureLeft, pictureTop);
                                float pictureWidth = side * 0.52f;
                                float pictureHeight = side * 0.34f;
                                DrawScope.drawRect$default($this$Canvas, pictureFill, pictureTopLeft, SizePacker.pack(pictureWidth, pictureHeight), 0f, null, 120);
                                DrawScope.drawRect$default($this$Canvas, outline, MathUtils.pack(frameLeft, frameTop), SizePacker.pack(frameWidth, frameHeight), 0f,
                                        new StrokeStyle(strokeWidth, 0f, 0, 0, null, 30), 104);
                                DrawScope.drawRect$default($this$Canvas, outline, MathUtils.pack(pictureLeft, pictureTop), SizePacker.pack(pictureWidth, pictureHeight), 0f,
                                        new StrokeStyle(strokeWidth * 0.7f, 0f, 0, 0, null, 30), 104);
                                return Unit.INSTANCE;
                            }
                            // Like "gesture", "interaction" leaves the switch to draw the rotated
                            // dots.
                            case 1844104722:
                                if (!kind.equals("interaction")) {
                                    break fallback;
                                }
                                break;
                            default:
                                break fallback;
                        }
                        // "gesture" and "interaction": three dots on a canvas rotated about the centre
                        long center = $this$Canvas.getCenter();
                        DrawContext drawContext = $this$Canvas.getDrawContext();
                        long savedSize = drawContext.getSize();
                        drawContext.getCanvas().save();
                        try {
                            ((InputDataBuilder) drawContext.getTransform()).rotate(-12f, center);
                            float outerRadius = 0.11f * side;
                            float firstY = side * 0.3f;
                            // Each of the three dots is an outline circle of radius 11% with a
                            // fill circle of radius 9% shifted 2% up and left, for example outline
                            // (30%, 32%) with fill (28%, 30%).
                            DrawScope.drawCircle$default($this$Canvas, outline, outerRadius, MathUtils.pack(firstY, 0.32f * side), 0f, null, 120);
                            long firstFill = ColorUtils.color(4294956088L);
                            float innerRadius = side * 0.09f;
                            DrawScope.drawCircle$default($this$Canvas, firstFill, innerRadius, MathUtils.pack(0.28f * side, firstY), 0f, null, 120);
                            DrawScope.drawCircle$default($this$Canvas, outline, outerRadius, MathUtils.pack(side * 0.7f, side * 0.38f), 0f, null, 120);
                            DrawScope.drawCircle$default($this$Canvas, ColorUtils.color(4292352795L), innerRadius, MathUtils.pack(0.68f * side, side * 0.36f), 0f, null,
                                    120);
                            DrawScope.drawCircle$default($this$Canvas, outline, outerRadius, MathUtils.pack(side * 0.48f, 0.74f * side), 0f, null, 120);
                            DrawScope.drawCircle$default($this$Canvas, ColorValue.LIGHT, innerRadius, MathUtils.pack(0.46f * side, side * 0.72f), 0f, null, 120);
                        }
                        finally {
                            CanvasRestorer.restore(drawContext, savedSize);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Gift-box icon for unknown or null kinds. The shadow rectangle is offset (+8%,
                // +8%) from the tinted box at (12%, 30%). The ribbon runs from the box top to 84%,
                // which is its bottom (30% + 54%), and two bow rings sit at x 36% and 60%, at
                // height 20%.
                float earY = side * 0.2f;
                long shadowTopLeft = MathUtils.pack(earY, side * 0.38f);
                float boxWidth = side * 0.72f;
                float boxHeight = 0.54f * side;
                DrawScope.drawRect$default($this$Canvas, outline, shadowTopLeft, SizePacker.pack(boxWidth, boxHeight), 0f, null, 120);
                float boxLeft = side * 0.12f;
                float boxTop = side * 0.3f;
                DrawScope.drawRect$default($this$Canvas, tint, MathUtils.pack(boxLeft, boxTop), SizePacker.pack(boxWidth, boxHeight), 0f, null, 120);
                DrawScope.drawRect$default($this$Canvas, outline, MathUtils.pack(boxLeft, boxTop), SizePacker.pack(boxWidth, boxHeight), 0f, new StrokeStyle(strokeWidth, 0f, 0, 0, null, 30), 104);
                float ribbonX = side * 0.48f;
                DrawScope.drawLine$default($this$Canvas, outline, MathUtils.pack(ribbonX, boxTop), MathUtils.pack(ribbonX, 0.84f * side), strokeWidth, 0, null, 496);
                float bowRadius = 0.1f * side;
                DrawScope.drawCircle$default($this$Canvas, outline, bowRadius, MathUtils.pack(side * 0.36f, earY), 0f, new StrokeStyle(strokeWidth, 0f, 0, 0, null, 30), 104);
                DrawScope.drawCircle$default($this$Canvas, outline, bowRadius, MathUtils.pack(side * 0.6f, earY), 0f, new StrokeStyle(strokeWidth, 0f, 0, 0, null, 30), 104);
                return Unit.INSTANCE;
            }
        }
        // Reached only when mode is not 0 to 5: this draws the shape's outline in this.color as a
        // shadow offset by 3 units on each axis, for example 6px at density 2.
        Shape shape = (Shape) this.payload;
        long shadowColor = this.color;
        DrawScope $this$drawBehind = (DrawScope) p0;
        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        float shift = 3;
        float dx = $this$drawBehind.toPx(shift);
        float dy = $this$drawBehind.toPx(shift);
        ((InputDataBuilder) $this$drawBehind.getDrawContext().getTransform()).translate(dx, dy);
        try {
            ColorUtils.drawOutline($this$drawBehind, shape.createOutline($this$drawBehind.getSize(), $this$drawBehind.getLayoutDirection(), $this$drawBehind), shadowColor);
            return Unit.INSTANCE;
        }
        finally {
            ((InputDataBuilder) $this$drawBehind.getDrawContext().getTransform()).translate(-dx, -dy);
        }
    }
}
