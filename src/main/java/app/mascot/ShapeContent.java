/*
 * Function object that, when f is called with a composer and an Integer, calls
 * CollectionScreen.WalletCounter with the stored modifier and progress. The Integer is unboxed but
 * not used. The stored flags go through Q.d_2.d0 with bit 0 set.
 */
package app.mascot;

public final class ShapeContent implements l6.e_2 {
    public final c0.o_2 modifier;
    public final double progress;
    public final int flags;

    public ShapeContent(c0.o_2 modifier, double progress, int flags) {
        this.modifier = modifier;
        this.progress = progress;
        this.flags = flags;
    }

    @Override
    public Object f(Object composerObject, Object flagsObject) {
        Q.p_2 composer = (Q.p_2) composerObject;
        ((Integer) flagsObject).intValue();
        CollectionScreen.WalletCounter(this.modifier, this.progress, composer, Q.d_2.d0(this.flags | 1));
        return X5.z_2.a;
    }
}
