/*
 * Resume point for ClipCache.refresh: o stores the result, sets the sign bit of resultLabel, and
 * re-enters refresh with itself.
 */
package app.screens;

public final class ContinuationBridge extends d6.c_2 {
    public ClipCache parent;
    public Object lastResult;
    public int resultLabel;
    public final ClipCache this$0;

    public ContinuationBridge(ClipCache clipCache, d6.c_2 completion) {
        super(completion);
        this.this$0 = clipCache;
    }

    @Override
    public final Object o(Object obj) {
        this.lastResult = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
