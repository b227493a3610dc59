/*
 * When invoked with a composer, forwards the stored float, enabled flag and defaults to
 * MascotShareHelpers.showSpinner and returns the unit value.
 */
package app.mascot;

public final class MascotContentWrapper implements l6.e_2 {
    public final float value;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public MascotContentWrapper(float value, boolean enabled, int changed, int defaults) {
        this.value = value;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        // The stored changed flags are ORed with 1 and passed through Q.d_2.d0 before the call.
        int iUpdateChangedFlags = Q.d_2.d0(this.changed | 1);
        boolean z = this.enabled;
        int defaults = this.defaults;
        MascotShareHelpers.showSpinner(this.value, z, composer, iUpdateChangedFlags, defaults);
        return X5.z_2.a;
    }
}
