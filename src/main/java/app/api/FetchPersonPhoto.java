/*
 * Coroutine body that sends the given bytes to one person's photo path through
 * ApiClient2.uploadVideo, passing the whole array length. invoke makes a copy tied to the caller's
 * continuation with k, then runs it.
 */
package app.api;

import X5.ResultKt;
import X5.Unit;
import b6.Continuation;
import d6.SuspendLambda;
import l6.Function2;
import x6.CoroutineScope;
import b1.StringBuilders;

public final class FetchPersonPhoto extends SuspendLambda implements Function2 {
    public final String $personId;
    public final byte[] $data;

    public FetchPersonPhoto(String personId, byte[] data, Continuation continuation) {
        super(2, continuation);
        this.$personId = personId;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchPersonPhoto) k((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new FetchPersonPhoto(this.$personId, this.$data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The path is built as /v1/people/{personId}/photo, so personId 42 gives
        // /v1/people/42/photo. personId is inserted without escaping.
        return ApiClient2.uploadVideo(StringBuilders.appendLast(new StringBuilder("/v1/people/"), this.$personId, "/photo"), this.$data, this.$data.length);
    }
}
