/*
 * Turns a Boolean argument back into a Boolean result: f passes it to k, which builds a new
 * instance with flag set from it, and o on that new instance returns flag boxed again.
 */
package app.screens;

// Suspend lambda that resumes with the Boolean it was given.
public final class BooleanCollector extends d6.i_2 implements l6.e_2 {
    public boolean flag;

    public BooleanCollector(int i, b6.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The work runs on the fresh instance returned by k, so this instance's own flag is left
        // unchanged by the call.
        BooleanCollector booleanCollector = (BooleanCollector) k((b6.d_2) obj2, Boolean.valueOf(booleanValue));
        X5.z_2 unit = X5.z_2.a;
        return booleanCollector.o(unit);
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        BooleanCollector booleanCollector = new BooleanCollector(2, continuation);
        booleanCollector.flag = ((Boolean) obj).booleanValue();
        return booleanCollector;
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        return Boolean.valueOf(flag);
    }
}
