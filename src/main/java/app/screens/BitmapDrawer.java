/*
 * Draw callback that takes the receiver's two dimensions, the stored scale and offsets, and the
 * mid layer's width and height. It gets a fitted rectangle from DecorRenderer.fitBackdrop and
 * draws the image's front layer into it through DecorRenderer.drawFrontLayer, then returns the
 * X5.z_2.a value.
 */
package app.screens;

import android.graphics.RectF;

import app.mascot.DecorRenderer;
import app.mascot.FetchTeaserClipsState;

public final class BitmapDrawer implements l6.c_2 {
    public final /* synthetic */ FetchTeaserClipsState $image;
    public final /* synthetic */ float $offsetX;
    public final /* synthetic */ float $offsetY;
    public final /* synthetic */ float $scale;

    public BitmapDrawer(float f7, float f8, float f9, FetchTeaserClipsState depthDecor) {
        this.$scale = f7;
        this.$offsetX = f8;
        this.$offsetY = f9;
        this.$image = depthDecor;
    }

    @Override
    public final Object b(Object obj) {
        l0.d_2 Canvas = (l0.d_2) obj;
        m6.j_2.e(Canvas, "$this$Canvas");
        // The mid layer's size drives the fit, even though the front layer is what gets drawn. The
        // last three arguments to drawFrontLayer are fixed at 0, 0 and 1.
        RectF rectFFitRect = DecorRenderer.fitBackdrop(i0.f_2.d(Canvas.e()), i0.f_2.b(Canvas.e()), this.$scale, this.$offsetX, this.$offsetY, this.$image.midLayer.getWidth(), this.$image.midLayer.getHeight());
        DecorRenderer.drawFrontLayer(j0.d_2.a(Canvas.L().i()), this.$image, rectFFitRect, 0.0f, 0.0f, 1.0f);
        return X5.z_2.a;
    }
}
