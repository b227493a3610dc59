/*
 * Adapts a stored set of mention-text arguments into a two-argument callback. When f is called
 * with a composer and an Integer, it forwards every captured field, the composer and a flag
 * derived from $changed to MentionHelper.MentionText, then returns X5.z_2.a. Both switch branches
 * do exactly the same, so classId 1 and every other value give the same result.
 */
package app.screens;

import java.util.List;

public final class ComposableDelegate implements l6.e_2 {
    public final int classId;
    public final String $title;
    public final List $items;
    public final K0.G_2 $colors;
    public final long $durationMs;
    public final int $flags;
    public final long $offset;
    public final l6.c_2 $onClick;
    /**
     * Flag bits supplied at construction; f sets the lowest bit on a local copy before use, so the
     * stored value itself is never modified.
     */
    public final int $changed;

    public ComposableDelegate(final String $title, final List $items, final K0.G_2 $colors, final long $durationMs, final int $flags, final long $offset, final l6.c_2 $onClick, final int $changed, final int classId) {
        this.classId = classId;
        this.$title = $title;
        this.$items = $items;
        this.$colors = $colors;
        this.$durationMs = $durationMs;
        this.$flags = $flags;
        this.$offset = $offset;
        this.$onClick = $onClick;
        this.$changed = $changed;
    }

    @Override
    public final Object f(final Object o, final Object task) {
        switch (this.classId) {
            default: {
                final Q.p_2 composer = (Q.p_2)o;
                ((Integer)task).getClass();
                // Example: $changed 4 becomes 5 and $changed 5 stays 5, and the result is passed
                // through Q.d_2.d0 before it reaches MentionText.
                final int n = this.$changed | 0x1;
                final int d0 = Q.d_2.d0(n);
                final String $title = this.$title;
                final List $items = this.$items;
                final K0.G_2 $colors = this.$colors;
                final long $durationMs = this.$durationMs;
                final int $flags = this.$flags;
                final long $offset = this.$offset;
                final l6.c_2 $onClick = this.$onClick;
                MentionHelper.MentionText($title, $items, $colors, $durationMs, $flags, $offset, $onClick, composer, d0);
                return X5.z_2.a;
            }
            case 1: {
                final Q.p_2 composer2 = (Q.p_2)o;
                ((Integer)task).getClass();
                final int n2 = this.$changed | 0x1;
                final int d2 = Q.d_2.d0(n2);
                final String $title2 = this.$title;
                final List $items2 = this.$items;
                final K0.G_2 $colors2 = this.$colors;
                final long $durationMs2 = this.$durationMs;
                final int $flags2 = this.$flags;
                final long $offset2 = this.$offset;
                final l6.c_2 $onClick2 = this.$onClick;
                MentionHelper.MentionText($title2, $items2, $colors2, $durationMs2, $flags2, $offset2, $onClick2, composer2, d2);
                return X5.z_2.a;
            }
        }
    }
}
