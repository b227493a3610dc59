/*
 * Coroutine body that does nothing. f builds a fresh instance through k and runs o, which passes
 * its argument to X5.a_2.e and returns unit.
 */
package app.screens;

public final class NoopSuspendLambda extends d6.i_2 implements l6.e_2 {
    @Override
    public final Object f(Object obj, Object obj2) {
        v0.D_2 actionScope = (v0.D_2) obj;
        return ((NoopSuspendLambda) k((b6.d_2) obj2, actionScope)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        // The scope argument is dropped because the body never reads it.
        return new NoopSuspendLambda(2, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        return X5.z_2.a;
    }

    public NoopSuspendLambda(int i, b6.d_2 continuation) {
        super(i, continuation);
    }
}
