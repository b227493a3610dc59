/*
 * Holds the arguments of one of two composables in four shared slots whose types depend on kind,
 * and replays that call with them.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.ActionRow (kind 0) or UiComponentsKt.ListDialog (kind 1) when its
 * recompose scope restarts.
 */
public final class TitledActionRestart implements l6.e_2 {
    public final int kind;
    public final String title;
    public final String second;
    public final Object third;
    public final Object fourth;
    public final l6.a_2 action;
    public final int changed;
    public final int defaults;

    /**
     * ActionRow's form: kind is fixed at 0, and highlighted is boxed into third.
     */
    public TitledActionRestart(String title, String subtitle, boolean highlighted, l6.f_2 trailing, l6.a_2 action,
            int changed, int defaults) {
        this.kind = 0;
        this.title = title;
        this.second = subtitle;
        this.third = highlighted;
        this.fourth = trailing;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * ListDialog's form: kind must be nonzero, since kind 0 would send the list to the Boolean
     * cast in f.
     */
    public TitledActionRestart(String title, String message, java.util.List items, boolean dismissible,
            l6.a_2 onDismiss, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.second = message;
        this.third = items;
        this.fourth = dismissible;
        this.action = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // The stored flags get their low bit set first, so changed 0 becomes 1; defaults passes
        // through unchanged.
        int changed = Q.d_2.d0(this.changed | 1);
        // Any kind other than 0 takes the ListDialog branch, for example kind 1 or kind 7.
        if (this.kind == 0) {
            UiComponentsKt.ActionRow(this.title, this.second, (Boolean) this.third, (l6.f_2) this.fourth, this.action,
                    composer, changed, this.defaults);
        } else {
            UiComponentsKt.ListDialog(this.title, this.second, (java.util.List) this.third, (Boolean) this.fourth,
                    this.action, composer, changed, this.defaults);
        }
        return X5.z_2.a;
    }
}
