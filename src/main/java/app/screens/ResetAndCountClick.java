/*
 * A click callback that clears a state value and bumps an integer counter by one. Kind 0 clears
 * the state to false, and every other kind clears it to null. The counter goes up on every click,
 * so code that watches it sees each click even when the state was already cleared.
 */
package app.screens;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndCountClick implements Function0 {

    public final int kind;

    public final MutableState state;

    public final MutableIntState counter;

    public ResetAndCountClick(MutableState mutableState, MutableIntState counter, int i7) {
        this.kind = i7;
        this.state = mutableState;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                MutableIntState counter = this.counter;
                // The counter is read and then written, so at Integer.MAX_VALUE it wraps around to
                // Integer.MIN_VALUE.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            default:
                // Stores null rather than false, so this kind only suits a state whose type allows
                // null.
                this.state.setValue(null);
                MutableIntState counter2 = this.counter;
                counter2.setIntValue(counter2.getIntValue() + 1);
                return unit;
        }
    }
}
