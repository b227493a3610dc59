/*
 * Decodes an ImageDecoder.Source into a Drawable through the platform ImageDecoder.decodeDrawable,
 * giving null when the decode throws. k builds a fresh task for the given continuation and keeps
 * the scope argument in L$0, and f calls k and then runs o on the new task.
 */
package app.screens;

import android.graphics.ImageDecoder;

public final class DrawableDecodeTask extends d6.i_2 implements l6.e_2 {
    public Object L$0;
    public final ImageDecoder.Source $src;

    public DrawableDecodeTask(ImageDecoder.Source source, b6.d_2 continuation) {
        super(2, continuation);
        this.$src = source;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DrawableDecodeTask) k((b6.d_2) obj2, (x6.y_2) obj)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        // Each call makes a new task that shares the same source, so one source can back several
        // independent runs.
        DrawableDecodeTask task = new DrawableDecodeTask(this.$src, continuation);
        task.L$0 = obj;
        return task;
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        x6.y_2 coroutineScope = (x6.y_2) this.L$0;
        ImageDecoder.Source source = this.$src;
        Object result;
        try {
            // Any Throwable is caught here, not only decode errors, so the method itself does not
            // throw for a bad source.
            result = ImageDecoder.decodeDrawable(source);
        } catch (Throwable th) {
            result = X5.a_2.b(th);
        }
        // A failed decode yields null instead of the failure.
        return result instanceof X5.l_2 ? null : result;
    }
}
