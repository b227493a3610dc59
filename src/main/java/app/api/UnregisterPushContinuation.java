/*
 * Carries state for ContentRepository.unregisterPush: o saves the incoming value, sets the sign
 * bit of label and calls it again with null and itself.
 */
package app.api;

public final class UnregisterPushContinuation extends d6.c_2 {

    public Object result;

    public int label;

    public final ContentRepository owner;

    public UnregisterPushContinuation(final ContentRepository owner, final d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.unregisterPush(null, this);
    }
}
