/*
 * A no-argument callback that either resets a second boolean state or commits a pending value
 * through StoryUiKt.commitPendingValue, depending on kind. The superclass call records a
 * function-reference name and signature, also chosen from the kind: kinds 1 and 2 use commit, and
 * every other kind uses closeTicket.
 */
package app.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public final MutableState checked;

    public final MutableState resetState;

    public StateUpdater(MutableState checked, MutableState resetState, int kind) {
        super(0, Intrinsics.Kotlin.class, kind == 1 || kind == 2 ? "commit" : "closeTicket", kind == 1 || kind == 2 ? "ClipStrip$commit(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V" : "AtelierPlace$closeTicket(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.checked = checked;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 writes false to the reset state only when checked is false. When checked
                // is true, neither state is touched.
                if (!(Boolean) this.checked.getValue()) {
                    this.resetState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 commits, including kinds such as 3 that the constructor
                // labels closeTicket.
                StoryUiKt.commitPendingValue(this.checked, this.resetState);
                return Unit.INSTANCE;
        }
    }
}
