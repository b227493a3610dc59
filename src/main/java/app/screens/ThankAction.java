/*
 * Zero-argument callback that holds a long amount and a target. The constructor used to build it
 * fixes kind, and a() branches on kind, returning the unit value in either case.
 */
package app.screens;

import java.util.List;

// Kind 0 writes the value into the element held by the state; kind 1 passes it to the callback as a hex string.
public final class ThankAction implements l6.a_2 {
    public final long amount;
    public final Object target;
    public final int kind;

    public ThankAction(long amount, Q.X_2 target) {
        this.kind = 0;
        this.amount = amount;
        this.target = target;
    }

    public ThankAction(long amount, l6.c_2 target) {
        this.kind = 1;
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Object target = this.target;
        switch (kind) {
            case 0:
                List list = StoryEditorUi.textStyles;
                Q.X_2 state = (Q.X_2) target;
                // Replaces the state's element with a copy that carries amount; every other
                // argument to copy is null or zero, and 32511 is passed as given.
                state.setValue(StoryElement.copy((StoryElement) state.getValue(), null, 0.0f, 0.0f, 0.0f, 0.0f, amount, null, 0, 0.0f, 0, null, null, 32511));
                return unit;
            default:
                // amount is turned into text by ColorPickerUi.toHexString before it is passed to
                // the callback's b.
                String hexString = ColorPickerUi.toHexString(amount);
                ((l6.c_2) target).b(hexString);
                return unit;
        }
    }
}
