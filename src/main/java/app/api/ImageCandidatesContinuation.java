/*
 * Holds the suspended state of MediaUrlResolver.imageCandidates, including the list collected so
 * far and the current string. When resumed, it marks the high flag bit and re-enters that method
 * with itself.
 */
package app.api;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageCandidatesContinuation extends ContinuationImpl {
    public ArrayList collected;
    public String current;
    public final MediaUrlResolver host;
    public Object result;
    public int resumeFlags;

    public ImageCandidatesContinuation(MediaUrlResolver mediaUrlResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = mediaUrlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= 0x80000000;
        return this.host.imageCandidates(null, this);
    }
}
