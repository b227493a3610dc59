/*
 * Saved state for a suspended SubtitleManager.loadSubtitles call, holding the manager, a string
 * and a SubtitleSource across the suspension.
 */
package app.api;

import d6.ContinuationImpl;

public final class ResumeAContinuation extends ContinuationImpl {
    public SubtitleManager L$0;
    public String L$1;
    public SubtitleSource L$2;
    public int label;
    public Object result;
    public final SubtitleManager this$0;

    public ResumeAContinuation(SubtitleManager subtitlemanager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = subtitlemanager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the re-entered call as a resumption that reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSubtitles(null, this);
    }
}
