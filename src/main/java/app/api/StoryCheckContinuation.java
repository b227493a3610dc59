/*
 * Carries the state for resuming Translator.requestGoogle. o stores the result, ORs
 * Integer.MIN_VALUE into label, and calls requestGoogle again with three nulls and this object.
 */
package app.api;

public final class StoryCheckContinuation extends d6.c_2 {

    public Object result;
    public int label;
    public final Translator owner;

    public StoryCheckContinuation(Translator owner, d6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestGoogle(null, null, null, this);
    }
}
