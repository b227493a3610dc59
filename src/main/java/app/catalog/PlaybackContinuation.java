/*
 * Holds the suspended state of SourcesKt.fetchArchive, which is a saved object, an ArchiveSection
 * and an int. It resumes by setting label's sign bit and calling the static fetchArchive with this
 * continuation.
 */
package app.catalog;

import app.api.ApiException;
import app.api.ArchiveSection;
import app.api.ServerException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of SourcesKt.fetchArchive. */
public final class PlaybackContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public ArchiveSection L$1;
    public int I$0;
    public Object result;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SourcesKt.fetchArchive(null, null, this);
    }

    public PlaybackContinuation(Continuation continuation) {
        super(continuation);
    }
}
