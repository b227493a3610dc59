/*
 * Coroutine body that sends image bytes for one video through ApiClient2.uploadVideo, choosing
 * between the backdrop and poster paths by a flag. invoke copies the lambda onto the caller's
 * continuation with k and runs it.
 */
package app.api;

import X5.ResultKt;
import X5.Unit;
import b6.Continuation;
import d6.SuspendLambda;
import l6.Function2;
import x6.CoroutineScope;

public final class FetchVideoArtwork extends SuspendLambda implements Function2 {
    public final String $videoId;
    public final boolean $backdrop;
    public final byte[] $data;

    public FetchVideoArtwork(String videoId, boolean backdrop, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.$videoId = videoId;
        this.$backdrop = backdrop;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchVideoArtwork) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new FetchVideoArtwork(this.$videoId, this.$backdrop, this.$data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // true selects /v1/videos/{videoId}/backdrop and false selects
        // /v1/videos/{videoId}/poster. For video abc with the flag false, the path is
        // /v1/videos/abc/poster.
        String str = this.$backdrop ? "backdrop" : "poster";
        return ApiClient2.uploadVideo("/v1/videos/" + this.$videoId + "/" + str, this.$data, this.$data.length);
    }
}
