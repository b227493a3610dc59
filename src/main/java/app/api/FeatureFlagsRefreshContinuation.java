/*
 * Carries state for FeatureFlags.refresh: o stores the value it receives, sets the sign bit of
 * label and calls refresh again with itself as its only argument.
 */
package app.api;

public final class FeatureFlagsRefreshContinuation extends d6.c_2 {

    public int label;

    public FeatureFlags flags;
    public FeatureFlags featureFlags;

    public Object result;

    public final FeatureFlags owner;

    public FeatureFlagsRefreshContinuation(final FeatureFlags owner, final d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
