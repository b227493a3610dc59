package app.screens;

/**
 * Suspension frame for WrappedStatusRepository.fetchShareLink. o stores the resumed result, sets
 * the top bit of label, and calls fetchShareLink again with this frame so that the method
 * continues from its saved state. L$1 keeps a String across the suspension.
 */
public final class SuspendFrame extends d6.c_2 {
    public final WrappedStatusRepository outer;

    public int label;
    public Object result;
    public String L$1;

    public SuspendFrame(WrappedStatusRepository wrappedStatusRepository, d6.c_2 continuation) {
        super(continuation);
        this.outer = wrappedStatusRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchShareLink(0, this);
    }
}
