/*
 * Wraps a boolean and a no-argument action into a two-argument block whose f builds a fresh copy
 * through k, keeping the same condition and action but taking the passed continuation, and then
 * runs o on that copy. o calls action.a() only when the condition given at construction is true,
 * and otherwise does nothing.
 */
package app.screens;

public final class ConditionalInvokeEffect extends d6.i_2 implements l6.e_2 {
    public final boolean condition;
    public final l6.a_2 action;

    public ConditionalInvokeEffect(boolean condition, l6.a_2 action, b6.d_2 continuation) {
        super(2, continuation);
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        ConditionalInvokeEffect conditionalInvokeEffect = (ConditionalInvokeEffect) k((b6.d_2) continuation, (x6.y_2) scope);
        X5.z_2 unit = X5.z_2.a;
        conditionalInvokeEffect.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object value) {
        return new ConditionalInvokeEffect(this.condition, this.action, continuation);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        if (this.condition) {
            this.action.a();
        }
        return X5.z_2.a;
    }
}
