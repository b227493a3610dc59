/*
 * Carries state for ContentRepository.fetchTrendingByModule, with a list and an ArrayList slot
 * beside result and label; o saves the incoming value, sets the sign bit of label and re-enters
 * with null and itself.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;

public final class FetchTrendingByModuleContinuation extends d6.c_2 {

    public List items;

    public ArrayList collected;

    public Object result;

    public int label;

    public final ContentRepository owner;

    public FetchTrendingByModuleContinuation(final ContentRepository owner, final d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchTrendingByModule(null, this);
    }
}
