/*
 * Captures the arguments of one settings row and replays them when called with a composer. Kind 0
 * forwards to UiComponentsKt.FormSection and every other kind to UiComponentsKt.ToggleRow. The
 * stored kind depends only on which constructor was used, and the two constructors differ only in
 * parameter order. Before forwarding, the low bit of changedFlags is forced on and the result
 * passed through Q.d_2.d0.
 */
package app.mascot;

public final class SectionLambda implements l6.Function2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke's default branch handles 1.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final l6.Function1 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The String, String, boolean order selects kind 0, FormSection.
     */
    public SectionLambda(String title, String subtitle, boolean enabled, l6.Function1 onClick, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The String, boolean, String order selects kind 1, ToggleRow, and stores the same six values
     * as the other constructor.
     */
    public SectionLambda(String title, boolean enabled, String subtitle, l6.Function1 onClick, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) first;
                ((Integer) second).getClass();
                int withChangedFlags = Q.d_2.d0(this.changedFlags | 1);
                l6.Function1 function1 = this.onClick;
                // Flags and composer come first here and enabled last, unlike the constructor
                // order. The second invoke argument is only cast to Integer and never used.
                UiComponentsKt.FormSection(withChangedFlags, this.defaultFlags, composer, this.title, this.subtitle, function1, this.enabled);
                return X5.Unit.INSTANCE;
            default:
                Q.p_2 composer2 = (Q.p_2) first;
                ((Integer) second).getClass();
                int withChangedFlags2 = Q.d_2.d0(this.changedFlags | 1);
                l6.Function1 function12 = this.onClick;
                int i = this.defaultFlags;
                String str = this.title;
                boolean z = this.enabled;
                UiComponentsKt.ToggleRow(withChangedFlags2, i, composer2, str, this.subtitle, function12, z);
                return X5.Unit.INSTANCE;
        }
    }
}
