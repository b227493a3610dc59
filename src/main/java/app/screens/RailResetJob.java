/*
 * A job that sets selectedTab back to 0 when the window size class reports a rail. f makes a fresh
 * copy through k with the given continuation and runs o on it right away.
 */
package app.screens;

import app.mascot.WindowSizeClass;

public final class RailResetJob extends d6.i_2 implements l6.e_2 {
    public final Q.X_2 selectedTab;
    public final WindowSizeClass rail;

    public RailResetJob(WindowSizeClass windowSizeClass, Q.X_2 mutableState, b6.d_2 continuation) {
        super(2, continuation);
        this.rail = windowSizeClass;
        this.selectedTab = mutableState;
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        // Without a rail, the selected tab is left as it is.
        if (this.rail.getHasRail()) {
            this.selectedTab.setValue(0);
        }
        return X5.z_2.a;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new RailResetJob(this.rail, this.selectedTab, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 scope = (x6.y_2) obj;
        RailResetJob job = (RailResetJob) k((b6.d_2) obj2, scope);
        X5.z_2 unit = X5.z_2.a;
        job.o(unit);
        return unit;
    }
}
