/*
 * Carries state for ApiClient2.fetchHighlights: o keeps the incoming value, sets the sign bit of
 * label and re-enters that method with a null argument and itself.
 */
package app.api;

public final class FetchHighlightsContinuation extends d6.c_2 {

    public Object result;
    public int label;
    public final ApiClient2 owner;

    public FetchHighlightsContinuation(final ApiClient2 owner, final d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchHighlights(null, this);
    }
}
