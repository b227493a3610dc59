/*
 * Runs AccessoryCatalog2.refreshCatalog on the owning MascotRenderer's look when invoked through
 * f. Each f call builds a fresh instance through k, bound to the passed continuation, runs o on it
 * with the unit value, then returns unit.
 */
package app.mascot;

import java.util.List;

public final class ClearCacheSuspendLambda extends d6.i_2 implements l6.e_2 {
    public final MascotRenderer owner;

    public ClearCacheSuspendLambda(MascotRenderer mascotteView, b6.d_2 continuation) {
        super(2, continuation);
        this.owner = mascotteView;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        x6.y_2 coroutineScope = (x6.y_2) scopeArg;
        // k ignores its second argument, so the scope cast above serves only as a type check.
        ClearCacheSuspendLambda clearCacheSuspendLambda = (ClearCacheSuspendLambda) k((b6.d_2) continuationArg, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        clearCacheSuspendLambda.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object value) {
        return new ClearCacheSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        List list = AccessoryCatalog2.headwear;
        AccessoryCatalog2.refreshCatalog(this.owner.look);
        return X5.z_2.a;
    }
}
