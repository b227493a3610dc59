/*
 * Stores a per-row count, an expanded flag and a content lambda, and on each call passes them to
 * w.F_2.a, along with a full-width modifier and spacings of 16 and 14. The content block it passes
 * wraps the stored content in a ScreenContent with variant 4.
 */
package app.screens;

import app.mascot.ScreenContent;

public final class CenteredContent implements l6.e_2 {
    public final int itemsPerRow;
    public final boolean expanded;
    public final Y.a_2 content;

    public CenteredContent(int i, boolean expanded, Y.a_2 content) {
        this.itemsPerRow = i;
        this.expanded = expanded;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            w.b_2 arrangement = w.i_2.a;
            // The line cap is 2 when collapsed and Integer.MAX_VALUE when expanded, so expanding
            // removes the limit instead of setting a higher one.
            w.F_2.a(androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0f), w.i_2.g(16), w.i_2.g(14), this.itemsPerRow, this.expanded ? Integer.MAX_VALUE : 2, null, Y.b_2.b(1370956887, new ScreenContent(this.content, 4), composer), composer, 1573302, 32);
        }
        return X5.z_2.a;
    }
}
