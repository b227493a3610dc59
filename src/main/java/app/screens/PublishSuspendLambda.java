/*
 * Suspend lambda of arity 2 whose body only passes its result to X5.a_2.e and returns the unit
 * value. f builds a fresh instance through k, ignoring the scope, and runs it at once with unit.
 */
package app.screens;

public final class PublishSuspendLambda extends d6.i_2 implements l6.e_2 {

    public PublishSuspendLambda(int arity, b6.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object f(Object scopeValue, Object continuationValue) {
        v0.D_2 actionScope = (v0.D_2) scopeValue;
        PublishSuspendLambda publishSuspendLambda = (PublishSuspendLambda) k((b6.d_2) continuationValue, actionScope);
        X5.z_2 unit = X5.z_2.a;
        publishSuspendLambda.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object header) {
        return new PublishSuspendLambda(2, continuation);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        return X5.z_2.a;
    }
}
