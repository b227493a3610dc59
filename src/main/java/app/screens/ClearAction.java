/*
 * Callback that passes its stored index to target.l when invoked and then returns Unit.
 */
package app.screens;

import X5.Unit;
import l6.Function0;

public final class ClearAction implements Function0 {
    public final int index;
    public final int mode;
    public final Q.c0_2 target;

    public ClearAction(int index, Q.c0_2 target, int mode) {
        this.mode = mode;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode make the same call, so the mode value does not change the
        // outcome.
        switch (this.mode) {
            case 0:
                this.target.l(this.index);
                return Unit.INSTANCE;
            default:
                this.target.l(this.index);
                return Unit.INSTANCE;
        }
    }
}
