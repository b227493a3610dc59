/*
 * Pairs a d_2 with a w0_2 so that a() can pass u to removeCallbacks on t.v.
 */
package y6;

import x6.K;
import x6.w0_2;

public final class c_2 implements K {
    public final d_2 t;
    public final w0_2 u;

    public c_2(d_2 t, w0_2 u) {
        this.t = t;
        this.u = u;
    }

    @Override
    public final void a() {
        this.t.v.removeCallbacks(this.u);
    }
}
