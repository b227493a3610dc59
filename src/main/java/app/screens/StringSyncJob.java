/*
 * Coroutine body that copies DebugLogger.lastMessage into titleState once when it is non-null; f
 * builds a new job through k and runs o at once with Unit.
 */
package app.screens;

import app.mascot.DebugLogger;
import app.mascot.ScreenStack;

public final class StringSyncJob extends d6.i_2 implements l6.e_2 {
    public final Q.X_2 titleState;

    public StringSyncJob(Q.X_2 titleState, b6.d_2 continuation) {
        super(2, continuation);
        this.titleState = titleState;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        x6.y_2 coroutineScope = (x6.y_2) scope;
        StringSyncJob job = (StringSyncJob) k((b6.d_2) continuation, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        job.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object value) {
        return new StringSyncJob(titleState, continuation);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        DebugLogger debugLogger = DebugLogger.INSTANCE;
        String text = (String) DebugLogger.lastMessage.getValue();
        // A null message leaves titleState at its previous value.
        if (text != null) {
            // was FieldComposables.actions: R8's class-init read of the facade (a ScreenStack); the value is unused
            titleState.setValue(text);
        }
        return X5.z_2.a;
    }
}
