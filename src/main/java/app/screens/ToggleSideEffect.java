/*
 * Coroutine body that, when show is true, sets the toast state to false through
 * ModuleScreens.setBooleanState. When show is false it leaves the state alone. It finishes in one
 * step without suspending.
 */
package app.screens;

import Q.MutableState;
import X5.Unit;
import b6.Continuation;
import d6.SuspendLambda;
import l6.Function2;
import x6.CoroutineScope;

public final class ToggleSideEffect extends SuspendLambda implements Function2 {
    public final boolean $show;
    public final MutableState $toast$delegate;

    public ToggleSideEffect(boolean show, MutableState toastDelegate, Continuation continuation) {
        super(2, continuation);
        this.$show = show;
        this.$toast$delegate = toastDelegate;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each run gets a fresh copy bound to the new continuation, carrying over show and the
        // toast state.
        return new ToggleSideEffect(this.$show, this.$toast$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleSideEffect) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, before any state change.
        X5.a_2.throwOnFailure(result);
        if (this.$show) {
            ModuleScreens.setBooleanState(this.$toast$delegate, false);
        }
        return Unit.INSTANCE;
    }
}
