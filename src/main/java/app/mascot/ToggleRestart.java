/*
 * Keeps ToggleSwitch's flags and checked value so the switch can be redrawn on its own.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.ToggleSwitch when its recompose scope restarts.
 */
public final class ToggleRestart implements l6.e_2 {
    public final int changed;
    public final int kind;
    public final boolean checked;

    public ToggleRestart(int changed, int kind, boolean checked) {
        this.changed = changed;
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = Q.d_2.d0(this.changed | 1);
        // Flags come first and checked last, in ToggleSwitch's order; changed 0 is passed on as 0
        // | 1 = 1.
        UiComponentsKt.ToggleSwitch(changed, composer, this.checked);
        return X5.z_2.a;
    }
}
