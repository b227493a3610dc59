/*
 * Forwards a size, a content lambda and flags to HomeScreenKt.showContentCard, using the composer
 * it is invoked with.
 */
package app.screens;

public final class SectionRenderer implements l6.e_2 {
    public final float size;
    public final l6.c_2 content;
    public final int changedBits;
    public final int flags;

    public SectionRenderer(float size, l6.c_2 content, int changedBits, int flags) {
        this.size = size;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).getClass();
        // Only changedBits is adjusted, by setting its lowest bit before Q.d_2.d0; flags passes
        // through unchanged.
        int nextChanged = Q.d_2.d0(this.changedBits | 1);
        l6.c_2 content = this.content;
        int flags = this.flags;
        HomeScreenKt.showContentCard(this.size, content, composer, nextChanged, flags);
        return X5.z_2.a;
    }
}
