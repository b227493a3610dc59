/*
 * Holds a previous slot, a label and a result tied to a SkipTimesRepository. o stores the incoming
 * value, sets the sign bit of label and calls loadSkipTimes on that repository with this alone.
 */
package app.api;

public final class SuspendContinuationN1 extends d6.c_2 {
    public SkipTimesRepository previous;
    public int label;
    public final SkipTimesRepository repository;
    public Object result;

    public SuspendContinuationN1(SkipTimesRepository skipTimesRepository, d6.c_2 continuation2) {
        super(continuation2);
        this.repository = skipTimesRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSkipTimes(this);
    }
}
