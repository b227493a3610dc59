/*
 * Replays one call that draws a labeled row with the stored title, subtitle, label, enabled and
 * checked values and the onChange callback. Mode 0 goes through
 * ActionBar.INSTANCE.LabeledActionButton; every other mode goes through
 * BitmapLoader2.composeNameCard.
 */
package app.screens;

public final class SettingsRowContent2 implements l6.e_2 {
    public final boolean checked;
    public final boolean enabled;
    public final String label;
    public final l6.a_2 onChange;
    public final String subtitle;
    public final String title;
    public final int mode;
    public final int changed;
    public final int changedMask;

    public SettingsRowContent2(String title, String subtitle, String label, boolean enabled, boolean checked, l6.a_2 onChange, int changed, int changedMask, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.onChange = onChange;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on in changed before the value goes through Q.d_2.d0, while
                // changedMask is passed on as stored.
                int updateChangedFlags = Q.d_2.d0(this.changed | 1);
                String title = this.title;
                String label = this.label;
                l6.a_2 onChange = this.onChange;
                ActionBar.INSTANCE.LabeledActionButton(title, this.subtitle, label, this.enabled, this.checked, onChange, composer, updateChangedFlags, this.changedMask);
                return X5.z_2.a;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = Q.d_2.d0(this.changed | 1);
                String label2 = this.label;
                l6.a_2 onChange2 = this.onChange;
                // composeNameCard takes the flags, mask and composer first and enabled and checked
                // last. Its argument order therefore differs from LabeledActionButton's, even
                // though the values are the same.
                BitmapLoader2.composeNameCard(updateChangedFlags2, this.changedMask, composer2, this.title, this.subtitle, label2, onChange2, this.enabled, this.checked);
                return X5.z_2.a;
        }
    }
}
