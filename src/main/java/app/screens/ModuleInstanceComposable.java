/*
 * Calls ModuleScreens.editModule again with the stored module instance, content and click
 * callback, passing $$changed with bit 0 set through Q.d_2.d0. The variant selects a switch case,
 * but both cases make the identical call, so every variant value behaves the same.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModuleInstanceComposable implements Function2 {
    public final int variant;
    public final ModuleInstance $moduleInstance;
    public final X5.p_2 $content;
    public final l6.a_2 $onClick;
    public final int $$changed;

    public ModuleInstanceComposable(ModuleInstance instance, X5.p_2 content, l6.a_2 onClick, int changed,
            int variant) {
        this.variant = variant;
        $moduleInstance = instance;
        $content = content;
        $onClick = onClick;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // $$changed | 1 sets the lowest bit, so 6 becomes 7, before d0; the flags come
                    // from the stored $$changed and not from the invoke argument.
                    int flags = Q.d_2.d0($$changed | 1);
                    X5.p_2 content = this.$content;
                    l6.a_2 onClick = this.$onClick;
                    ModuleScreens.editModule($moduleInstance, content, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = Q.d_2.d0($$changed | 1);
                    X5.p_2 content = this.$content;
                    l6.a_2 onClick = this.$onClick;
                    ModuleScreens.editModule($moduleInstance, content, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
