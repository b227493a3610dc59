/*
 * A coroutine body that writes visible into ClipComposables.falseState when apply is true and
 * otherwise does nothing. invoke first uses k to build a fresh instance bound to the given
 * continuation, carrying over both flags, then runs that copy's o with Unit.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilitySuspendLambda extends d6.i_2 implements Function2 {
    public final boolean apply;
    public final boolean visible;

    public VisibilitySuspendLambda(boolean z, boolean z2, b6.d_2 continuation) {
        super(2, continuation);
        this.apply = z;
        this.visible = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        VisibilitySuspendLambda visibilitySuspendLambda = (VisibilitySuspendLambda) k((b6.d_2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        visibilitySuspendLambda.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new VisibilitySuspendLambda(this.apply, this.visible, continuation);
    }

    @Override
    public final Object o(Object obj) {
        // ResultKt.throwOnFailure rethrows when obj is a failed Result; the Unit passed by invoke
        // goes straight through.
        ResultKt.throwOnFailure(obj);
        if (this.apply) {
            ClipComposables.falseState.setValue(this.visible);
        }
        return Unit.INSTANCE;
    }
}
