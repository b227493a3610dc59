/*
 * Carries state for TmdbClient.fetchPopular, with two string slots beside result and label; o
 * saves the incoming value, sets the sign bit of label and re-enters with 0, null and itself.
 */
package app.api;

public final class SuspendContinuation extends d6.c_2 {

    public int label;

    public String savedName;
    public String savedUrl;

    public Object result;

    public final TmdbClient owner;

    public SuspendContinuation(final TmdbClient owner, final d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchPopular(0, null, this);
    }
}
