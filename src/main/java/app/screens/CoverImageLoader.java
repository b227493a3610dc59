/*
 * Checks, resizes and stores an image chosen as a cover, as the body of a coroutine lambda: `k`
 * builds a fresh copy bound to a continuation, `f` calls `k` and then runs `o`, and `o` does the
 * work. `o` reads the image's bounds, checks its size after EXIF rotation, and decodes it at a
 * power-of-two sample size. It then rotates the bitmap, centre-crops it to 16:9 and re-encodes it
 * at shrinking sizes until the bytes fit in 2 MiB. The result is written to the cache directory
 * and returned as a `ModuleCoverImage`. Every failure reaches the caller as an `ApiException` with
 * a localized message, or as whatever the platform threw.
 */
package app.screens;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.api.StringResources;
import app.core.ImageUtils;
import app.api.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * Holds only the context and the URI, so each call to `k` can rebuild an identical loader for a
 * new continuation.
 */
public final class CoverImageLoader extends d6.i_2 implements l6.e_2 {
    public final Context $context;
    public final Uri $uri;

    public CoverImageLoader(Context context, Uri uri, b6.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new CoverImageLoader(this.$context, this.$uri, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 scope = (x6.y_2) obj;
        return ((CoverImageLoader) k((b6.d_2) obj2, scope)).o(X5.z_2.a);
    }

    @Override
    public final Object o(Object result) {
        try {
            X5.a_2.e(result);
            Context context = this.$context;
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = this.$uri;
            String type = contentResolver.getType(uri);
            // `isPng` later picks both the compression format and the cache file's extension. A
            // null MIME type counts as not PNG, so the image is written as JPEG.
            boolean isPng = type != null && u6.p_2.A(type, "png", false);

            // First pass reads only the dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With `inJustDecodeBounds`, the decoder only fills `outWidth` and `outHeight` and
            // returns no bitmap, so reading the size allocates no pixels.
            options.inJustDecodeBounds = true;
            InputStream stream = contentResolver.openInputStream(uri);
            if (stream != null) {
                try {
                    BitmapFactory.decodeStream(stream, null, options);
                } catch (Throwable e) {
                    android.support.v4.media.session.b_2.k(stream, e);
                    throw e;
                }
                android.support.v4.media.session.b_2.k(stream, null);
            }
            // A null stream, or data the decoder cannot read, leaves `outWidth` at its default of
            // 0 or below, and both end here.
            if (options.outWidth <= 0) {
                throw new ApiException(StringResources.getStringWithFallback("wizard.cover.unreadable",
                        "Cette image ne s\u2019ouvre pas. Essaie un JPEG ou un PNG."), null);
            }

            int orientation = ImageUtils.readExifOrientation(contentResolver, uri);
            // EXIF orientations that swap width and height
            boolean swapsSides = Y5.D_2.T(new Integer[]{6, 8, 5, 7}).contains(orientation);
            // For example, a raw 3000×4000 image with orientation 6 is judged as 4000×3000 once
            // rotated, so it passes the 1280×720 minimum.
            int width = swapsSides ? options.outHeight : options.outWidth;
            int height = swapsSides ? options.outWidth : options.outHeight;
            // For example, 1920×1080 passes, while 1280×719 fails on height; the error message
            // gets `w` and `h` filled in.
            if (width < 1280 || height < 720) {
                X5.j_2[] args = new X5.j_2[2];
                args[0] = new X5.j_2("w", width);
                args[1] = new X5.j_2("h", height);
                throw new ApiException(StringResources.getStringWithFallback("wizard.cover.small",
                        "Cette image est trop petite ({w} \u00d7 {h}). Il faut au moins 1280 \u00d7 720.", args), null);
            }

            // The sample size doubles while halving again would still leave the displayed
            // sides at least 1280×720. For 4000×3000 it stops at 2 (2000×1500), because at 4 the
            // width of 1000 is below 1280.
            int sampleSize = 1;
            while (width / (sampleSize * 2) >= 1280 && height / (sampleSize * 2) >= 720) {
                sampleSize *= 2;
            }

            Bitmap bitmap = null;
            // The stream is opened a second time because the first pass consumed the first stream.
            InputStream sampledStream = contentResolver.openInputStream(uri);
            if (sampledStream != null) {
                try {
                    BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                    // The sample size applies to both raw sides equally, so it is valid even
                    // though it was computed on the rotated width and height.
                    sampledOptions.inSampleSize = sampleSize;
                    bitmap = BitmapFactory.decodeStream(sampledStream, null, sampledOptions);
                } catch (Throwable e) {
                    android.support.v4.media.session.b_2.k(sampledStream, e);
                    throw e;
                }
                android.support.v4.media.session.b_2.k(sampledStream, null);
            }
            // Bounds can succeed while the full decode fails, so null is checked again here.
            if (bitmap == null) {
                throw new ApiException(StringResources.getStringWithFallback("wizard.cover.unreadable",
                        "Cette image ne s\u2019ouvre pas. Essaie un JPEG ou un PNG."), null);
            }

            Bitmap oriented = ImageUtils.applyOrientation(bitmap, orientation);
            // Centre crop to 16:9
            int cropWidth = oriented.getWidth();
            // Integer arithmetic: 2000 wide gives a height of 1125. A 1600×800 image instead hits
            // the height limit and becomes 1422×800, cropped from x offset (1600−1422)/2 = 89.
            int cropHeight = cropWidth * 9 / 16;
            if (cropHeight > oriented.getHeight()) {
                cropHeight = oriented.getHeight();
                cropWidth = cropHeight * 16 / 9;
            }
            Bitmap cropped = Bitmap.createBitmap(oriented, (oriented.getWidth() - cropWidth) / 2,
                    (oriented.getHeight() - cropHeight) / 2, cropWidth, cropHeight);

            // Shrink step by step until the encoded image fits in 2 MiB
            for (Number number : (List<Number>) Y5.m_2.n0(new Float[]{1.0F, 0.875F, 0.75F, 0.625F})) {
                float scale = number.floatValue();
                // The candidate sizes are 1280×720, 1120×630, 960×540 and 800×450. Each one is
                // scaled from the same crop, not from the previous attempt.
                Bitmap scaled = Bitmap.createScaledBitmap(cropped, (int) (1280 * scale), (int) (720 * scale), true);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                scaled.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 88, out);
                byte[] bytes = out.toByteArray();
                // 2097152 bytes is 2 MiB. The first size that fits is written and returned, so the
                // later sizes are never tried.
                if (bytes.length <= 2097152) {
                    File file = new File(context.getCacheDir(),
                            "cartouche-" + System.currentTimeMillis() + "." + (isPng ? "png" : "jpg"));
                    i6.b_2.m0(file, bytes);
                    String uriString = Uri.fromFile(file).toString();
                    return new ModuleCoverImage(uriString, isPng, bytes);
                }
            }
            // Reached only when even the 800×450 encoding exceeds 2 MiB.
            throw new ApiException(StringResources.getStringWithFallback("wizard.cover.heavy",
                    "Cette image est trop lourde, m\u00eame r\u00e9duite. Essaie un JPEG."), null);
        } catch (Throwable thrown) {
            // Every throwable, including the `ApiException`s above, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased, so a checked exception passes through without being wrapped
        // or declared.
        throw (T) thrown;
    }
}
