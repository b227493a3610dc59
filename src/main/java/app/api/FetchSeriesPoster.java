/*
 * Coroutine body that sends poster bytes for a named series in a channel through
 * ApiClient2.uploadVideo. invoke builds a copy bound to the continuation with k and runs
 * invokeSuspend. Failures from invokeSuspend are rethrown without being wrapped.
 */
package app.api;

import X5.ResultKt;
import X5.Unit;
import b6.Continuation;
import d6.SuspendLambda;
import l6.Function2;
import x6.CoroutineScope;
import java.net.URLEncoder;

public final class FetchSeriesPoster extends SuspendLambda implements Function2 {
    public final String $channelId;
    public final String $name;
    public final byte[] $data;

    public FetchSeriesPoster(String channelId, String name, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.$channelId = channelId;
        this.$name = name;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSeriesPoster) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new FetchSeriesPoster(this.$channelId, this.$name, this.$data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // Only the name is URL-encoded as UTF-8, so a name like "My Show" becomes My+Show in
            // the query string. channelId is inserted as it is.
            return ApiClient2.uploadVideo("/v1/channels/" + this.$channelId + "/series/poster?name=" + URLEncoder.encode(this.$name, "UTF-8"), this.$data, this.$data.length);
        } catch (Throwable th) {
            // Any throwable escapes unchanged, including the checked UnsupportedEncodingException
            // that URLEncoder.encode declares.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
