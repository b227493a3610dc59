/*
 * Adapts a one-argument function call that receives a `Map` into `ModuleScreens.clearModuleState`,
 * forwarding the two captured state holders with that map. The `variant` value picks a switch
 * branch, but all three branches make the same call and return the same unit value.
 */
package app.screens;

import java.util.Map;

/**
 * Function-reference wrapper for ModuleScreens.clearModuleState (ModuleInstanceEditor$setConfiguration).
 */
public final class ModuleConfigurationHandler extends m6.h_2 implements l6.c_2 {
    public final int variant;
    public final Q.X_2 $configState;
    public final Q.X_2 $configValue;

    public ModuleConfigurationHandler(Q.X_2 mutableState, Q.X_2 mutableState2, int i) {
        // The arguments are the arity of 1, the owner class, the name `setConfiguration`, its JVM
        // signature and a flag of 0. They describe the function reference rather than change the
        // call below.
        super(1, m6.i_2.class, "setConfiguration",
                "ModuleInstanceEditor$setConfiguration(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/Map;)V",
                0);
        this.variant = i;
        this.$configState = mutableState;
        this.$configValue = mutableState2;
    }

    @Override
    public final Object b(Object obj) {
        // Variants 0 and 1 and every other value take identical paths. Passing a non-Map argument
        // fails at the cast with a `ClassCastException`.
        switch (this.variant) {
            case 0:
                Map map = (Map) obj;
                ModuleScreens.INSTANCE.clearModuleState(this.$configState, this.$configValue, map);
                return X5.z_2.a;
            case 1:
                Map map2 = (Map) obj;
                ModuleScreens.INSTANCE.clearModuleState(this.$configState, this.$configValue, map2);
                return X5.z_2.a;
            default:
                Map map3 = (Map) obj;
                ModuleScreens.INSTANCE.clearModuleState(this.$configState, this.$configValue, map3);
                return X5.z_2.a;
        }
    }
}
