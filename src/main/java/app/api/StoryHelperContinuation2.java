/*
 * Carries the state for resuming Translator.translateDetect. o saves the result, ORs
 * Integer.MIN_VALUE into label, and calls translateDetect again with two nulls and this object.
 * helper is public and is never set in this class.
 */
package app.api;

public final class StoryHelperContinuation2 extends d6.c_2 {

    public Translator helper;
    public Object result;
    public int label;
    public final Translator owner;

    public StoryHelperContinuation2(Translator owner, d6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.translateDetect(null, null, this);
    }
}
