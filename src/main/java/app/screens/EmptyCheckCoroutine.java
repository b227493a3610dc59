/*
 * Runs one check on a text state. f gets a fresh copy from k bound to the continuation, runs o on
 * it and returns X5.z_2.a whatever o yields. o calls the requester's b only under the condition
 * below and swallows any exception that call throws.
 */
package app.screens;

import app.mascot.DebugLogger;

public final class EmptyCheckCoroutine extends d6.i_2 implements l6.e_2 {
    public final h0.n_2 requester;
    public final Q.X_2 textState;

    public EmptyCheckCoroutine(h0.n_2 requester, Q.X_2 textState, b6.d_2 continuation) {
        super(2, continuation);
        this.requester = requester;
        this.textState = textState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        EmptyCheckCoroutine coroutine = (EmptyCheckCoroutine) k((b6.d_2) continuation, scope);
        X5.z_2 unit = X5.z_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object scope) {
        return new EmptyCheckCoroutine(this.requester, this.textState, continuation);
    }

    @Override
    public final Object o(Object result) {
        // Only acts while the text is still empty and no log writer is set
        if (((String) this.textState.getValue()).length() == 0 && DebugLogger.getLogWriter() == null) {
            try {
                this.requester.b();
            } catch (Exception ignored) {
                // failures are ignored
            }
        }
        return X5.z_2.a;
    }
}
