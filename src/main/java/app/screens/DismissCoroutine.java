/*
 * A coroutine body that hides a panel. When the captured WebPlayerState reports isSeeking, it sets
 * the visible state to false; otherwise the state is left unchanged. invoke builds a fresh
 * instance through k, with the given completion, and runs its body o immediately with Unit.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import app.mascot.WebPlayerState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissCoroutine extends d6.i_2 implements Function2 {
    public final WebPlayerState panel;
    public final MutableState visible;

    public DismissCoroutine(WebPlayerState panel, MutableState visible, Continuation completion) {
        super(2, completion);
        this.panel = panel;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // A new copy is made for each call, so the instance that invoke is called on never runs
        // its own body. The return value of o is ignored, and Unit is returned.
        DismissCoroutine coroutine = (DismissCoroutine) k((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Continuation k(Continuation completion, Object obj) {
        return new DismissCoroutine(this.panel, this.visible, completion);
    }

    @Override
    public final Object o(Object obj) {
        // A failed result is rethrown before the state is read or written.
        ResultKt.throwOnFailure(obj);
        if (this.panel.isSeeking()) {
            this.visible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
