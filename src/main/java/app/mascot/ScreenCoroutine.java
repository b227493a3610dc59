/*
 * A two-argument function with an empty body. f gets a fresh instance from k and runs its o with
 * the unit, and o only passes its argument to X5.a_2.e before returning the unit.
 */
package app.mascot;

public final class ScreenCoroutine extends d6.i_2 implements l6.e_2 {
    public ScreenCoroutine() {
        super(2, null);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        v0.D_2 scope = (v0.D_2) obj;
        ScreenCoroutine screenCoroutine = (ScreenCoroutine) k((b6.d_2) obj2, scope);
        X5.z_2 unit = X5.z_2.a;
        screenCoroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        // Each call gets a new instance bound to the given continuation with arity 2, and the
        // receiver is not changed.
        return new ScreenCoroutine(2, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        return X5.z_2.a;
    }

    public ScreenCoroutine(int i, b6.d_2 continuation) {
        super(i, continuation);
    }
}
