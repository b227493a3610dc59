/*
 * Keeps only result and label. On resume it sets label's top bit and calls
 * EpisodeResolver.resolveStream with three nulls and itself.
 */
package app.sync;

public final class ResultContinuation2 extends d6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EpisodeResolver.resolveStream(null, null, null, this);
    }

    public ResultContinuation2(b6.d_2 completion) {
        super(completion);
    }
}
