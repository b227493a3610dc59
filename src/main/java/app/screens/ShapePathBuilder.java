/*
 * Builds decorative path shapes at a point, scaled by a factor, choosing the shape from the key of
 * the given catalog entry. Kind 0 places two shapes 17 scaled units either side of x: stars,
 * hearts, ovals or dots, and rounded bars for any other key. Any other kind builds one shape whose
 * vertical positions come from ShapeMath.scaledOffset: a mirrored curve, an oval, or a rounded bar
 * with an optional extra triangle. Each d call starts a fresh builder, adds the shapes and returns
 * that builder.
 */
package app.screens;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.Iterator;

public final class ShapePathBuilder implements l6.f_2 {
    public final int kind;
    /**
     * Only its key is read, and a null key falls back to a default style in each branch.
     */
    public final AtelierEntry config;

    public ShapePathBuilder(AtelierEntry catalogEntry, int kind) {
        this.kind = kind;
        this.config = catalogEntry;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                float scale = (Float) obj;
                float x = (Float) obj2;
                float y = (Float) obj3;
                String style = this.config.key;
                // A null key draws rounded bars, the same as any unrecognised key.
                if (style == null) {
                    style = "barres";
                }
                j0.i_2 builder = j0.q_2.i();
                // One shape on each side of the centre
                for (Object side : Y5.m_2.n0(new Float[]{-17.0f, 17.0f})) {
                    // Example: scale 2 and x 100 put the two centres at 66 and 134.
                    float centerX = ((Number) side).floatValue() * scale + x;
                    Path path = builder.a;
                    switch (style) {
                        case "etoiles": {
                            // Eight-point star outline
                            X5.j_2[] points = new X5.j_2[8];
                            // Points alternate between tips 11 units out on the axes and inner
                            // corners 2.6 units out on the diagonals, each scaled and offset from
                            // the current centre.
                            points[0] = new X5.j_2(0.0f, -11.0f);
                            points[1] = new X5.j_2(2.6f, -2.6f);
                            points[2] = new X5.j_2(11.0f, 0.0f);
                            points[3] = new X5.j_2(2.6f, 2.6f);
                            points[4] = new X5.j_2(0.0f, 11.0f);
                            points[5] = new X5.j_2(-2.6f, 2.6f);
                            points[6] = new X5.j_2(-11.0f, 0.0f);
                            points[7] = new X5.j_2(-2.6f, -2.6f);
                            Iterator iterator = Y5.m_2.n0(points).iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    Y5.m_2.u0();
                                    throw null;
                                }
                                X5.j_2 point = (X5.j_2) next;
                                float pointX = ((Number) point.t).floatValue() * scale + centerX;
                                float pointY = ((Number) point.u).floatValue() * scale + y;
                                // Only the first point goes through h and the seven after it go
                                // through g, and d then ends the star before the loop moves on to
                                // the other side.
                                if (index == 0) {
                                    builder.h(pointX, pointY);
                                } else {
                                    builder.g(pointX, pointY);
                                }
                                index = nextIndex;
                            }
                            builder.d();
                            // The continue skips the rounded-bar code below, which only the
                            // default case reaches.
                            continue;
                        }
                        case "coeurs": {
                            // The heart starts at its bottom tip, 9.9 scaled units below y, and
                            // each lobe spans 11 scaled units, from the centre out to one side.
                            float bottomY = 9.9f * scale + y;
                            builder.h(centerX, bottomY);
                            float dx = scale * 2.2f;
                            float lowerY = 6.6f * scale + y;
                            float halfWidth = scale * 11.0f;
                            float left = centerX - halfWidth;
                            float middleY = 3.3f * scale + y;
                            builder.e(centerX - dx, lowerY, left, middleY, left, y - dx);
                            float topY = y - 7.7f * scale;
                            // The builder's RectF is created once and then reused, and each shape
                            // resets its bounds before use, so no value carries over between
                            // shapes.
                            if (builder.b == null) {
                                builder.b = new RectF();
                            }
                            RectF leftBounds = builder.b;
                            m6.j_2.b(leftBounds);
                            leftBounds.set(left, topY, centerX, middleY);
                            RectF leftArc = builder.b;
                            m6.j_2.b(leftArc);
                            // With bounds running from left to the centre, a start of 180 degrees
                            // and a sweep of 180 degrees, the arc runs over the top of the left
                            // lobe and ends at the centre. Passing forceMoveTo false joins it to
                            // the curve before it.
                            path.arcTo(leftArc, 180.0f, 180.0f, false);
                            float right = centerX + halfWidth;
                            if (builder.b == null) {
                                builder.b = new RectF();
                            }
                            RectF rightBounds = builder.b;
                            m6.j_2.b(rightBounds);
                            rightBounds.set(centerX, topY, right, middleY);
                            RectF rightArc = builder.b;
                            m6.j_2.b(rightArc);
                            // The right lobe's arc starts at the centre, where the left one ended,
                            // so the outline stays a single piece.
                            path.arcTo(rightArc, 180.0f, 180.0f, false);
                            builder.e(right, middleY, centerX + dx, lowerY, centerX, bottomY);
                            builder.d();
                            continue;
                        }
                        case "ovales": {
                            // Each oval is 12 by 24 scaled units, centred on its side's centre and
                            // on y.
                            float halfWidth = 6.0f * scale;
                            float halfHeight = 12.0f * scale;
                            if (builder.b == null) {
                                builder.b = new RectF();
                            }
                            RectF bounds = builder.b;
                            m6.j_2.b(bounds);
                            bounds.set(centerX - halfWidth, y - halfHeight, centerX + halfWidth, halfHeight + y);
                            RectF oval = builder.b;
                            m6.j_2.b(oval);
                            path.addOval(oval, Path.Direction.CCW);
                            continue;
                        }
                        case "points": {
                            // Dots are circles of radius 6.5 scaled units, so scale 2 gives a dot
                            // 26 units wide.
                            float radius = 6.5f * scale;
                            if (builder.b == null) {
                                builder.b = new RectF();
                            }
                            RectF bounds = builder.b;
                            m6.j_2.b(bounds);
                            bounds.set(centerX - radius, y - radius, centerX + radius, radius + y);
                            RectF dot = builder.b;
                            m6.j_2.b(dot);
                            path.addOval(dot, Path.Direction.CCW);
                            continue;
                        }
                        default:
                            break;
                    }
                    // Fallback: rounded bar
                    float halfWidth = 4.0f * scale;
                    // Reached for barres and any other key. The bar is 8 by 20 scaled units, and
                    // both corner values are built from the half width of 4 units.
                    float halfHeight = 10.0f * scale;
                    long cornerRadius = h3.a_2.c(halfWidth, halfWidth);
                    j0.N_2.a(builder, new i0.e_2(centerX - halfWidth, y - halfHeight, centerX + halfWidth, y + halfHeight,
                            cornerRadius, cornerRadius, cornerRadius, cornerRadius));
                }
                return builder;
            }
            default: {
                float scale = (Float) obj;
                float x = (Float) obj2;
                float y = (Float) obj3;
                String style = this.config.key;
                if (style == null) {
                    // A null key selects the rounded bar, the same as any key other than chat or
                    // bisou.
                    style = "classique";
                }
                j0.i_2 builder = j0.q_2.i();
                if (style.equals("chat")) {
                    // The four j arguments pair up as two points, and the points mirror about x:
                    // -14 with 14, and -7 with 7.
                    builder.h((-14.0f) * scale + x, ShapeMath.scaledOffset(y, scale, -104.0f));
                    builder.j((-7.0f) * scale + x, ShapeMath.scaledOffset(y, scale, -92.0f), 0.0f * scale + x, ShapeMath.scaledOffset(y, scale, -103.0f));
                    builder.j(scale * 7.0f + x, ShapeMath.scaledOffset(y, scale, -92.0f), scale * 14.0f + x, ShapeMath.scaledOffset(y, scale, -104.0f));
                } else {
                    if (style.equals("bisou")) {
                        // The oval is 14 scaled units wide, centred on x, and lies between the
                        // -108 and -92 offsets.
                        float leftOffset = (-7.0f) * scale;
                        float top = ShapeMath.scaledOffset(y, scale, -108.0f);
                        float rightOffset = 7.0f * scale;
                        float bottom = ShapeMath.scaledOffset(y, scale, -92.0f);
                        if (builder.b == null) {
                            builder.b = new RectF();
                        }
                        RectF rectF = builder.b;
                        m6.j_2.b(rectF);
                        rectF.set(x + leftOffset, top, x + rightOffset, bottom);
                        RectF oval = builder.b;
                        m6.j_2.b(oval);
                        Path.Direction direction = Path.Direction.CCW;
                        builder.a.addOval(oval, direction);
                    } else {
                        float top = ShapeMath.scaledOffset(y, scale, -105.5f);
                        float bottom = ShapeMath.scaledOffset(y, scale, -94.5f);
                        float radius = 5.5f * scale;
                        // The bar spans 22 scaled units either side of x and lies between the
                        // -105.5 and -94.5 offsets. Its corner values use 5.5, half of that
                        // 11-unit gap, times scale.
                        long cornerRadius = h3.a_2.c(radius, radius);
                        j0.N_2.a(builder, new i0.e_2(x + (scale * (-22.0f)), top, x + (22.0f * scale), bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
                        // Example: scale 1 and x 0 give points at x 6 and x 14 on the -97 offset
                        // and at x 10 on the -86 offset, which makes a triangle right of centre.
                        if (style.equals("vampire")) {
                            // Fang below the mouth
                            builder.h((6.0f * scale) + x, ShapeMath.scaledOffset(y, scale, -97.0f));
                            builder.g((14.0f * scale) + x, ShapeMath.scaledOffset(y, scale, -97.0f));
                            builder.g((10.0f * scale) + x, ShapeMath.scaledOffset(y, scale, -86.0f));
                            builder.d();
                        }
                    }
                }
                return builder;
            }
        }
    }
}
