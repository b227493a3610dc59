/*
 * Suspend block whose body only calls X5.a_2.e on its input and returns X5.z_2.a. f builds a new
 * instance through k and runs o on it at once.
 */
package app.screens;

// Bloc suspendu sans effet : il ne fait que propager un éventuel échec.
public final class EmptyEffect extends d6.i_2 implements l6.e_2 {
    public EmptyEffect(int i, b6.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        // The int given to the original constructor is not reused, since k always passes 2, and
        // obj is ignored.
        return new EmptyEffect(2, continuation);
    }

    @Override
    public final Object f(Object p0, Object p1) {
        x6.y_2 coroutineScope = (x6.y_2) p0;
        EmptyEffect effect = (EmptyEffect) k((b6.d_2) p1, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        effect.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object p) {
        X5.a_2.e(p);
        return X5.z_2.a;
    }
}
