/*
 * Carries the state for resuming ApiClient2.followSchool. o saves the result, sets bit 31 of
 * label, and calls followSchool again with null, false and this object.
 */
package app.api;

public final class StoryUpdateContinuation extends d6.c_2 {

    public Object result;
    public int label;
    public final ApiClient2 owner;

    public StoryUpdateContinuation(ApiClient2 owner, d6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.followSchool(null, false, this);
    }
}
