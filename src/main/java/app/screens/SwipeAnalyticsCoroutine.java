/*
 * Logs the flex.swiped event once per run when the list state's o() is above zero. f gets a fresh
 * copy from k bound to the continuation, runs o on it and returns X5.z_2.a regardless.
 */
package app.screens;

import app.mascot.DebugLogger;

public final class SwipeAnalyticsCoroutine extends d6.i_2 implements l6.e_2 {
    public final A.e_2 listState;

    public SwipeAnalyticsCoroutine(A.e_2 listState, b6.d_2 continuation) {
        super(2, continuation);
        this.listState = listState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        SwipeAnalyticsCoroutine coroutine = (SwipeAnalyticsCoroutine) k((b6.d_2) continuation, scope);
        X5.z_2 unit = X5.z_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object scope) {
        return new SwipeAnalyticsCoroutine(this.listState, continuation);
    }

    @Override
    public final Object o(Object result) {
        // A value of zero or below logs nothing.
        if (this.listState.o() > 0) {
            DebugLogger.log("flex.swiped");
        }
        return X5.z_2.a;
    }
}
