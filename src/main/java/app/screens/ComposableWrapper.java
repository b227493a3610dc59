/*
 * Stores the arguments of one RankPage.imageOrText call and replays them when f is invoked with a
 * composer and an Integer, returning X5.z_2.a. All four switch branches are identical, so classId
 * does not change the call. The only per-call inputs are the composer and the second argument,
 * which is checked but not used.
 */
package app.screens;

public final class ComposableWrapper implements l6.e_2 {
    public final int classId;
    public final SeanceReward $qi;
    public final c0.o_2 $modifier;
    public final boolean $showText;
    public final long $offset;
    public final int $changed;
    public final int $fallbackEmoji;

    public ComposableWrapper(final SeanceReward $qi, final c0.o_2 $modifier, final boolean $showText, final long $offset, final int $changed, final int $fallbackEmoji, final int classId) {
        this.classId = classId;
        this.$qi = $qi;
        this.$modifier = $modifier;
        this.$showText = $showText;
        this.$offset = $offset;
        this.$changed = $changed;
        this.$fallbackEmoji = $fallbackEmoji;
    }

    @Override
    public final Object f(final Object o, final Object o2) {
        switch (this.classId) {
            default: {
                final Q.p_2 composer = (Q.p_2)o;
                ((Integer)o2).intValue();
                // The lowest bit is forced on, so $changed 0 becomes 1 before Q.d_2.d0. Note that
                // imageOrText takes the composer and this flag before $fallbackEmoji.
                final int n = this.$changed | 0x1;
                final int d0 = Q.d_2.d0(n);
                RankPage.imageOrText(this.$qi, this.$modifier, this.$showText, this.$offset, composer, d0, this.$fallbackEmoji);
                return X5.z_2.a;
            }
            case 1: {
                final Q.p_2 composer2 = (Q.p_2)o;
                ((Integer)o2).intValue();
                final int n2 = this.$changed | 0x1;
                final int d2 = Q.d_2.d0(n2);
                RankPage.imageOrText(this.$qi, this.$modifier, this.$showText, this.$offset, composer2, d2, this.$fallbackEmoji);
                return X5.z_2.a;
            }
            case 2: {
                final Q.p_2 composer3 = (Q.p_2)o;
                ((Integer)o2).intValue();
                final int n3 = this.$changed | 0x1;
                final int d3 = Q.d_2.d0(n3);
                RankPage.imageOrText(this.$qi, this.$modifier, this.$showText, this.$offset, composer3, d3, this.$fallbackEmoji);
                return X5.z_2.a;
            }
            case 3: {
                final Q.p_2 composer4 = (Q.p_2)o;
                ((Integer)o2).intValue();
                final int n4 = this.$changed | 0x1;
                final int d4 = Q.d_2.d0(n4);
                RankPage.imageOrText(this.$qi, this.$modifier, this.$showText, this.$offset, composer4, d4, this.$fallbackEmoji);
                return X5.z_2.a;
            }
        }
    }
}
