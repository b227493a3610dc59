/*
 * Coroutine body that compresses an image at a given Uri through BitmapCompressor, using the
 * product of width and height as the size argument. invoke builds a fresh copy bound to the new
 * continuation via k and runs invokeSuspend on that copy.
 */
package app.api;

import android.content.Context;
import android.net.Uri;
import X5.ResultKt;
import X5.Unit;
import b6.Continuation;
import d6.SuspendLambda;
import l6.Function2;
import x6.CoroutineScope;

public final class ExportImageToUri extends SuspendLambda implements Function2 {
    public final Context $context;
    public final Uri $uri;
    public final double $width;
    public final double $height;

    public ExportImageToUri(Context context, Uri uri, double width, double height, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
        this.$width = width;
        this.$height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportImageToUri) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new ExportImageToUri(this.$context, this.$uri, this.$width, this.$height, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BitmapCompressor imageSaver = BitmapCompressor.INSTANCE;
        // Width and height are multiplied here, so a 1080 by 1920 request passes 2073600.0.
        return BitmapCompressor.compress(this.$context, this.$uri, this.$width * this.$height);
    }
}
