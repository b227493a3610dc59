/*
 * Holds the arguments of one PasswordToggle call and, when f runs with a composer, calls
 * UiComponentsKt.PasswordToggle again with the same visible flag and toggle callback.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.PasswordToggle when its recompose scope restarts.
 */
public final class PasswordToggleRestart implements l6.e_2 {
    public final boolean visible;
    public final l6.a_2 onToggle;
    public final int changed;
    public final int kind;

    public PasswordToggleRestart(boolean visible, l6.a_2 onToggle, int changed, int kind) {
        this.visible = visible;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // The stored flags get their lowest bit set before going through Q.d_2.d0, so the replay
        // never passes the first call's flags unchanged.
        int changed = Q.d_2.d0(this.changed | 1);
        UiComponentsKt.PasswordToggle(this.visible, this.onToggle, composer, changed);
        return X5.z_2.a;
    }
}
