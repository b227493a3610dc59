/*
 * Stores the suspended state of the static PosterSearchKt.fetchWikiThumbnail, including a slug
 * string. On resume it records the result, marks the high flag bit and re-enters that function
 * with itself.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.modul0.helpers.PosterSearchKt;

public final class FetchWikiThumbnailContinuation extends ContinuationImpl {
    public String slug;
    public Object result;
    public int resumeFlags;

    public FetchWikiThumbnailContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= 0x80000000;
        return PosterSearchKt.fetchWikiThumbnail(null, null, null, this);
    }
}
