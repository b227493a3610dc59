package app.mascot;

/**
 * Holds the arguments of one CommonUi.TitledRow call so that f can repeat it with the composer it
 * is given.
 */
public final class TitledRowRestart implements l6.e_2 {
    public final String title;
    public final String subtitle;
    public final float value;
    public final boolean enabled;
    public final l6.a_2 onClick;
    public final int changed;
    public final int defaults;

    public TitledRowRestart(String title, String subtitle, float value, boolean enabled, l6.a_2 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // The low bit of changed is forced on before conversion. defaults is passed through
        // unchanged.
        int flags = Q.d_2.d0(changed | 1);
        String title = this.title;
        l6.a_2 onClick = this.onClick;
        int defaults = this.defaults;
        CommonUi.TitledRow(title, subtitle, value, enabled, onClick, composer, flags, defaults);
        return X5.z_2.a;
    }
}
