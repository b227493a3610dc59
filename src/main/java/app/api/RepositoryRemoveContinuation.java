/*
 * Holds a ContentRepository; o keeps the incoming value in result, sets the sign bit of label, and
 * calls fetchMentionedClips with a null argument and itself.
 */
package app.api;

public final class RepositoryRemoveContinuation extends d6.c_2 {
    public final ContentRepository repository;

    public RepositoryRemoveContinuation(ContentRepository contentRepository, d6.c_2 continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

    public ContentRepository L$0;
    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.fetchMentionedClips(null, this);
    }
}
