/*
 * Captures the suspended state of the static RemoteService.fetch, with the owning service kept in
 * a field. On resume it saves the result and calls fetch again with this object as its
 * continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteFetchContinuation extends ContinuationImpl {
    public RemoteService owner;
    public Object result;
    public int resumeFlags;

    public RemoteFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the continuation as being resumed.
        this.resumeFlags |= 0x80000000;
        return RemoteService.fetch(null, null, 0, this);
    }
}
