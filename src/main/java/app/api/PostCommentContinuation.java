/*
 * Carries state for ApiClient2.postComment: o saves the incoming value, sets the sign bit of label
 * and calls postComment again with four nulls and itself.
 */
package app.api;

public final class PostCommentContinuation extends d6.c_2 {

    public ApiClient2 client;

    public Object result;

    public int label;

    public final ApiClient2 owner;

    public PostCommentContinuation(final ApiClient2 owner, final d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Declares ApiException because the re-entered postComment may throw it, and o passes it
     * straight to its caller.
     */
    @Override
    public final Object o(final Object result) throws app.api.ApiException {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.postComment(null, null, null, null, this);
    }
}
