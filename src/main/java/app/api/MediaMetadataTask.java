/*
 * Coroutine task that opens a media Uri with Android's MediaMetadataRetriever and returns a Pair
 * of the duration in seconds and a (width, height) Pair oriented for display. The bitrate leaves
 * through the shared LongRef instead of the result. Unlike the prize tasks, invoke returns the
 * Pair produced by the fresh copy's invokeSuspend. The retriever is closed on both the success
 * path and the failure path.
 */
package app.api;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class MediaMetadataTask extends SuspendLambda implements Function2 {
    public final Context context;
    public final Uri uri;
    public final Ref.LongRef bitrate;

    public MediaMetadataTask(Context context, Uri uri, Ref.LongRef longRef, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.bitrate = longRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaMetadataTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaMetadataTask(this.context, this.uri, this.bitrate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Context context = this.context;
        Uri uri = this.uri;
        Ref.LongRef longRef = this.bitrate;
        Pair pair;
        try {
            mediaMetadataRetriever.setDataSource(context, uri);
            // Key 9 is METADATA_KEY_DURATION in milliseconds; "12500" becomes 12.5 seconds, and a
            // missing or non-numeric value gives 0.0.
            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
            double doubleValue = (extractMetadata == null || StringsKt.toDoubleOrNull(extractMetadata) == null) ? 0.0d : StringsKt.toDoubleOrNull(extractMetadata).doubleValue() / 1000.0d;
            // Keys 18 and 19 are video width and height. An absent or unparsable value is replaced
            // by "0", so the parse that follows always succeeds.
            String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
            int i = 0;
            if (extractMetadata2 == null || StringsKt.toIntOrNull(extractMetadata2) == null) {
                extractMetadata2 = "0";
            }
            int intValue = ((Integer) StringsKt.toIntOrNull(extractMetadata2)).intValue();
            String extractMetadata3 = mediaMetadataRetriever.extractMetadata(19);
            if (extractMetadata3 == null || StringsKt.toIntOrNull(extractMetadata3) == null) {
                extractMetadata3 = "0";
            }
            int intValue2 = ((Integer) StringsKt.toIntOrNull(extractMetadata3)).intValue();
            // Key 24 is the rotation in degrees; when it cannot be read the rotation stays 0 and
            // no swap happens.
            String extractMetadata4 = mediaMetadataRetriever.extractMetadata(24);
            if (!(extractMetadata4 == null || StringsKt.toIntOrNull(extractMetadata4) == null)) {
                i = ((Integer) StringsKt.toIntOrNull(extractMetadata4)).intValue();
            }
            // Key 20 is the bitrate. It is written into the caller's LongRef as a side effect, or
            // 0 when it is missing.
            String extractMetadata5 = mediaMetadataRetriever.extractMetadata(20);
            if (extractMetadata5 == null || StringsKt.toLongOrNull(extractMetadata5) == null) {
                extractMetadata5 = "0";
            }
            longRef.element = ((Long) StringsKt.toLongOrNull(extractMetadata5)).longValue();
            // Rotations of 90 or 270 swap the sides. For a 1920-wide, 1080-high video with
            // rotation 270, 270 % 180 = 90, so the pair becomes (1080, 1920); 0 or 180 keep (1920,
            // 1080).
            Pair pair2 = i % 180 == 90 ? new Pair(new Integer(intValue2), new Integer(intValue)) : new Pair(new Integer(intValue), new Integer(intValue2));
            Double d2 = new Double(doubleValue);
            pair = new Pair(d2, pair2);
        } catch (Throwable th) {
            // Closes the retriever while keeping the original throwable as the one rethrown, so a
            // failure in close cannot hide it.
            AutoCloseableKt.closeFinally(mediaMetadataRetriever, th);
            throw th;
        }
        try {
            mediaMetadataRetriever.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        return pair;
    }

    // Rethrows any throwable unwrapped, the way Kotlin propagates checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
