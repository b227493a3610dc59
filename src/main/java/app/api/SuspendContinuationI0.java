/*
 * Holds a label and result alongside a ContentRepository for uploadClipCover. o saves the incoming
 * value, sets the sign bit of label and calls uploadClipCover with four nulls followed by this.
 */
package app.api;

public final class SuspendContinuationI0 extends d6.c_2 {
    public int label;
    public Object result;
    public final ContentRepository repository;

    public SuspendContinuationI0(ContentRepository contentRepository, d6.c_2 continuation2) {
        super(continuation2);
        this.repository = contentRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadClipCover(null, null, null, null, this);
    }
}
