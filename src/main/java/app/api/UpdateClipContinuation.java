/*
 * Carries state for ContentRepository.updateClip: o saves the incoming value, sets the sign bit of
 * label and calls updateClip again with three nulls and itself.
 */
package app.api;

public final class UpdateClipContinuation extends d6.c_2 {

    public ContentRepository contentRepository;

    public Object result;

    public int label;

    public final ContentRepository owner;

    public UpdateClipContinuation(final ContentRepository owner, final d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.updateClip(null, null, null, this);
    }
}
