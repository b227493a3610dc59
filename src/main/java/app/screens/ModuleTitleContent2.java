package app.screens;

import androidx.compose.runtime.ComposerImpl;
import app.mascot.UiComponentsKt;
import app.modul0.lib.ModuleManifest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The « Titres » row of a module's details (ItemFieldUpdater, after « Qualités »): how many titles the module
 * holds, the count the module page's stats show (ModulePageContent2's totalItems), a dash while none is known.
 */
public final class ModuleTitleContent2 implements Function2 {
    private final int count;

    public ModuleTitleContent2(ModuleManifest manifest, int count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiComponentsKt.LabeledValue("Titres", count > 0 ? String.valueOf(count) : "\u2014", composer, 6);
        }
        return Unit.INSTANCE;
    }
}
