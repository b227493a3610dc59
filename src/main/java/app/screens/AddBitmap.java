/*
 * Adds the stored Bitmap to the stored a0.s_2 list when o runs and returns the result of add as a
 * Boolean. f builds a fresh copy through k and runs o on that copy, so each f call performs its
 * own add.
 */
package app.screens;

import android.graphics.Bitmap;

public final class AddBitmap extends d6.i_2 implements l6.e_2 {
    public final a0.s_2 list;
    public final Bitmap bitmap;

    public AddBitmap(a0.s_2 mutableList, Bitmap bitmap, b6.d_2 continuation) {
        super(2, continuation);
        this.list = mutableList;
        this.bitmap = bitmap;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new AddBitmap(this.list, this.bitmap, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // f passes obj2 as k's first argument and obj as its second, the reverse of its own
        // parameter order.
        return ((AddBitmap) k((b6.d_2) obj2, obj)).o(X5.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        return Boolean.valueOf(this.list.add(this.bitmap));
    }
}
