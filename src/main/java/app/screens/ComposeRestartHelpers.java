/*
 * Two helpers that record a ScreenDispatcher on the object returned by composer.v(). Each
 * dispatcher carries the caller's n and a fixed id chosen by which path ran.
 */
package app.screens;

public abstract class ComposeRestartHelpers {
    // Colors are evaluated at class init; the results are not kept.
    static {
        j0.q_2.d(4294956088L);
        j0.q_2.d(4292352795L);
    }

    public static final void updateRestartScopeFirst(final int n, final Q.p_2 composer) {
        composer.Y(-2032763022);
        // Only when n is 0 and composer.D() is true does composer.Q() run, and the dispatcher then
        // gets id 9. Any other case gets id 8; for example, n = 1 always yields 8.
        if (n == 0 && composer.D()) {
            composer.Q();
            final Q.n0_2 v = composer.v();
            if (v != null) {
                v.d = new ScreenDispatcher(n, 9);
            }
            return;
        }
        // A null result from v() is tolerated on both paths: nothing is recorded and the method
        // simply ends.
        final Q.n0_2 v2 = composer.v();
        if (v2 != null) {
            v2.d = new ScreenDispatcher(n, 8);
        }
    }

    /**
     * Same shape as updateRestartScopeFirst, using restarter ids 7 and 6.
     */
    public static final void updateRestartScopeSecond(final int n, final Q.p_2 composer) {
        composer.Y(-1775536176);
        if (n == 0 && composer.D()) {
            composer.Q();
            final Q.n0_2 v = composer.v();
            if (v != null) {
                v.d = new ScreenDispatcher(n, 7);
            }
            return;
        }
        final Q.n0_2 v2 = composer.v();
        if (v2 != null) {
            v2.d = new ScreenDispatcher(n, 6);
        }
    }
}
