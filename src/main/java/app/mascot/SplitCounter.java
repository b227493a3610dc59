package app.mascot;

/**
 * Offset of the wallet counter the coach shows on line "P1.2" (CollectionScreen.WalletCounter, 116
 * dp wide): its right edge 16 dp from the right of the box, 16 dp below the top inset.
 */
public final class SplitCounter implements l6.c_2 {
    public final int kind;
    public final float maxWidth;
    public final l6.c_2 dpToPx;
    public final float topInset;

    public SplitCounter(float maxWidth, l6.c_2 dpToPx, float topInset, int kind) {
        this.kind = kind;
        this.maxWidth = maxWidth;
        this.dpToPx = dpToPx;
        this.topInset = topInset;
    }

    @Override
    public final Object b(Object receiver) {
        W0.b_2 density = (W0.b_2) receiver;
        m6.j_2.e(density, "$this$offset");
        float width = ((Number) this.dpToPx.b(116.0F)).floatValue();
        float margin = ((Number) this.dpToPx.b(16.0F)).floatValue();
        return new W0.h_2(a.a_2.g(o6.a_2.P(this.maxWidth - width - margin), o6.a_2.P(this.topInset + margin)));
    }
}
