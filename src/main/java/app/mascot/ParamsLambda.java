/*
 * Holds the arguments of one MascotShareHelpers.AnimatedMascot call and replays them, unchanged
 * apart from the changed flags, with the composer passed to f.
 */
package app.mascot;

/**
 * Calls {@link MascotShareHelpers#AnimatedMascot} again with the captured arguments.
 */
public final class ParamsLambda implements l6.e_2 {
    public final float size;
    public final long color;
    public final c0.o_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ParamsLambda(float size, long color, c0.o_2 modifier, boolean enabled, int changed, int defaultFlags) {
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit of the stored flags before Q.d_2.d0, e.g. 6 becomes 7, while
        // defaultFlags pass through unchanged.
        MascotShareHelpers.AnimatedMascot(this.size, this.color, this.modifier, this.enabled, composer, Q.d_2.d0(this.changed | 1), this.defaultFlags);
        return X5.z_2.a;
    }
}
