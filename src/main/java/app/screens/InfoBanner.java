/*
 * Stores the arguments for AtelierCoachHelper.showCatalog and replays them when called with a
 * composer and an Integer, so the call can be made later.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoBanner implements Function2 {
    public final String title;
    public final String subtitle;
    public final float elevation;
    public final Integer iconRes;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final int flags;

    public InfoBanner(String title, String subtitle, float elevation, Integer iconRes, Function1 onPrimary, Function1 onSecondary, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.elevation = elevation;
        this.iconRes = iconRes;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p, Object q) {
        Q.p_2 composer = (Q.p_2) p;
        ((Integer) q).intValue();
        // The flags passed on come from the stored flags, not the incoming Integer. Their lowest
        // bit is set before Q.d_2.d0; for example, 4 becomes 5.
        int updatedFlags = Q.d_2.d0(this.flags | 1);
        AtelierCoachHelper.showCatalog(this.title, this.subtitle, this.elevation, this.iconRes, this.onPrimary, this.onSecondary, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
