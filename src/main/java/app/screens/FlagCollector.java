/*
 * Suspend lambda that takes a Boolean and hands it back unchanged. invoke calls k to build a fresh
 * instance that holds the flag, then runs that instance's body o with Unit, which returns the
 * stored value as a Boolean.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FlagCollector extends d6.i_2 implements Function2 {
    public boolean value;

    public FlagCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FlagCollector create = (FlagCollector) k((Continuation) obj2, Boolean.valueOf(booleanValue));
        Unit unit = Unit.INSTANCE;
        return create.o(unit);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        FlagCollector collector = new FlagCollector(2, continuation);
        collector.value = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object o(Object obj) {
        // Rethrows if the resumed result is a failure; otherwise the input is ignored and only the
        // stored flag is returned.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.value);
    }
}
