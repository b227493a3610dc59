/*
 * A two-argument suspend lambda that receives a Boolean and a continuation. Through k it copies
 * the Boolean into a fresh instance, then runs that instance's invokeSuspend, which returns the
 * stored flag.
 */
package app.screens;

public final class FlagCollectorContinuation extends d6.SuspendLambda implements l6.Function2 {
    public boolean value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        flag.booleanValue();
        return ((FlagCollectorContinuation) k((b6.Continuation) obj2, flag)).invokeSuspend(X5.Unit.INSTANCE);
    }

    @Override
    public final b6.Continuation k(b6.Continuation continuation, Object obj) {
        // Each call builds a new instance and writes the flag into it, so the receiver's own value
        // field is never changed by invoke.
        FlagCollectorContinuation flagCollectorContinuation = new FlagCollectorContinuation(2, continuation);
        flagCollectorContinuation.value = (Boolean) obj;
        return flagCollectorContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X5.a_2.e(obj);
        return value;
    }

    public FlagCollectorContinuation(int i, b6.Continuation continuation) {
        super(i, continuation);
    }
}
