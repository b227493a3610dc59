/*
 * Holds the suspended state of SourcesKt.resolvePeerTubePlayback with one saved PeerTubeRef.
 * Resuming records the result, sets label's sign bit and calls that static method with this
 * continuation.
 */
package app.catalog;

import app.modul0.lib.PeerTubeRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of SourcesKt.resolveStream. */
public final class PeerTubeContinuation extends ContinuationImpl {
    public PeerTubeRef L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SourcesKt.resolvePeerTubePlayback(null, this);
    }

    public PeerTubeContinuation(Continuation continuation) {
        super(continuation);
    }
}
