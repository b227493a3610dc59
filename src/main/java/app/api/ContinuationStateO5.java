/*
 * Suspension frame for SubtitleManager.selectSubtitle, with value, subtitleManager and count slots
 * beside result and label. On resume it stores the incoming value, sets the top bit of label and
 * calls selectSubtitle(null, this).
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateO5 extends ContinuationImpl {
    public Object value;
    public SubtitleManager subtitleManager;
    public Object result;
    public int label;
    public int count;
    public final SubtitleManager manager;

    public ContinuationStateO5(SubtitleManager subtitleManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = subtitleManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.selectSubtitle(null, this);
    }
}
