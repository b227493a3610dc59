/*
 * Carries the state for resuming ContentRepository.checkNameAvailable. o stores the result, ORs
 * Integer.MIN_VALUE into label, and calls checkNameAvailable again with two nulls and this object.
 */
package app.api;

public final class StoryDeleteContinuation extends d6.c_2 {

    public Object result;
    public int label;
    public final ContentRepository owner;

    public StoryDeleteContinuation(ContentRepository owner, d6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkNameAvailable(null, null, this);
    }
}
