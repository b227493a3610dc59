/*
 * Resume hook for Seance.claimRewards: o stores the resumed value in result, sets the sign bit of
 * label while keeping its lower bits, and calls claimRewards again on builder with null, false and
 * this continuation.
 */
package app.screens;

import app.api.ApiException;

public final class BuildContinuation extends d6.c_2 {
    public Object owner;
    public int label;
    public final Seance builder;
    public Object result;
    public String text;

    public BuildContinuation(Seance seance, d6.c_2 continuation) {
        super(continuation);
        this.builder = seance;
    }

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.builder.claimRewards(null, false, this);
    }
}
