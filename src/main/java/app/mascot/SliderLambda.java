/*
 * Replays a title, size and modifier into BrutalButtons.CertifiedBadge when invoked with a
 * composer. Both branches of the kind switch make the same call, so the kind does not change what
 * is rendered.
 */
package app.mascot;

public final class SliderLambda implements l6.e_2 {

    public final int kind;

    public final c0.o_2 modifier;

    public final float size;

    public final String title;

    public final int flags;

    public SliderLambda(String title, float size, c0.o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object changed) {
        int kind = this.kind;
        // The second argument must be an Integer, or the cast throws. Its value is never used.
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                {
                    // Bit 0 of the flags is forced on before they are passed. For example, 2
                    // becomes 3.
                    int d = Q.d_2.d0(this.flags | 1);
                    BrutalButtons.CertifiedBadge(this.title, this.size, this.modifier, composer, d);
                    return X5.z_2.a;
                }
            default:
                {
                    int d = Q.d_2.d0(this.flags | 1);
                    BrutalButtons.CertifiedBadge(this.title, this.size, this.modifier, composer, d);
                    return X5.z_2.a;
                }
        }
    }
}
