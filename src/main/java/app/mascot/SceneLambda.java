/*
 * Stores every argument of a MascotShareHelpers.ZeroLogo call; f takes the composer from arg0,
 * calls ZeroLogo again with those values and returns X5.z_2.a.
 */
package app.mascot;

/** Recomposes MascotShareHelpers.ZeroLogo with the captured arguments. */
public final class SceneLambda implements l6.e_2 {

    public final long first;
    public final long second;
    public final long third;
    public final l6.c_2 callback;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public SceneLambda(
            long first,
            long second,
            long third,
            l6.c_2 callback,
            boolean enabled,
            int changed,
            int defaults) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        Q.p_2 composer = (Q.p_2) arg0;
        // Throws NullPointerException if arg1 is null; otherwise its value is ignored.
        arg1.getClass();
        // Sets the low bit on the captured changed flags before Q.d_2.d0 converts them for the
        // call.
        int $changed = Q.d_2.d0(this.changed | 1);
        boolean $enabled = this.enabled;
        int $defaults = this.defaults;
        MascotShareHelpers.ZeroLogo(first, second, third, callback, $enabled, composer, $changed, $defaults);
        return X5.z_2.a;
    }
}
