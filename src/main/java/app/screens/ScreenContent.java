/*
 * Composable content lambda that renders one filter item for a ConfigField against the
 * configuration map of the module instance held in module. Mode only picks the group key and
 * whether the ModuleConfigurationHandler is built with 1 or 2. Both branches otherwise follow the
 * same steps.
 */
package app.screens;

import Q.Composer;
import Q.MutableState;
import X5.Unit;
import app.catalog.ConfigField;
import app.mascot.ScreenStack;
import app.modul0.lib.ModuleInstance;
import java.util.Map;
import l6.Function1;
import l6.Function2;

public final class ScreenContent implements Function2 {
    public final ConfigField model;
    public final MutableState module;
    public final int mode;
    public final MutableState selection;

    public ScreenContent(ConfigField model, MutableState module, MutableState selection, int mode) {
        this.mode = mode;
        this.model = model;
        this.module = module;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Unit unit = Unit.INSTANCE;
        ConfigField model = this.model;
        MutableState selection = this.selection;
        Object empty = Q.l_2.a;
        MutableState module = this.module;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) o;
                // Rendering is skipped when the low two bits of changed are 2 and the composer
                // reports skipping. For example, changed 6 gives 6 & 3 = 2, and Unit is returned
                // with nothing rendered.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ScreenStack stack = ModuleScreens.stack;
                // The configuration is read from module's current value on every pass. The state
                // must hold a ModuleInstance, or the cast fails.
                Map configuration = ((ModuleInstance) module.getValue()).configuration;
                composer.W(-1910881436);
                Object handler = composer.M();
                // A handler is built only when composer.M returns the Q.l_2.a marker, and the new
                // one is passed to g0. Any other value returned by M is used as the handler
                // directly.
                if (handler == empty) {
                    handler = new ModuleConfigurationHandler(module, selection, 1);
                    composer.g0(handler);
                }
                m6.h_2 reference = (m6.h_2) handler;
                composer.q(false);
                ModuleScreens.renderFilterItem(model, configuration, (Function1) reference, composer, 392);
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ScreenStack stack = ModuleScreens.stack;
                Map configuration = ((ModuleInstance) module.getValue()).configuration;
                // Same flow as mode 0, but with its own group key and a handler built with mode 2.
                composer.W(-1910867548);
                Object handler = composer.M();
                if (handler == empty) {
                    handler = new ModuleConfigurationHandler(module, selection, 2);
                    composer.g0(handler);
                }
                m6.h_2 reference = (m6.h_2) handler;
                composer.q(false);
                ModuleScreens.renderFilterItem(model, configuration, (Function1) reference, composer, 392);
                return unit;
            }
        }
    }
}
