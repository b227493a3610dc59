/*
 * Runs as a one-shot job: `f` builds a fresh instance through `k` and runs `o`, which does nothing
 * while $enabled is true.
 */
package app.screens;

import app.mascot.ScreenStack;

public final class ResetStateLambda extends d6.i_2 implements l6.e_2 {
    public final boolean $enabled;
    public final q.N_2 $storeHolder;
    public final Q.X_2 $loadingState;
    public final String $storeKey;

    public ResetStateLambda(boolean enabled, q.N_2 storeHolder, String str, Q.X_2 mutableState, b6.d_2 continuation) {
        super(2, continuation);
        this.$enabled = enabled;
        this.$storeHolder = storeHolder;
        this.$storeKey = str;
        this.$loadingState = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        ((ResetStateLambda) k((b6.d_2) obj2, (x6.y_2) obj)).o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new ResetStateLambda(this.$enabled, this.$storeHolder, this.$storeKey, this.$loadingState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        // When disabled, three things are reset: storeHolder's c state becomes FALSE, the loading
        // state becomes FALSE, and the entry under $storeKey is removed from StoryCache.cache so a
        // later read no longer finds it there.
        if (!this.$enabled) {
            this.$storeHolder.c.setValue(Boolean.FALSE);
            ScreenStack screenStack = HomeScreenKt.EmptySlot;
            this.$loadingState.setValue(Boolean.FALSE);
            StoryCache.cache.remove(this.$storeKey);
        }
        return X5.z_2.a;
    }
}
