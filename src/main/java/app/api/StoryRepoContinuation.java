/*
 * Carries the state for resuming ContentRepository.request. o stores the result, sets bit 31 of
 * label, and calls request again with three nulls and this object. Unlike the other resume classes
 * shown, its constructor takes a b6.d_2 completion.
 */
package app.api;

public final class StoryRepoContinuation extends d6.c_2 {

    public Object result;
    public int label;
    public final ContentRepository outer;

    public StoryRepoContinuation(ContentRepository outer, b6.d_2 completion) {
        super(completion);
        this.outer = outer;
    }

    // Marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.request(null, null, null, this);
    }
}
