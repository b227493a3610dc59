/*
 * Dispatches on kind to one of three ModuleInstance renderers, passing the captured module, the
 * composer from the first argument and the captured changedFlags with bit 1 forced on through
 * Q.d_2.d0. Kinds 0 and 1 both call ComposeSections.ModuleStatus, kind 2 calls
 * ModuleScreens.showVisibility, and any other kind calls ModuleScreens.showModuleCover.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;

public final class ModuleFormLambda implements l6.e_2 {
    public final int kind;
    public final ModuleInstance module;
    public final int changedFlags;

    /**
     * Parameter order is (module, changedFlags, kind), so kind comes last.
     */
    public ModuleFormLambda(ModuleInstance module, int changedFlags, int kind) {
        this.kind = kind;
        this.module = module;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    ((Integer) second).intValue();
                    // The flags come from the stored changedFlags, not from the incoming integer,
                    // e.g. a stored 4 becomes 5 before d0.
                    int newChanged = Q.d_2.d0(changedFlags | 1);
                    ComposeSections.ModuleStatus(module, composer, newChanged);
                } break;
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    ((Integer) second).intValue();
                    int newChanged = Q.d_2.d0(changedFlags | 1);
                    ComposeSections.ModuleStatus(module, composer, newChanged);
                } break;
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    ((Integer) second).intValue();
                    int newChanged = Q.d_2.d0(changedFlags | 1);
                    ModuleScreens.showVisibility(module, composer, newChanged);
                } break;
            default:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    ((Integer) second).intValue();
                    int newChanged = Q.d_2.d0(changedFlags | 1);
                    ModuleScreens.showModuleCover(module, composer, newChanged);
                } break;
        }
        return X5.z_2.a;
    }
}
