/*
 * Holds the arguments of one MascotShareHelpers.ShapedSurface call, so that invoking this function
 * with a Composer repeats the call with the same values.
 */
package app.mascot;

import androidx.compose.runtime.Composer;
import compose.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda2 implements Function2 {
    public final IconType config;
    public final boolean enabled;
    public final long duration;
    public final ui.Modifier2 style;
    public final int flags;
    public final float ratio;
    public final long delay;
    public final int mode;
    public final boolean active;
    public final int changed;
    public final int defaults;

    /**
     * The parameters arrive in ShapedSurface's order, so ratio and mode come before style, even
     * though the fields are declared in a different order.
     */
    public ParamsLambda2(IconType iconType, boolean z, long j, float f, int i, ui.Modifier2 modifier2, int i2, long j2, boolean z2, int i3, int i4) {
        this.config = iconType;
        this.enabled = z;
        this.duration = j;
        this.ratio = f;
        this.mode = i;
        this.style = modifier2;
        this.flags = i2;
        this.delay = j2;
        this.active = z2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into the stored change mask before updateChangedFlags rewrites it. The second
        // invoke argument is never read, and defaults is passed through unchanged.
        MascotShareHelpers.ShapedSurface(this.config, this.enabled, this.duration, this.ratio, this.mode, this.style, this.flags, this.delay, this.active, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
