/*
 * Stores label, hint, enabled flag, click action and flags for one row composable, and replays
 * that call when invoked with a composer. The flags are passed through Q.d_2.d0 with the lowest
 * bit set.
 */
package app.screens;

import app.panels.OffsetPacker;

// Recompose une ligne à sous-titre avec les mêmes arguments ; le type choisit le composable.
public final class PreviewLambda implements l6.e_2 {
    /**
     * Fixed at construction; only the value 0 is handled separately.
     */
    public final int kind;
    public final String label;
    public final String hint;
    public final boolean enabled;
    public final l6.a_2 onClick;
    public final int flags;

    public PreviewLambda(String str, String str2, boolean z, l6.a_2 function0, int flags, int kind) {
        this.kind = kind;
        this.label = str;
        this.hint = str2;
        this.enabled = z;
        this.onClick = function0;
        this.flags = flags;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        // Kind 0 recomposes StoryUiKt.chevronButton; every other kind recomposes
        // OffsetPacker.subtitledRow.
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) p0;
                // Both branches pass the same arguments in the same order, so the two composables
                // take an identical parameter list, and p1 is ignored in both.
                int updateChangedFlags = Q.d_2.d0(this.flags | 1);
                StoryUiKt.chevronButton(this.label, this.hint, this.enabled, this.onClick, composer, updateChangedFlags);
                return X5.z_2.a;
            }
            default: {
                Q.p_2 composer2 = (Q.p_2) p0;
                int updateChangedFlags = Q.d_2.d0(this.flags | 1);
                OffsetPacker.subtitledRow(this.label, this.hint, this.enabled, this.onClick, composer2, updateChangedFlags);
                return X5.z_2.a;
            }
        }
    }
}
