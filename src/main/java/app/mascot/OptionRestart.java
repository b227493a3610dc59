/*
 * Stores the three positional arguments, the change callback and the change flags of one picker
 * call. f replays that call on the composer it receives, with kind choosing the composable.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.PickerRow (kind 1: title, selected, options) or
 * UiComponentsKt.SegmentedControl (kind 2: selected, options, modifier) when its recompose scope restarts.
 */
public final class OptionRestart implements l6.e_2 {
    /**
     * Only the value 1 selects PickerRow; any other value, not only 2, falls through to
     * SegmentedControl.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final l6.c_2 onChange;
    public final int changed;

    public OptionRestart(Object first, Object second, Object third, l6.c_2 onChange, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // The stored flags with bit 1 set go through Q.d_2.d0 once for either branch; the flags f
        // itself receives are not used.
        int changed = Q.d_2.d0(this.changed | 1);
        if (this.kind == 1) {
            // first must be a String and third a List here, while second, the selected value, is
            // passed on uncast.
            UiComponentsKt.PickerRow((String) this.first, this.second, (java.util.List) this.third, this.onChange, composer,
                    changed);
        } else {
            // In this branch second must be the List and third a c0.o_2, or the casts throw.
            UiComponentsKt.SegmentedControl(this.first, (java.util.List) this.second, (c0.o_2) this.third, this.onChange,
                    composer, changed);
        }
        return X5.z_2.a;
    }
}
