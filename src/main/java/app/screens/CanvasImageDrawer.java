/*
 * Draws a layered backdrop into a canvas scope. b() takes the scope's size, splits the long in
 * rotation.a into two floats, and asks DecorRenderer.fitBackdrop for a target rectangle from those
 * values, alpha and the midLayer bitmap's pixel size. It then hands everything to
 * DecorRenderer.drawBackdrop together with scale.
 */
package app.screens;

import android.graphics.Bitmap;
import android.graphics.RectF;

import app.mascot.DecorRenderer;
import app.mascot.FetchTeaserClipsState;

import java.util.LinkedHashMap;

public final class CanvasImageDrawer implements l6.c_2 {
    public final i0.c_2 rotation;
    public final float alpha;
    public final FetchTeaserClipsState image;
    public final int scale;

    public CanvasImageDrawer(i0.c_2 wrapper, float alpha, FetchTeaserClipsState namedBitmaps, int scale) {
        this.rotation = wrapper;
        this.alpha = alpha;
        this.image = namedBitmaps;
        this.scale = scale;
    }

    @Override
    public final Object b(Object obj) {
        l0.d_2 drawScope = (l0.d_2) obj;
        m6.j_2.e(drawScope, "$this$Canvas");
        LinkedHashMap cache = DecorRenderer.layerCache;
        float canvasWidth = i0.f_2.d(drawScope.e());
        float canvasHeight = i0.f_2.b(drawScope.e());
        long packed = this.rotation.a;
        float x = i0.c_2.e(packed);
        float y = i0.c_2.f(packed);
        FetchTeaserClipsState namedBitmaps = this.image;
        Bitmap bitmap = namedBitmaps.midLayer;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float alpha = this.alpha;
        RectF rectF = DecorRenderer.fitBackdrop(canvasWidth, canvasHeight, x, y, alpha, width, height);
        // drawBackdrop unpacks rotation.a again instead of reusing x and y, and gets fixed zeros
        // and 1.0F around alpha and scale.
        DecorRenderer.drawBackdrop(j0.d_2.a(drawScope.L().i()), namedBitmaps, rectF, 0.0F, 0.0F, i0.c_2.e(packed),
                i0.c_2.f(packed), alpha, 0.0F, this.scale, 1.0F);
        return X5.z_2.a;
    }
}
