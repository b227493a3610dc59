/*
 * Keeps ValueRow's label, value and flags so the row can be replayed with them.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.ValueRow when its recompose scope restarts.
 */
public final class ValueRowRestart implements l6.e_2 {
    public final int changed;
    public final int kind;
    public final String label;
    public final String value;

    public ValueRowRestart(int changed, int kind, String label, String value) {
        this.changed = changed;
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // Only the stored flags are used, with the low bit set, so changed 2 becomes 3; changedArg
        // is ignored.
        int changed = Q.d_2.d0(this.changed | 1);
        UiComponentsKt.ValueRow(this.label, this.value, composer, changed);
        return X5.z_2.a;
    }
}
