/*
 * Turns an image chosen by content Uri into a small embedded icon. It reads all bytes through the
 * ContentResolver, decodes them, crops the centre square, scales it to 192 by 192, and compresses
 * it as JPEG at quality 72. The result is stored as a base64 data URI in the image field of the
 * style in colorState. iconState holds an error message: null after success, or "Impossible de
 * lire cette image." when the stream is null, reading fails or the bytes do not decode. f builds a
 * fresh instance through k and then runs o on it.
 */
package app.mascot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

public final class ImageLoadCoroutine extends d6.i_2 implements l6.e_2 {
    public final Context context;
    public final Q.X_2 iconState;
    public Object result;
    public final Uri uri;
    public final Q.X_2 colorState;

    public ImageLoadCoroutine(Context context, Uri uri, Q.X_2 mutableState, Q.X_2 mutableState2, b6.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.iconState = mutableState;
        this.colorState = mutableState2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        ImageLoadCoroutine imageLoadCoroutine = (ImageLoadCoroutine) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        imageLoadCoroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        // Each copy keeps the scope object it was given in result, and o later casts that object
        // back.
        ImageLoadCoroutine imageLoadCoroutine = new ImageLoadCoroutine(this.context, this.uri, this.iconState, this.colorState, continuation);
        imageLoadCoroutine.result = obj;
        return imageLoadCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        x6.y_2 coroutineScope = (x6.y_2) this.result;
        Context context = this.context;
        Uri uri = this.uri;
        Object readResult;
        try {
            InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
            if (inputStreamOpenInputStream == null) {
                readResult = null;
            } else {
                byte[] bArrC0;
                try {
                    bArrC0 = a.a_2.c0(inputStreamOpenInputStream);
                } catch (Throwable th) {
                    android.support.v4.media.session.b_2.k(inputStreamOpenInputStream, th);
                    throw th;
                }
                android.support.v4.media.session.b_2.k(inputStreamOpenInputStream, null);
                readResult = bArrC0;
            }
        } catch (Throwable th) {
            readResult = X5.a_2.b(th);
        }
        // If readResult is an X5.l_2, bArr becomes null. A null stream, a failed read or bytes
        // that do not decode all lead to the error branch.
        byte[] bArr = (byte[]) (readResult instanceof X5.l_2 ? null : readResult);
        Bitmap bitmapDecodeByteArray = bArr != null ? BitmapFactory.decodeByteArray(bArr, 0, bArr.length) : null;
        X5.z_2 unit = X5.z_2.a;
        if (bitmapDecodeByteArray != null) {
            // Crop to a centered square, then shrink to 192 px.
            int iMin = Math.min(bitmapDecodeByteArray.getWidth(), bitmapDecodeByteArray.getHeight());
            // For a 400 by 300 image, the side is 300, the x offset is (400 - 300) / 2 = 50, and
            // the y offset is 0.
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapDecodeByteArray, (bitmapDecodeByteArray.getWidth() - iMin) / 2, (bitmapDecodeByteArray.getHeight() - iMin) / 2, iMin, iMin);
            Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmapCreateBitmap, 192, 192, true);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmapCreateScaledBitmap.compress(Bitmap.CompressFormat.JPEG, 72, byteArrayOutputStream);
            List palette = ModuleIconComposables.PRESET_COLORS;
            // Flag 2 is Base64.NO_WRAP, so the encoded string contains no line breaks inside the
            // data URI.
            String encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            // Mask 7 (binary 0111) keeps the first three fields and replaces only the fourth, the
            // image.
            ModuleIconStyle moduleIconStyleCopy = ModuleIconStyle.copy((ModuleIconStyle) this.colorState.getValue(), null, null, null, "data:image/jpeg;base64,".concat(encoded), 7);
            Q.X_2 mutableState = this.colorState;
            mutableState.setValue(moduleIconStyleCopy);
            this.iconState.setValue(null);
        } else {
            List palette = ModuleIconComposables.PRESET_COLORS;
            this.iconState.setValue("Impossible de lire cette image.");
        }
        return unit;
    }
}
