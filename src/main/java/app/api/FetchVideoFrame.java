/*
 * Coroutine body that sends one frame's bytes for a video through ApiClient2.uploadVideo,
 * addressed by the frame index. invoke creates a copy bound to the continuation with k and runs
 * invokeSuspend on it.
 */
package app.api;

import X5.ResultKt;
import X5.Unit;
import b6.Continuation;
import d6.SuspendLambda;
import l6.Function2;
import x6.CoroutineScope;

public final class FetchVideoFrame extends SuspendLambda implements Function2 {
    public final String $videoId;
    public final int $frameIndex;
    public final byte[] $data;

    public FetchVideoFrame(String videoId, int frameIndex, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.$videoId = videoId;
        this.$frameIndex = frameIndex;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchVideoFrame) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new FetchVideoFrame(this.$videoId, this.$frameIndex, this.$data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The index is written in decimal into the path, so video abc, frame 3 goes to
        // /v1/videos/abc/frames/3. A negative index would appear with its minus sign.
        return ApiClient2.uploadVideo("/v1/videos/" + this.$videoId + "/frames/" + this.$frameIndex, this.$data, this.$data.length);
    }
}
