/*
 * Holds the arguments of one KeyedIcon call so that it can be replayed later. f takes its first
 * argument as the composer, forwards every stored field to MascotShareHelpers.KeyedIcon and
 * returns the shared X5.z_2.a value.
 */
package app.mascot;

public final class ActionContentLambda implements l6.e_2 {
    @Override
    public final Object f(Object v, Object v1) {
        Q.p_2 v2 = (Q.p_2)v;
        // Bit 1 is always set on changedFlags before it goes through Q.d_2.d0. The second argument
        // of f is not read.
        MascotShareHelpers.KeyedIcon(this.iconName, this.title, this.colors, this.tint, this.selected, v2, Q.d_2.d0((this.changedFlags | 1)), this.defaultFlags);
        return X5.z_2.a;
    }
    public final String iconName;
    public final String title;
    public final c0.o_2 colors;
    public final long tint;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;
    public ActionContentLambda(String iconName, String title, c0.o_2 colors, long tint, boolean selected, int changedFlags, int defaultFlags) {
        super();
        this.iconName = iconName;
        this.title = title;
        this.colors = colors;
        this.tint = tint;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
