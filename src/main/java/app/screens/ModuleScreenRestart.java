/*
 * Composable callback that renders one of two school-module screens again with the stored module,
 * onChange and changed value. Kind 0 calls ComposeSections.ModuleScreen and any other kind calls
 * ComposeSections.SchoolModuleEditor.
 */
package app.screens;

import app.api.SchoolModule;

public final class ModuleScreenRestart implements l6.e_2 {
    public final int kind;
    public final SchoolModule module;
    public final l6.c_2 onChange;
    public final int changed;

    public ModuleScreenRestart(SchoolModule module, l6.c_2 onChange, int changed, int kind) {
        this.kind = kind;
        this.module = module;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    // ORs bit 1 into the stored changed value, not the argument just received, and
                    // passes the result of Q.d_2.d0 on as the flags along with the composer from
                    // the first argument.
                    int flags = Q.d_2.d0(this.changed | 1);
                    ComposeSections.ModuleScreen(this.module, this.onChange, composer, flags);
                    return X5.z_2.a;
                }
            default:
                {
                    int flags = Q.d_2.d0(this.changed | 1);
                    ComposeSections.SchoolModuleEditor(this.module, this.onChange, composer, flags);
                    return X5.z_2.a;
                }
        }
    }
}
