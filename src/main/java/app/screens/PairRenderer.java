/*
 * Re-runs Grids.Grid with the values captured at construction, taking only the composer from f()'s
 * first argument; both mode branches make the same call. The constructor takes rowCount, colCount,
 * modifier, length, start, period, flags, defaults and then mode. Grid receives them in the same
 * order, with the composer inserted before flags.
 */
package app.screens;

public final class PairRenderer implements l6.e_2 {
    public final int $rowCount;
    public final long start;
    public final int colCount;
    public final int flags;
    public final int defaults;
    public final float length;
    public final c0.o_2 modifier;
    public final int mode;
    public final long period;

    public PairRenderer(int rowCount, int colCount, c0.o_2 modifier, float length, long start, long period, int flags,
            int defaults, int mode) {
        this.mode = mode;
        this.$rowCount = rowCount;
        this.colCount = colCount;
        this.modifier = modifier;
        this.length = length;
        this.start = start;
        this.period = period;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        c0.o_2 modifier = this.modifier;
        long start = this.start;
        int colCount = this.colCount;
        switch (this.mode) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on in the captured flags before they pass through Q.d_2.d0.
                int updatedFlags = Q.d_2.d0(this.flags | 1);
                Grids.Grid(this.$rowCount, colCount, modifier, this.length, start, this.period, composer, updatedFlags,
                        this.defaults);
                return X5.z_2.a;
            }
            default: {
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = Q.d_2.d0(this.flags | 1);
                Grids.Grid(this.$rowCount, colCount, modifier, this.length, start, this.period, composer, updatedFlags,
                        this.defaults);
                return X5.z_2.a;
            }
        }
    }
}
