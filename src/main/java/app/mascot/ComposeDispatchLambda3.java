/*
 * Forwards a stored Y.a_2 value and the composer to one of three wrapper composables, picked by
 * kind.
 */
package app.mascot;

import app.screens.ModuleScreens;

public final class ComposeDispatchLambda3 implements l6.e_2 {
    public final int kind;
    public final Y.a_2 owner;
    public final int changed;

    public ComposeDispatchLambda3(Y.a_2 composableLambda, int changed, int kind) {
        this.kind = kind;
        this.owner = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value with bit 0 set goes through Q.d_2.d0 once, and all three branches use
        // the result.
        int d0 = Q.d_2.d0(this.changed | 1);
        switch (this.kind) {
            case 0:
                UiComponentsKt.TopBar(this.owner, composer, d0);
                return X5.z_2.a;
            case 1:
                ResponsiveScreen.ResponsiveScreen(this.owner, composer, d0);
                return X5.z_2.a;
            // Any kind besides 0 and 1 goes to ModuleScreens.
            default:
                ModuleScreens.INSTANCE.wrapContent(this.owner, composer, d0);
                return X5.z_2.a;
        }
    }
}
