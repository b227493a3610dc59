/*
 * Continuation for the suspending ContentLoader.fetchWalletLook call. On resume it stores the
 * result, sets the sign bit of label, and calls fetchWalletLook again with itself.
 */
package app.screens;

import d6.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentLoader loader;

    public ResultContinuation(ContentLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // ORs in the sign bit, so label 1 becomes 0x80000001 while the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchWalletLook(this);
    }
}
