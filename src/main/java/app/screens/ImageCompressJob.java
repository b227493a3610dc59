/*
 * Loads an image from a content Uri, shrinks it to at most 1600 px wide and re-encodes it as JPEG
 * at falling quality until it fits or a quality floor is reached, then returns the byte array.
 * invoke asks k for a fresh instance bound to the same context and Uri and the given continuation,
 * and runs its o with Unit.
 */
package app.screens;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;

import app.api.ApiClient2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ImageCompressJob extends d6.i_2 implements Function2 {
    public final Context context;
    public final Uri uri;

    public ImageCompressJob(Context context, Uri file, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = file;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        return ((ImageCompressJob) k((Continuation) p2, coroutineScope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new ImageCompressJob(this.context, this.uri, continuation);
    }

    @Override
    public final Object o(Object obj) {
        // If obj is a failure result, throwOnFailure rethrows its exception before any image work
        // starts.
        ResultKt.throwOnFailure(obj);
        ContentResolver contentResolver = this.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        Bitmap bitmapLoadBitmap = ApiClient2.loadBitmap(contentResolver, this.uri);
        // When ApiClient2.loadBitmap returns null, the job ends with IllegalStateException and
        // produces no byte array.
        if (bitmapLoadBitmap == null) {
            throw new IllegalStateException("image");
        }
        // Downscale so the width is at most 1600 px.
        float fMin = Math.min(1.0f, 1600.0f / bitmapLoadBitmap.getWidth());
        // Example: a 4000x3000 bitmap gives a factor of 0.4 and becomes 1600x1200, while a
        // 1200-wide bitmap gives 1.0 and is kept as is.
        if (fMin < 1.0f) {
            bitmapLoadBitmap = Bitmap.createScaledBitmap(bitmapLoadBitmap, (int) (bitmapLoadBitmap.getWidth() * fMin), (int) (bitmapLoadBitmap.getHeight() * fMin), true);
        }
        Intrinsics.checkNotNull(bitmapLoadBitmap);
        // Lower the JPEG quality step by step until the result fits in about 2 MB.
        int i = 88;
        byte[] byteArray = null;
        do {
            // A new stream on each pass means byteArray holds only the bytes of the latest
            // quality.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmapLoadBitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
            byteArray = byteArrayOutputStream.toByteArray();
            i -= 10;
            if (byteArray.length <= 2000000) break;
        } while (i > 30);
        return byteArray;
    }
}
