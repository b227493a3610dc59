/*
 * Bound to a ContentRepository: o saves the incoming value in result, sets label's sign bit, and
 * re-enters followProfile with three nulls, false and itself.
 */
package app.api;

public final class ReportContinuation extends d6.c_2 {
    public final ContentRepository repository;

    public ReportContinuation(ContentRepository contentRepository, d6.c_2 continuation) {
        super(continuation);
        this.repository = contentRepository;
    }

    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.followProfile(null, null, null, false, this);
    }
}
