/*
 * Its field named repository holds a Translator; o stores its input in result, flags the sign bit
 * of label and calls requestMyMemory with three nulls and itself.
 */
package app.api;

public final class ProfileUpdateContinuation extends d6.c_2 {
    public final Translator repository;

    public ProfileUpdateContinuation(Translator repository, d6.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.requestMyMemory(null, null, null, this);
    }
}
