/*
 * Holds ProvideStack's arguments so the call can be replayed with the same stack, content and
 * flags.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.ProvideStack when its recompose scope restarts.
 */
public final class StackRestart implements l6.e_2 {
    public final ScreenStack stack;
    public final Y.a_2 content;
    public final int changed;
    public final int kind;

    public StackRestart(ScreenStack stack, Y.a_2 content, int changed, int kind) {
        this.stack = stack;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // The stored flags get their low bit set before Q.d_2.d0, so changed 4 becomes 5;
        // changedArg is ignored.
        int changed = Q.d_2.d0(this.changed | 1);
        UiComponentsKt.ProvideStack(this.stack, this.content, composer, changed);
        return X5.z_2.a;
    }
}
