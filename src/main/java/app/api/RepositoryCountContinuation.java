/*
 * Holds a ContentRepository; o records its argument, marks label's sign bit, and calls
 * fetchTrendingGlobal with null, 0 and itself as the arguments.
 */
package app.api;

public final class RepositoryCountContinuation extends d6.c_2 {
    public final ContentRepository repository;

    public RepositoryCountContinuation(ContentRepository contentRepository, d6.c_2 continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.fetchTrendingGlobal(null, 0, this);
    }
}
