/*
 * Holds the arguments of one of two composables in untyped slots and replays the call; kind picks
 * which one, and so how second, third and fourth are cast.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.NavigationRow (kind 0: subtitle, detail, destination) or
 * UiComponentsKt.ScreenHeader (kind 1: onBack, leading, actions) when its recompose scope restarts.
 */
public final class TitledRestart implements l6.e_2 {
    public final int kind;
    public final String title;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int defaults;

    /**
     * The slot types must match kind: Strings and a Y.a_2 for 0, otherwise l6.a_2, l6.e_2 and
     * l6.f_2, or the casts in f fail.
     */
    public TitledRestart(String title, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        this.title = title;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // The stored flags get their low bit set, so changed 2 becomes 3; defaults passes through
        // unchanged.
        int changed = Q.d_2.d0(this.changed | 1);
        if (this.kind == 0) {
            UiComponentsKt.NavigationRow(this.title, (String) this.second, (String) this.third, (Y.a_2) this.fourth,
                    composer, changed, this.defaults);
        } else {
            UiComponentsKt.ScreenHeader(this.title, (l6.a_2) this.second, (l6.e_2) this.third, (l6.f_2) this.fourth,
                    composer, changed, this.defaults);
        }
        return X5.z_2.a;
    }
}
