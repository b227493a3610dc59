/*
 * Renders a layered backdrop behind a figure. loadLayers builds a key, loads far, mid and optional
 * front bitmaps from drawable resources and caches them; fitBackdrop computes the rectangle the
 * backdrop is drawn into around an anchor point. drawBackdrop paints the far layer with animated
 * glow dots, then the mid layer and a ground shadow, while drawFrontLayer paints only the front
 * bitmap, shifted by parallax opposite to the far layer. Dot sets are built once in the static
 * initializer and found by the same key that loadLayers stores in the layer state. All drawing
 * reuses shared static Paint objects whose alpha and color each call sets before use.
 */
package app.mascot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class DecorRenderer {
    /**
     * Keyed by the derived decor key; the value is the loaded layer state, or null when the far or
     * mid bitmap was missing.
     */
    public static final LinkedHashMap layerCache = new LinkedHashMap();
    /**
     * Shared by drawBackdrop and drawFrontLayer; each call overwrites its alpha before drawing.
     */
    public static final Paint bitmapPaint = new Paint(3);
    /**
     * Shared by the ground ovals, silhouette and foot oval; its color and alpha are set before
     * each shape.
     */
    public static final Paint shapePaint = new Paint(1);
    public static final Object decorMap;
    public static final Paint dotPaint;

    // Each decor maps to (twinkling, dots); a dot is {x, y, radius} in a 1080-wide reference frame.
    static {
        Boolean plateauTwinkling = Boolean.FALSE;
        IntRange plateauRange = u4.G_2.q(0, 14);
        ArrayList plateauDots = new ArrayList(CollectionsKt.collectionSizeOrDefault(plateauRange, 10));
        IntIterator plateauIterator = plateauRange.iterator();
        while (plateauIterator.hasNext()) {
            int index = plateauIterator.nextInt();
            double n = index;
            double seedX = (0.618d * n) + 0.1d;
            double fracX = seedX - Math.floor(seedX);
            double seedY = (n * 0.382d) + 0.2d;
            double fracY = seedY - Math.floor(seedY);
            double minX = 290;
            // The x value lies between 290 and an upper bound of fracY*520+380, which runs from
            // 380 to 900. For index 1: fracX=0.718 and fracY=0.582, so
            // x=(302.64+90)*0.718+290≈571.9, y=0.718*1015+315≈1043.8 and radius=1%3+2=3.
            plateauDots.add(new double[]{((fracY * 520) + 380 - minX) * fracX + minX, (fracX * 1015) + 315, (index % 3) + 2.0d});
        }
        Pair plateau = new Pair("decor_plateau", new Pair(plateauTwinkling, plateauDots));
        Boolean salleTwinkling = Boolean.FALSE;
        IntRange salleRange = u4.G_2.q(0, 12);
        ArrayList salleDots = new ArrayList(CollectionsKt.collectionSizeOrDefault(salleRange, 10));
        IntIterator salleIterator = salleRange.iterator();
        while (salleIterator.hasNext()) {
            int index = salleIterator.nextInt();
            double n = index;
            double seedX = n * 0.618d;
            double fracX = seedX - Math.floor(seedX);
            double seedY = (n * 0.382d) + 0.3d;
            // x falls in [200,880), y in [300,720), and the radius alternates between 2 and 3.
            salleDots.add(new double[]{(fracX * 680) + 200, ((seedY - Math.floor(seedY)) * 420) + 300, (index % 2) + 2.0d});
        }
        Pair salle = new Pair("decor_salle", new Pair(salleTwinkling, salleDots));
        Boolean nuitTwinkling = Boolean.TRUE;
        IntRange nuitRange = u4.G_2.q(0, 18);
        ArrayList nuitDots = new ArrayList(CollectionsKt.collectionSizeOrDefault(nuitRange, 10));
        IntIterator nuitIterator = nuitRange.iterator();
        while (nuitIterator.hasNext()) {
            int index = nuitIterator.nextInt();
            double n = index;
            double seedX = (n * 0.618d) + 0.05d;
            double x = (seedX - Math.floor(seedX)) * 1080;
            double seedY = (n * 0.271d) + 0.1d;
            // These dots span the full 1080 width, with y in [12,227) and a radius of 2, 3 or 4.
            nuitDots.add(new double[]{x, ((seedY - Math.floor(seedY)) * 215) + 12, (index % 3) + 2.0d});
        }
        // The keys must match the "decor_" keys that loadLayers builds, or drawBackdrop finds no
        // dots.
        decorMap = Y5.A_2.S(plateau, salle, new Pair("decor_nuit", new Pair(nuitTwinkling, nuitDots)));
        Paint paint = new Paint(1);
        paint.setColor(-3917);
        dotPaint = paint;
    }

    public static final Bitmap loadBitmap(Context context, String name) {
        int identifier = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable of that name exists, so a missing layer becomes
        // null instead of an exception.
        if (identifier == 0) {
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), identifier);
    }

    public static void drawBackdrop(Canvas canvas, FetchTeaserClipsState layers, RectF rect, float parallaxX, float parallaxY, float shadowX, float shadowY, float figureHeight, float lift, int shadowColor, float alpha) {
        double phase;
        double intensity;
        Paint paint = bitmapPaint;
        paint.setAlpha((int) (alpha * 255));
        RectF farRect = new RectF(rect);
        // The far layer moves against the parallax at 0.6 of its size, while the front layer moves
        // with it at 0.8.
        farRect.offset((-parallaxX) * 0.6f, (-parallaxY) * 0.6f);
        canvas.drawBitmap(layers.farLayer, (Rect) null, farRect, paint);
        Pair decor = (Pair) ((Map) decorMap).get(layers.key);
        if (decor != null) {
            boolean twinkling = ((Boolean) decor.getFirst()).booleanValue();
            List<double[]> dots = (List) decor.getSecond();
            // Uptime in seconds is wrapped at 10000 to keep the sine arguments bounded; the
            // animation jumps once at each wrap.
            double time = (SystemClock.uptimeMillis() / 1000.0d) % 10000.0d;
            // Maps the 1080-wide reference frame onto the drawn width: a 2160px-wide farRect gives
            // scale 2, so a radius-3 dot is drawn at 3*2*1.4=8.4px.
            float scale = farRect.width() / 1080.0f;
            int index = 0;
            for (double[] dot : dots) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (twinkling) {
                    phase = (2.1d * index) + (1.3d * time);
                } else {
                    phase = (time * 0.9d) + (index * 1.7d);
                }
                double sin = Math.sin(phase);
                if (twinkling) {
                    // Twinkling dots range from 0.3 to 0.8 intensity and others from 0.16 to 0.40;
                    // at alpha 1 a twinkling peak gives paint alpha 204.
                    intensity = ((sin * 0.5d) * sin) + 0.3d;
                } else {
                    intensity = ((0.24d * sin) * sin) + 0.16d;
                }
                // Only non-twinkling dots drift around their position.
                double driftPhase = (time * 0.5d) + index;
                double driftY = 0.0d;
                double driftX = twinkling ? 0.0d : Math.sin(driftPhase) * 6.0d;
                if (!twinkling) {
                    driftY = Math.sin((0.9d * index) + (0.35d * time)) * 14.0d;
                }
                Paint glowPaint = dotPaint;
                glowPaint.setAlpha((int) (255 * intensity * alpha));
                // Positions are offset from farRect, so the dots follow the far layer's parallax
                // shift.
                canvas.drawCircle(farRect.left + ((float) ((dot[0] + driftX) * scale)), farRect.top + ((float) ((dot[1] + driftY) * scale)), (float) ((dot[2] * scale) * 1.4d), glowPaint);
                index = nextIndex;
            }
        }
        // The mid layer is drawn at rect with no parallax, on top of the far layer and its dots.
        canvas.drawBitmap(layers.midLayer, (Rect) null, rect, paint);
        float rawWidth = 180.0f * figureHeight;
        float referenceHeight = 280.0f;
        // For figureHeight 280 the shadow width is 180; both scale linearly with the figure
        // height.
        float shadowWidth = rawWidth / referenceHeight;
        // lift is clamped to [0,1], so a fully lifted figure keeps a quarter of the shadow
        // opacity.
        float shadowAlpha = (1.0f - (Math.min(1.0f, Math.max(0.0f, lift)) * 0.75f)) * alpha;
        Paint shadowPaint = shapePaint;
        // Two soft ground ovals: (spread, opacity).
        for (Object entry : Y5.m_2.n0(new Pair[]{new Pair(Float.valueOf(1.6f), Float.valueOf(0.27f)), new Pair(Float.valueOf(1.05f), Float.valueOf(0.43f))})) {
            Pair layer = (Pair) entry;
            float spread = ((Number) layer.getFirst()).floatValue();
            float opacity = ((Number) layer.getSecond()).floatValue();
            shadowPaint.setColor(shadowColor);
            shadowPaint.setAlpha((int) (255 * opacity * shadowAlpha));
            // With shadowWidth 180, the 1.6 oval has half sizes 178.56 by 46.08 and the 1.05 oval
            // 117.18 by 30.24.
            float halfWidth = 0.62f * (spread * shadowWidth);
            float halfHeight = spread * shadowWidth * 0.16f;
            canvas.drawOval(shadowX - halfWidth, shadowY - halfHeight, shadowX + halfWidth, shadowY + halfHeight, shadowPaint);
        }
        // Silhouette of the figure, skewed onto the floor.
        float skewX = rect.width() * 0.2554f;
        float skewY = rect.height() * (-0.061500013f);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        float two = 2;
        float top = -figureHeight;
        float bodyHalfWidth = shadowWidth / two;
        // The silhouette is built in local coordinates with its feet at y=0 and its top at
        // -figureHeight, centred on x=0.
        path.addRoundRect((-shadowWidth) / two, top, bodyHalfWidth, 0.0f, bodyHalfWidth, bodyHalfWidth, Path.Direction.CW);
        float coreWidth = (80.0f * figureHeight) / referenceHeight;
        float coreCenterY = top / two;
        float coreHalfHeight = ((184.0f * figureHeight) / referenceHeight) / two;
        float coreRadius = coreWidth / two;
        // This inner rounded rect overlaps the body, and with EVEN_ODD filling the overlap stays
        // unfilled, leaving a hole in the silhouette.
        path.addRoundRect((-coreWidth) / two, coreCenterY - coreHalfHeight, coreRadius, coreCenterY + coreHalfHeight, coreRadius, coreRadius, Path.Direction.CW);
        Matrix matrix = new Matrix();
        // x' = x - skewX*y/figureHeight + shadowX and y' = -skewY*y/figureHeight + shadowY: the
        // feet land on (shadowX, shadowY), and the top moves right by 0.2554 of the rect width and
        // up by 0.0615 of its height.
        matrix.setValues(new float[]{1.0f, (-skewX) / figureHeight, shadowX, 0.0f, (-skewY) / figureHeight, shadowY, 0.0f, 0.0f, 1.0f});
        path.transform(matrix);
        shadowPaint.setColor(-16777216);
        shadowPaint.setAlpha((int) (255 * shadowAlpha));
        canvas.drawPath(path, shadowPaint);
        float footWidth = shadowWidth * 0.42f;
        // The foot oval reuses the color and alpha set for the silhouette; lift is not clamped
        // here, so lift 1 narrows it by 30% and larger values narrow it further.
        float footHalfWidth = (1.0f - (0.3f * lift)) * footWidth;
        float footHalfHeight = shadowWidth * 0.07f;
        canvas.drawOval(shadowX - footHalfWidth, shadowY - footHalfHeight, shadowX + footHalfWidth, shadowY + footHalfHeight, shadowPaint);
    }

    public static void drawFrontLayer(Canvas canvas, FetchTeaserClipsState layers, RectF rect, float parallaxX, float parallaxY, float alpha) {
        Bitmap front = layers.frontLayer;
        // The front layer is optional, so a decor without one draws nothing here.
        if (front == null) {
            return;
        }
        Paint paint = bitmapPaint;
        paint.setAlpha((int) (alpha * 255));
        RectF frontRect = new RectF(rect);
        frontRect.offset(0.8f * parallaxX, 0.8f * parallaxY);
        canvas.drawBitmap(front, (Rect) null, frontRect, paint);
    }

    // Smallest scale that keeps a 48px margin around the anchor on every side of the view.
    public static RectF fitBackdrop(float viewWidth, float viewHeight, float anchorX, float anchorY, float targetSize, int bitmapWidth, int bitmapHeight) {
        float height = bitmapHeight;
        float scale = targetSize / (0.24299997f * height);
        float width = bitmapWidth;
        float anchorOffsetX = 0.5f * width;
        float anchorOffsetY = 0.64f * height;
        // Each bound makes the scaled bitmap reach at least 48px past one view edge, using the
        // anchor's place in the bitmap: half the width across, 0.64 of the height above and 0.36
        // below.
        float[] minScales = {(anchorX + 48.0f) / anchorOffsetX, (viewWidth - anchorX + 48.0f) / anchorOffsetX, (anchorY + 48.0f) / anchorOffsetY, (viewHeight - anchorY + 48.0f) / (0.36f * height)};
        for (int k = 0; k < 4; k++) {
            scale = Math.max(scale, minScales[k]);
        }
        float left = anchorX - (anchorOffsetX * scale);
        float top = anchorY - (anchorOffsetY * scale);
        // For a 1080x1920 view and bitmap with the anchor at (540,1200), the bottom bound
        // 768/691.2≈1.111 wins over the side bounds (≈1.089) and the top bound (≈1.016).
        return new RectF(left, top, (width * scale) + left, (height * scale) + top);
    }

    public static FetchTeaserClipsState loadLayers(Context context, String name) {
        if (name == null) {
            return null;
        }
        // The resulting key is also the prefix of the drawable names and the key into decorMap.
        String trimmed = u6.w_2.t(name, "decor-", "");
        String key = "decor_" + u6.w_2.t(trimmed, "-", "_");
        LinkedHashMap cache = layerCache;
        Object cached = cache.get(key);
        if (cached == null) {
            Bitmap far = loadBitmap(context, key + "_far");
            Bitmap mid = loadBitmap(context, key + "_mid");
            // far and mid are required and front may be null; without either required bitmap the
            // whole decor is treated as absent.
            FetchTeaserClipsState layers = (far == null || mid == null) ? null : new FetchTeaserClipsState(far, mid, loadBitmap(context, key + "_front"), key);
            // A stored null reads back as absent, so a missing decor is looked up again on each
            // call.
            cache.put(key, layers);
            cached = layers;
        }
        return (FetchTeaserClipsState) cached;
    }
}
