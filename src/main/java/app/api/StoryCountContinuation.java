/*
 * Carries the state for resuming ContentRepository.fetchClip. o records the result, sets bit 31 of
 * label, and calls fetchClip again with null and this object. repo is public and is never set in
 * this class.
 */
package app.api;

public final class StoryCountContinuation extends d6.c_2 {

    public ContentRepository repo;
    public Object result;
    public int label;
    public final ContentRepository owner;

    public StoryCountContinuation(ContentRepository owner, d6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchClip(null, this);
    }
}
