/*
 * Suspend-lambda body with two parameters. f builds a fresh instance through k with the same host
 * and runs its o step at once. o hands the result to X5.a_2.e, then calls a(0) on the host.
 */
package app.screens;

public final class ClearCacheCoroutine extends d6.i_2 implements l6.e_2 {
    public final r0.a_2 host;

    public ClearCacheCoroutine(r0.a_2 host, b6.d_2 continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        x6.y_2 coroutineScope = (x6.y_2) scope;
        ClearCacheCoroutine coroutine = (ClearCacheCoroutine) k((b6.d_2) continuation, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object value) {
        return new ClearCacheCoroutine(this.host, continuation);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        ((r0.b_2) this.host).a(0);
        return X5.z_2.a;
    }
}
