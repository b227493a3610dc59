/*
 * Wraps a callback and a fixed boolean into a no-argument action whose a() calls back at most once
 * per run.
 */
package app.mascot;

/**
 * Passes the negated state to the callback; variant 3 instead passes null when the state is set.
 */
public final class ToggleAction implements l6.a_2 {
    public final l6.c_2 callback;
    public final boolean state;
    public final int variant;

    /**
     * Sets variant to 3, the only value a() treats apart from the default.
     */
    public ToggleAction(l6.c_2 callback, boolean state) {
        this.variant = 3;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 3:
                // With state false, variant 3 calls nothing.
                if (this.state) {
                    this.callback.b(null);
                }
                return X5.z_2.a;
            default:
                // For example, state true sends Boolean.FALSE.
                this.callback.b(Boolean.valueOf(!this.state));
                return X5.z_2.a;
        }
    }

    public ToggleAction(int variant, l6.c_2 callback, boolean state) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }
}
