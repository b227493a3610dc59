/*
 * Runs once as a coroutine. If seenState holds true, it calls a(9) on callbackHolder cast to
 * r0.b_2; otherwise it does nothing. f builds a copy through k with the given continuation and
 * runs o at once.
 */
package app.screens;

public final class SeenFlagHandler extends d6.i_2 implements l6.e_2 {
    public final r0.a_2 callbackHolder;
    public final Q.X_2 seenState;

    public SeenFlagHandler(r0.a_2 callbackHolder, Q.X_2 seenState, b6.d_2 continuation) {
        super(2, continuation);
        this.callbackHolder = callbackHolder;
        this.seenState = seenState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 scope = (x6.y_2) obj;
        SeenFlagHandler handler = (SeenFlagHandler) k((b6.d_2) obj2, scope);
        X5.z_2 unit = X5.z_2.a;
        handler.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        Q.T0_2 state = this.seenState;
        // The value is unboxed, so seenState must hold a non-null Boolean.
        if ((Boolean) state.getValue()) {
            ((r0.b_2) this.callbackHolder).a(9);
        }
        return X5.z_2.a;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new SeenFlagHandler(this.callbackHolder, this.seenState, continuation);
    }
}
