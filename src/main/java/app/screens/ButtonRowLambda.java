/*
 * Holds the eight arguments of one AtelierActions.animatedRing call and replays that call when
 * invoked with a composer. The stored flags are sent through Q.d_2.d0 with the lowest bit set, and
 * the result is always X5.z_2.a.
 */
package app.screens;

// Recompose animatedRing avec les mêmes arguments.
public final class ButtonRowLambda implements l6.e_2 {
    public final c0.o_2 shape;
    public final float alpha;
    public final long color1;
    public final long color2;
    public final float offset;
    public final l6.f_2 style;
    public final int flags;
    public final int index;

    public ButtonRowLambda(c0.o_2 modifier, float f, long j, long j2, float f2, l6.f_2 function3, int flags, int index) {
        this.shape = modifier;
        this.alpha = f;
        this.color1 = j;
        this.color2 = j2;
        this.offset = f2;
        this.style = function3;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        Q.p_2 composer = (Q.p_2) p0;
        // The bit is ORed in on every replay, whatever flags held, and the second argument p1 is
        // ignored.
        int updateChangedFlags = Q.d_2.d0(this.flags | 1);
        AtelierActions.animatedRing(this.shape, this.alpha, this.color1, this.color2, this.offset, this.style, composer, updateChangedFlags, this.index);
        return X5.z_2.a;
    }
}
