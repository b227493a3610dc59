/*
 * Recomposition callback for ModuleWizardKt.showSourceFields. It holds the title, subtitle, four
 * callback/label pairs, a trailing callback and the two change-flag words, and passes them back in
 * constructor order each time it is invoked.
 */
package app.screens;

public final class ModuleDialogLambda implements l6.Function2 {
    public final l6.Function1 $onCancel;
    public final l6.Function1 $onConfirm;
    public final l6.Function1 $onDismiss;
    public final l6.Function1 $onExtra;
    public final l6.Function0 $onTrailing;
    public final String $subtitle;
    public final String $title;
    public final int $$changed;
    public final int $$changed1;
    public final String $cancelLabel;
    public final String $confirmLabel;
    public final String $dismissLabel;
    public final String $extraLabel;

    /**
     * Argument order matters: each label sits next to its callback, and showSourceFields receives
     * them in the same sequence.
     */
    public ModuleDialogLambda(String title, String subtitle, l6.Function1 onConfirm, String confirmLabel, l6.Function1 onCancel, String cancelLabel, l6.Function1 onExtra, String extraLabel, l6.Function1 onDismiss, String dismissLabel, l6.Function0 onTrailing, int changed, int changed1) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onConfirm = onConfirm;
        this.$confirmLabel = confirmLabel;
        this.$onCancel = onCancel;
        this.$cancelLabel = cancelLabel;
        this.$onExtra = onExtra;
        this.$extraLabel = extraLabel;
        this.$onDismiss = onDismiss;
        this.$dismissLabel = dismissLabel;
        this.$onTrailing = onTrailing;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // l6.Function2
    public final Object invoke(Object p1, Object p2) {
        Q.Composer composer = (Q.Composer) p1;
        ((Integer) p2).intValue();
        // Two flag words are kept, probably because of the number of parameters. Only the first
        // gets bit 0 ORed in before normalising; the second is normalised as it is.
        int iUpdateChangedFlags = Q.ComposeUtils.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = Q.ComposeUtils.updateChangedFlags(this.$$changed1);
        ModuleWizardKt.showSourceFields(this.$title, this.$subtitle, this.$onConfirm, this.$confirmLabel, this.$onCancel, this.$cancelLabel, this.$onExtra, this.$extraLabel, this.$onDismiss, this.$dismissLabel, this.$onTrailing, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return X5.Unit.INSTANCE;
    }
}
