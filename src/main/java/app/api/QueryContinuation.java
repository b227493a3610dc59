/*
 * Resume point for ContentRepository.fetchSupportCounts: o saves the incoming value, sets the top
 * bit of resultFlags and calls fetchSupportCounts again with itself first and nulls after.
 */
package app.api;

public final class QueryContinuation extends d6.c_2 {

    public final ContentRepository repository;
    public Object value;
    public int resultFlags;

    public QueryContinuation(ContentRepository contentRepository, d6.c_2 continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.fetchSupportCounts(this, null, null);
    }
}
