/*
 * Stores the arguments of one ModuleWizardKt.showFetchStatus call so the call can be run again
 * later. f casts its two arguments to the composer and an Integer, then repeats the call with the
 * stored title, enabled, options, subtitle and selected values and with flags derived from
 * modifierFlags.
 */
package app.screens;

import java.util.List;

public final class ContentStateWrapper implements l6.e_2 {
    public final int variant;
    public final String title;
    public final boolean enabled;
    public final List options;
    public final String subtitle;
    public final boolean selected;
    public final int modifierFlags;

    public ContentStateWrapper(String title, boolean enabled, List options, String subtitle, boolean selected, int modifierFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.enabled = enabled;
        this.options = options;
        this.subtitle = subtitle;
        this.selected = selected;
        this.modifierFlags = modifierFlags;
    }

    private X5.z_2 invoke$lambda$0(Q.p_2 composer, int changed) {
        // The changed argument is not used here. The flags come only from modifierFlags with bit 0
        // forced on, passed through Q.d_2.d0.
        int flags = Q.d_2.d0(modifierFlags | 1);
        ModuleWizardKt.showFetchStatus(title, enabled, options, subtitle, selected, composer, flags);
        return X5.z_2.a;
    }

    private X5.z_2 invoke$lambda$1(Q.p_2 composer, int changed) {
        int flags = Q.d_2.d0(modifierFlags | 1);
        ModuleWizardKt.showFetchStatus(title, enabled, options, subtitle, selected, composer, flags);
        return X5.z_2.a;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // A variant of 0 picks invoke$lambda$0 and any other value picks invoke$lambda$1. Both
        // bodies make the same call, so variant does not change what f produces.
        switch (this.variant) {
            case 0:
                return invoke$lambda$0((Q.p_2) obj, ((Integer) obj2).intValue());
            default:
                return invoke$lambda$1((Q.p_2) obj, ((Integer) obj2).intValue());
        }
    }
}
