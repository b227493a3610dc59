/*
 * Loads the renderer's logo bitmap in a coroutine: the name from config.logoName is looked up as a
 * drawable in the app package, decoded, and stored on the renderer's logoBitmap field.
 */
package app.mascot;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import X5.ResultKt;
import X5.Unit;
import b6.Continuation;
import d6.SuspendLambda;
import l6.Function2;
import x6.CoroutineScope;

public final class LogoLoader extends SuspendLambda implements Function2 {
    public final Context context;
    public final MascotRenderer renderer;

    public LogoLoader(MascotRenderer mascotRenderer, Context context, Continuation continuation) {
        super(2, continuation);
        this.renderer = mascotRenderer;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogoLoader) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        // The scope argument is not kept; only renderer and context carry over.
        return new LogoLoader(this.renderer, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MascotRenderer mascotRenderer = this.renderer;
        Bitmap bitmap = null;
        String str = mascotRenderer.config.logoName;
        if (str != null) {
            Context context = this.context;
            // Before lookup the name passes through u6.w_2.t with "-" and "_"; getIdentifier
            // returns 0 when no drawable matches.
            int identifier = context.getResources().getIdentifier(u6.w_2.t(str, "-", "_"), "drawable", context.getPackageName());
            if (identifier != 0) {
                Resources resources = context.getResources();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at half width and height, so a 512 x 512 source becomes 256 x 256, a
                // quarter of the pixels.
                options.inSampleSize = 2;
                bitmap = BitmapFactory.decodeResource(resources, identifier, options);
            }
        }
        // Written in every case, so a null name or missing resource clears any earlier bitmap to
        // null.
        mascotRenderer.logoBitmap = bitmap;
        return Unit.INSTANCE;
    }
}
