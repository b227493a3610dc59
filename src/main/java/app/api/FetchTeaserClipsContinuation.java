/*
 * Carries state for ContentRepository.fetchTeaserClips: o saves the incoming value, sets the sign
 * bit of label and calls that method again with itself as the sole argument.
 */
package app.api;

public final class FetchTeaserClipsContinuation extends d6.c_2 {

    public ContentRepository contentRepository;

    public Object result;

    public int label;

    public final ContentRepository owner;

    public FetchTeaserClipsContinuation(final ContentRepository owner, final d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchTeaserClips(this);
    }
}
