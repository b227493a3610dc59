/*
 * Coroutine body that captures one frame of a clip's URL at a given time and framing, then decodes
 * it into a j0.g bitmap wrapper. invoke builds a fresh copy through k, bound to the given
 * continuation, and runs that copy's o with Unit. The result is the wrapper, or null when no bytes
 * come back or decoding fails.
 */
package app.screens;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.modul0.lib.Framing;
import app.modul0.player.ClipDraft;
import X5.Unit;
import b6.Continuation;
import d6.SuspendLambda;
import l6.Function2;
import x6.CoroutineScope;

public final class FramingBitmapLoader extends SuspendLambda implements Function2 {
    public final ClipDraft immersed;
    public final double time;
    public final Framing framing;

    public FramingBitmapLoader(ClipDraft immersed, double time, Framing framing, Continuation continuation) {
        super(2, continuation);
        this.immersed = immersed;
        this.time = time;
        this.framing = framing;
    }

    @Override // l6.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Every call makes a new instance carrying the same clip, time and framing before running
        // o, so this object itself is never the one resumed.
        return ((FramingBitmapLoader) k((Continuation) obj2, coroutineScope)).o(Unit.a);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        double time = this.time;
        Framing framing = this.framing;
        return new FramingBitmapLoader(immersed, time, framing, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        byte[] bytes = StoryUiKt.captureFrame(immersed.url, time, framing);
        j0.g frame = null;
        // Null bytes and a null bitmap from BitmapFactory.decodeByteArray (data it cannot decode)
        // both leave frame null, so callers must handle a null result.
        if (bytes != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                frame = new j0.g(bitmap);
            }
        }
        return frame;
    }
}
