/*
 * Writes into one int state from a single-argument callback, with the behaviour chosen by kind: 0
 * stores the high 32 bits of the argument's K(), 1 stores the low 32 bits, 2 stores the argument
 * itself as an Integer, and any other kind ignores the argument and stores k() + 1. Every branch
 * returns X5.z_2.a.
 */
package app.screens;

public final class CounterUpdater implements l6.c_2 {
    public final int kind;
    public final Q.c0_2 state;

    public CounterUpdater(Q.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        Q.c0_2 intState = this.state;
        switch (this.kind) {
            case 0:
                z0.p_2 lazyListInfo = (z0.p_2) obj;
                m6.j_2.e(lazyListInfo, "it");
                // High 32 bits of the packed size.
                intState.l((int) (lazyListInfo.K() >> 32));
                return unit;
            case 1:
                z0.p_2 lazyListInfo2 = (z0.p_2) obj;
                m6.j_2.e(lazyListInfo2, "it");
                // Low 32 bits of the packed size.
                int height = (int) (lazyListInfo2.K() & 4294967295L);
                // q.v_2 easing = AtelierActions.easing; (R8 class-init read; AtelierActions has no such field)
                intState.l(height);
                return unit;
            case 2:
                intState.l(((Integer) obj).intValue());
                return unit;
            default:
                i0.c_2 event = (i0.c_2) obj;
                intState.l(intState.k() + 1);
                return unit;
        }
    }
}
