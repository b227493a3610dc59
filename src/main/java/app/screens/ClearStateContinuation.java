/*
 * Sets a shared state holder to null when it runs.
 */
package app.screens;

public final class ClearStateContinuation extends d6.i_2 implements l6.e_2 {
    public final Q.X_2 $deleteConfirm$delegate;

    public ClearStateContinuation(Q.X_2 deleteConfirm, b6.d_2 completion) {
        super(2, completion);
        this.$deleteConfirm$delegate = deleteConfirm;
    }

    /**
     * f never runs itself. k builds a new instance around the same holder and the completion taken
     * from o1, and that copy's o runs at once with the unit value. So every call of f clears the
     * holder.
     */
    @Override
    public final Object f(Object o, Object o1) {
        x6.y_2 coroutineScope = (x6.y_2) o;
        ClearStateContinuation clearStateContinuation = (ClearStateContinuation) k((b6.d_2) o1, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        clearStateContinuation.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 completion, Object value) {
        return new ClearStateContinuation(this.$deleteConfirm$delegate, completion);
    }

    /**
     * result goes to X5.a_2.e before the write. If that call throws, the holder keeps its value.
     */
    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        this.$deleteConfirm$delegate.setValue(null);
        return X5.z_2.a;
    }
}
