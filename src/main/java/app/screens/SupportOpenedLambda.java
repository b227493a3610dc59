/*
 * Logs the "support.opened" event as a suspend-style step. invoke gets a fresh instance from k for
 * the given continuation and calls its o with Unit; o passes its input to
 * X5.ResultKt.throwOnFailure before logging through DebugLogger.
 */
package app.screens;

public final class SupportOpenedLambda extends d6.i_2 implements l6.Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        x6.CoroutineScope cs = (x6.CoroutineScope) p1;
        SupportOpenedLambda lambda = (SupportOpenedLambda) k((b6.Continuation) p2, cs);
        X5.Unit unit = X5.Unit.INSTANCE;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final b6.Continuation k(b6.Continuation cont, Object obj) {
        // The second argument is ignored; each call returns a new instance, passing 2 to the
        // superclass.
        return new SupportOpenedLambda(2, cont);
    }

    @Override
    public final Object o(Object p1) {
        X5.ResultKt.throwOnFailure(p1);
        app.mascot.DebugLogger logger = app.mascot.DebugLogger.INSTANCE;
        app.mascot.DebugLogger.log("support.opened");
        return X5.Unit.INSTANCE;
    }

    public SupportOpenedLambda(int p1, b6.Continuation cont) {
        super(p1, cont);
    }
}
