/*
 * Callback with three kinds, chosen by kind. Kinds 0 and 1 render
 * VideoUploadScreens.VideoUploadForm for the entry and for the module's name and id. The default
 * kind renders a clickable item whose body wraps a ModuleScreenContent for the module. Each branch
 * calls composer.Q() instead of drawing when the low two bits of the second argument equal 2 and
 * composer.D() returns true.
 */
package app.screens;

import app.api.StringResources;
import app.mascot.UiComponentsKt;
import app.modul0.lib.ModuleInstance;

public final class ModuleTitleContent implements l6.e_2 {
    public final int kind;
    public final String $entry;
    public final ModuleInstance $m;

    public ModuleTitleContent(String str, ModuleInstance moduleInstance, int i) {
        this.kind = i;
        this.$entry = str;
        this.$m = moduleInstance;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) obj;
                    // For example, a flag of 2 with D() true takes the Q() branch, while flags of
                    // 0, 1 or 3 draw whatever D() returns.
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                        VideoUploadScreens.VideoUploadForm(this.$entry, this.$m.name, this.$m.id, false, null, null, composer, 0, 56);
                    } else {
                        composer.Q();
                    }
                    return X5.z_2.a;
                }
            case 1:
                {
                    Q.p_2 composer2 = (Q.p_2) obj;
                    // Same test and call as kind 0, so kinds 0 and 1 cannot be told apart by what
                    // they render.
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                        VideoUploadScreens.VideoUploadForm(this.$entry, this.$m.name, this.$m.id, false, null, null, composer2, 0, 56);
                    } else {
                        composer2.Q();
                    }
                    return X5.z_2.a;
                }
            default:
                {
                    Q.p_2 composer3 = (Q.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                        String str = "Statistiques et revenus";
                        // A non-null entry keeps the fixed French title, and only a null entry
                        // looks up "module.page.expert" through StringResources.getStringForAge.
                        if (this.$entry == null) {
                            X5.o_2 lazy = StringResources.strings;
                            str = StringResources.getStringForAge("module.page.expert");
                        }
                        // The body is built anew on each run of this branch, as a
                        // ModuleScreenContent for the same module with mode 5 and false, and it is
                        // paired with the icon name "slider.horizontal.3".
                        UiComponentsKt.ClickableItem(str, "slider.horizontal.3", null, Y.b_2.b(-2021853132, new ModuleScreenContent(this.$m, 5, false), composer3), composer3, 3120, 4);
                    } else {
                        composer3.Q();
                    }
                    return X5.z_2.a;
                }
        }
    }
}
