/*
 * Bound to a ContentRepository: o writes the value it gets to result, sets the sign bit of label,
 * then calls fetchComments with a null first argument and itself.
 */
package app.api;

public final class RepositoryContinuation2 extends d6.c_2 {
    public final ContentRepository repository;

    public RepositoryContinuation2(ContentRepository contentRepository, d6.c_2 continuation) {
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
        return repository.fetchComments(null, this);
    }
}
