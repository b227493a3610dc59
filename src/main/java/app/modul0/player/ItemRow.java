/*
 * Two-argument callback that writes into a shared float state. Kind 0 adds the second argument to
 * the state's current value, and any other kind replaces the value with the first argument.
 */
package app.modul0.player;


public final class ItemRow implements l6.e_2 {
    public final int kind;
    public final Q.b0_2 state;

    public ItemRow(Q.b0_2 floatState, int i3) {
        this.kind = i3;
        this.state = floatState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.kind) {
            case 0:
                v0.r_2 item = (v0.r_2) obj;
                float floatValue = ((Float) obj2).floatValue();
                // The sum is passed through u4.G_2.b together with 0.0f before it is stored, so
                // the stored value is that call's result rather than the raw sum.
                this.state.setFloatValue(u4.G_2.b(this.state.k() + floatValue, 0.0f));
                return unit;
            default:
                float floatValue2 = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                this.state.setFloatValue(floatValue2);
                return unit;
        }
    }
}
