/*
 * Coroutine body that puts a new SemanticsHandler, built with 10, into the owning MascotRenderer
 * and then logs "P12" through DebugLogger. f creates a fresh instance through k and runs o
 * straight away. k ignores its value argument and keeps only the owner. o has no suspension point,
 * so it finishes in one step.
 */
package app.mascot;

public final class StartupContinuation extends d6.i_2 implements l6.e_2 {
    public final MascotRenderer owner;

    public StartupContinuation(MascotRenderer mascotteView, b6.d_2 continuation) {
        super(2, continuation);
        this.owner = mascotteView;
    }

    @Override
    public final Object f(Object scopeObject, Object continuationObject) {
        x6.y_2 scope = (x6.y_2) scopeObject;
        StartupContinuation startupContinuation = (StartupContinuation) k((b6.d_2) continuationObject, scope);
        X5.z_2 unit = X5.z_2.a;
        startupContinuation.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object value) {
        return new StartupContinuation(this.owner, continuation);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        SemanticsHandler semanticsHandler = new SemanticsHandler(10);
        MascotRenderer mascotteView = this.owner;
        // A null owner throws NullPointerException here, before the field is written.
        mascotteView.getClass();
        // Each run replaces any handler installed before, so two runs leave only the second
        // handler.
        mascotteView.semanticsHandler = semanticsHandler;
        DebugLogger.INSTANCE.log("P12");
        return X5.z_2.a;
    }
}
