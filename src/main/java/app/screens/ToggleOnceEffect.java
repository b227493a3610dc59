/*
 * Runs the action at most once across all copies that share the same boolean array. f rebuilds a
 * copy through k, keeping that array, and runs o.
 */
package app.screens;

public final class ToggleOnceEffect extends d6.i_2 implements l6.e_2 {
    public final boolean[] flag;
    public final l6.a_2 action;

    public ToggleOnceEffect(boolean[] flag, l6.a_2 action, b6.d_2 continuation) {
        super(2, continuation);
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        ToggleOnceEffect toggleOnceEffect = (ToggleOnceEffect) k((b6.d_2) continuation, (x6.y_2) scope);
        X5.z_2 unit = X5.z_2.a;
        toggleOnceEffect.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object value) {
        return new ToggleOnceEffect(this.flag, this.action, continuation);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        boolean[] flag = this.flag;
        // flag[0] is set before the action is called, so later runs on any copy sharing the array
        // see true and skip the action, even if it threw.
        if (!flag[0]) {
            flag[0] = true;
            this.action.a();
        }
        return X5.z_2.a;
    }
}
