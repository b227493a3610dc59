/*
 * Copies a local file into the shared media store as a coroutine body: invoke builds a fresh
 * instance through k and runs invokeSuspend, which inserts a MediaStore row, opens its output
 * stream and streams the file into it. Any throwable in that chain is caught and turned into a
 * failure value, so the method reports the outcome as a boolean instead of throwing.
 */
package app.mascot;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import X5.ResultKt;
import X5.Unit;
import a.OffsetPacker;
import b6.Continuation;
import d6.SuspendLambda;
import l6.Function2;
import x6.CoroutineScope;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class GallerySaver extends SuspendLambda implements Function2 {

    /**
     * Set by k to the scope the coroutine was started with.
     */
    public Object scope;

    public final ShareRequest item;
    public final Context context;
    public final File file;

    public GallerySaver(ShareRequest item, Context context, File file, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GallerySaver) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        // Each run gets a new instance, so item, context and file carry over but scope is set
        // afresh.
        GallerySaver gallerySaver = new GallerySaver(this.item, this.context, this.file, continuation);
        gallerySaver.scope = obj;
        return gallerySaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object result;
        try {
            String str = this.item.fileName;
            if (str == null) {
                str = "";
            }
            // A null name counts as the empty string; the result of u6.w_2.v on the name and
            // "video" picks both the target collection and the folder.
            boolean zV = u6.w_2.v(str, "video", false);
            int i = Build.VERSION.SDK_INT;
            ContentValues contentValues = new ContentValues();
            File file = this.file;
            contentValues.put("_display_name", file.getName());
            // The same fileName field is stored as the MIME type, with image/png used when it is
            // null.
            String str2 = this.item.fileName;
            if (str2 == null) {
                str2 = "image/png";
            }
            contentValues.put("mime_type", str2);
            // relative_path is only set from API 29 on; older releases get the row without it.
            if (i >= 29) {
                contentValues.put("relative_path", zV ? "Movies/Modul0" : "Pictures/Modul0");
            }
            Uri contentUri = zV ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Context context = this.context;
            Uri uriInsert = context.getContentResolver().insert(contentUri, contentValues);
            if (uriInsert == null) {
                // Thrown when insert returns null; the outer catch turns it into a failure, so the
                // method returns false.
                throw new IllegalStateException("galerie");
            }
            OutputStream outputStreamOpenOutputStream = context.getContentResolver().openOutputStream(uriInsert);
            result = null;
            // A null stream skips the copy and leaves result null, which is still reported as
            // true.
            if (outputStreamOpenOutputStream != null) {
                // Both streams are closed with the pending failure, like Kotlin's use {}
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    long j;
                    try {
                        // Copies with an 8192-byte buffer and yields the byte count, which is
                        // boxed as the result.
                        j = OffsetPacker.copyStream(fileInputStream, outputStreamOpenOutputStream, 8192);
                    } catch (Throwable th) {
                        android.support.v4.media.session.b_2.k(fileInputStream, th);
                        throw th;
                    }
                    android.support.v4.media.session.b_2.k(fileInputStream, null);
                    result = new Long(j);
                } catch (Throwable th) {
                    android.support.v4.media.session.b_2.k(outputStreamOpenOutputStream, th);
                    throw th;
                }
                android.support.v4.media.session.b_2.k(outputStreamOpenOutputStream, null);
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // True unless result is an X5.l_2 instance.
        return !(result instanceof X5.l_2);
    }
}
