/*
 * Captures the arguments for one OffsetPacker.render call and replays them each time it is invoked
 * with a composer, returning Unit.
 */
package app.modul0.player;

import app.ui.OffsetPacker;
import X5.Unit;
import l6.Function0;
import l6.Function2;

public final class BoundAction implements Function2 {
    public final String title;
    public final String subtitle;
    public final int value;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public BoundAction(String title, String subtitle, int value, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        String str = this.title;
        String str2 = this.subtitle;
        int i = this.value;
        boolean z = this.enabled;
        Function0 function0 = this.onClick;
        // The changed mask is passed with bit 1 set, through Q.d_2.d0, and defaults is passed as
        // stored.
        OffsetPacker.render(str, str2, i, z, function0, composer, Q.d_2.d0(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
