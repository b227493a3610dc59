/*
 * Keeps the two arguments, the changed and defaults ints and a kind tag of one ListRow or
 * BottomSheetHost call, and on f replays whichever call the kind names with the new composer.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.ListRow (kind 0: modifier, content) or UiComponentsKt.BottomSheetHost
 * (kind 1: onClose, content) when its recompose scope restarts.
 */
public final class RowRestart implements l6.e_2 {
    public final Object first;
    public final Object content;
    public final int changed;
    public final int defaults;
    public final int kind;

    public RowRestart(Object first, Object content, int changed, int defaults, int kind) {
        this.first = first;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = Q.d_2.d0(this.changed | 1);
        // Only kind 0 reaches ListRow; every other value takes the BottomSheetHost branch, so
        // first and content must match the types that branch casts to or a ClassCastException
        // follows.
        if (this.kind == 0) {
            UiComponentsKt.ListRow((c0.o_2) this.first, (l6.f_2) this.content, composer, changed, this.defaults);
        } else {
            UiComponentsKt.BottomSheetHost((l6.c_2) this.first, (Y.a_2) this.content, composer, changed, this.defaults);
        }
        return X5.z_2.a;
    }
}
