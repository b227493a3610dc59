/*
 * A job that runs BitmapCompressor.compress on uri with the context and the argument 2.0, and
 * returns whatever compress returns. f builds a fresh copy via k with the given continuation and
 * runs o on it.
 */
package app.screens;

import android.content.Context;
import android.net.Uri;
import app.api.BitmapCompressor;

public final class UriLoadJob extends d6.i_2 implements l6.e_2 {
    public final Context context;
    public final Uri uri;

    public UriLoadJob(Context context, Uri uri, b6.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 scope = (x6.y_2) obj;
        return ((UriLoadJob) k((b6.d_2) obj2, scope)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new UriLoadJob(this.context, this.uri, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        BitmapCompressor bitmapCompressor = BitmapCompressor.INSTANCE;
        return BitmapCompressor.compress(this.context, this.uri, 2.0d);
    }
}
