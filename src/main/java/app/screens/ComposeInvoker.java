/*
 * Re-runs ModuleScreens.showAdaptiveContent with the stored flag, callback, mask and index each
 * time it is called with a composer. Both kinds make the same call with mask | 1 passed through
 * Q.d_2.d0, and the changed argument is only cast to Integer, never used.
 */
package app.screens;

public final class ComposeInvoker implements l6.Function2 {
    public final int kind;
    public final boolean flag;
    public final Y.a_2 callback;
    public final int mask;
    public final int index;

    public ComposeInvoker(boolean flag, Y.a_2 callback, int mask, int index, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.mask = mask;
        this.index = index;
    }

    @Override // l6.Function2
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changed).getClass();
        int mask = this.mask;
        int index = this.index;
        Y.a_2 callback = this.callback;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                ModuleScreens.showAdaptiveContent(flag, callback, composer, Q.d_2.d0(mask | 1), index);
                break;
            default:
                ModuleScreens.showAdaptiveContent(flag, callback, composer, Q.d_2.d0(mask | 1), index);
                break;
        }
        return X5.Unit.INSTANCE;
    }
}
