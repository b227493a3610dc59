/*
 * Adapter whose f(composer, Integer) forwards the stored float to HomeScreenKt.ShowSkeleton for
 * kind 0, or to showEmptyState for any other kind, with index ORed with 1 and passed through
 * Q.d_2.d0. The Integer is unboxed, so a null throws, but its value is unused.
 */
package app.screens;

// Composable wrapper lambdas that forward a float value and changed flags.
public final class TextSizeLambda implements l6.e_2 {
    public final float size;
    public final int index;
    public final int kind;

    public TextSizeLambda(float f, int i, int i2) {
        this.kind = i2;
        this.size = f;
        this.index = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0 -> {
                int changed = Q.d_2.d0(this.index | 1);
                HomeScreenKt.ShowSkeleton(this.size, composer, changed);
                return X5.z_2.a;
            }
            default -> {
                int changed = Q.d_2.d0(this.index | 1);
                HomeScreenKt.showEmptyState(this.size, composer, changed);
                return X5.z_2.a;
            }
        }
    }
}
