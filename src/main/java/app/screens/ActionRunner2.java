/*
 * A no-argument callback that drives the shared screen stack in one of three ways, chosen by kind.
 * It can run the action or pop the screen, push a new screen built from the action, or pop the
 * screen and then run the action.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.mascot.ScreenStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0 {
    public final int kind;

    public final ScreenStack host;

    public final Function0 action;

    public ActionRunner2(ScreenStack screenStack, Function0 function0, int i) {
        this.kind = i;
        this.host = screenStack;
        this.action = function0;
    }

    /**
     * This shorter constructor always selects kind 0, the branch that runs the action when there
     * is one or goes back otherwise.
     */
    public ActionRunner2(Function0 function0, ScreenStack screenStack) {
        this.kind = 0;
        this.action = function0;
        this.host = screenStack;
    }

    @Override
    public final Object invoke() {
        // Kind 0 treats a null action as a plain back step. The default branch pops first, so the
        // action runs only after the current screen has left the stack.
        switch (this.kind) {
            case 0:
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                } else {
                    this.host.popScreen();
                }
                return Unit.INSTANCE;
            case 1:
                this.host.pushScreen(new ComposableLambdaImpl(-1632017610, new ModuleContentSlot2(this.action, 2), true));
                return Unit.INSTANCE;
            default:
                this.host.popScreen();
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
