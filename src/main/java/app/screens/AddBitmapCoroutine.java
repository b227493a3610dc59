/*
 * Adds one Bitmap to a list when run. f asks k for a fresh copy bound to the given continuation
 * and runs o on that copy. o adds the bitmap and returns the add result boxed as a Boolean.
 */
package app.screens;

import android.graphics.Bitmap;

public final class AddBitmapCoroutine extends d6.i_2 implements l6.e_2 {
    public final a0.s_2 list;
    public final Bitmap bitmap;

    public AddBitmapCoroutine(a0.s_2 list, Bitmap bitmap, b6.d_2 continuation) {
        super(2, continuation);
        this.list = list;
        this.bitmap = bitmap;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((AddBitmapCoroutine) k((b6.d_2) continuation, scope)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object scope) {
        return new AddBitmapCoroutine(this.list, this.bitmap, continuation);
    }

    @Override
    public final Object o(Object result) {
        return Boolean.valueOf(this.list.add(this.bitmap));
    }
}
