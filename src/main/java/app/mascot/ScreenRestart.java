/*
 * Records every argument of one Screen call, from the title and back callback to the content slot,
 * and when f runs passes them all back to UiComponentsKt.Screen with the composer it receives.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.Screen when its recompose scope restarts.
 */
public final class ScreenRestart implements l6.e_2 {
    public final String title;
    public final l6.a_2 onBack;
    public final boolean scrollable;
    public final l6.f_2 actions;
    public final float maxWidth;
    public final Y.a_2 content;
    public final int changed;
    public final int defaults;

    public ScreenRestart(String title, l6.a_2 onBack, boolean scrollable, l6.f_2 actions, float maxWidth, Y.a_2 content, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.scrollable = scrollable;
        this.actions = actions;
        this.maxWidth = maxWidth;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = Q.d_2.d0(this.changed | 1);
        // Only changed is rewritten, with its lowest bit set through Q.d_2.d0; defaults is passed
        // exactly as stored, so the replay sees the same defaults mask as the first call.
        UiComponentsKt.Screen(this.title, this.onBack, this.scrollable, this.actions, this.maxWidth, this.content, composer,
                changed, this.defaults);
        return X5.z_2.a;
    }
}
