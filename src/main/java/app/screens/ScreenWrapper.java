/*
 * Re-invokes one of two composables with stored arguments, picked by the constructor that was
 * used. Kind 0 calls HomeScreenKt.HomeContent with a HomeRow, two no-argument actions and two
 * callbacks. Kind 1 calls SettingsScreens.dateWheel with a string, a list, a c0.o_2 and two
 * callbacks. Both pass the composer from the first argument and flags from Q.d_2.d0 applied to
 * changed with bit 0 set.
 */
package app.screens;

import java.util.List;

public final class ScreenWrapper implements l6.e_2 {
    public final int kind;
    public final Object content;
    public final Object primary;
    public final Object secondary;
    public final l6.c_2 onPrimary;
    public final l6.c_2 onSecondary;
    public final int changed;

    public ScreenWrapper(app.sync.HomeRow content, l6.a_2 primary, l6.a_2 secondary, l6.c_2 onPrimary, l6.c_2 onSecondary, int changed) {
        this.kind = 0;
        this.content = content;
        this.primary = primary;
        this.secondary = secondary;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    /**
     * The Object fields are shared between kinds, so the casts in f hold only because each
     * constructor fixes kind to match what it stored. Kind 1 keeps its list in primary and its
     * c0.o_2 in secondary.
     */
    public ScreenWrapper(String content, List primary, l6.c_2 onPrimary, c0.o_2 secondary, l6.c_2 onSecondary, int changed) {
        this.kind = 1;
        this.content = content;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerObj;
                ((Integer) changedObj).getClass();
                int flags = Q.d_2.d0(this.changed | 1);
                HomeScreenKt.HomeContent((app.sync.HomeRow) this.content, (l6.a_2) this.primary, (l6.a_2) this.secondary, this.onPrimary, this.onSecondary, composer, flags);
                break;
            default:
                Q.p_2 composer2 = (Q.p_2) composerObj;
                ((Integer) changedObj).intValue();
                int flags2 = Q.d_2.d0(this.changed | 1);
                SettingsScreens.dateWheel((String) this.content, (List) this.primary, this.onPrimary, (c0.o_2) this.secondary, this.onSecondary, composer2, flags2);
                break;
        }
        return X5.z_2.a;
    }
}
