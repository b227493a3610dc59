/*
 * Forwards a call of f to ComposeSections.supportCard with the stored modifier, value, enabled
 * flag and content. f casts obj to the Q.p_2 it passes on and ignores obj2. Both kind branches
 * make the same call with the same arguments.
 */
package app.screens;

public final class ComposableWrapper3 implements l6.e_2 {
    public final int kind;
    public final c0.o_2 modifier;
    public final int value;
    public final boolean enabled;
    public final l6.a_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableWrapper3(c0.o_2 modifier2, int i, boolean z, l6.a_2 function0, int i2, int i3, int i4) {
        this.kind = i4;
        this.modifier = modifier2;
        this.value = i;
        this.enabled = z;
        this.content = function0;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                // changedFlags gets its lowest bit set before Q.d_2.d0 receives it; for example 6
                // becomes 7, and 7 stays 7.
                int i = this.changedFlags | 1;
                int i2 = this.defaultFlags;
                ComposeSections.supportCard(this.modifier, this.value, this.enabled, this.content, composer, Q.d_2.d0(i), i2);
                return X5.z_2.a;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                int i3 = this.changedFlags | 1;
                int i4 = this.defaultFlags;
                ComposeSections.supportCard(this.modifier, this.value, this.enabled, this.content, composer2, Q.d_2.d0(i3), i4);
                return X5.z_2.a;
        }
    }
}
