/*
 * Composable bodies chosen by classId, each styled by whether the module action is permanent.
 * Branch 0 draws the "ajouter-module" animated icon at size 18. Branch 1 puts PrizeSection, which
 * receives the same flag, inside a Card. The default branch writes an orange delete label.
 */
package app.screens;

import app.mascot.MascotShareHelpers;
import app.mascot.UiComponentsKt;
import app.modul0.ui.AppStyles;

public final class ModuleActionContent implements l6.Function2 {
    public final boolean $isPermanent;
    public final int classId;

    public ModuleActionContent(boolean z, int i) {
        this.classId = i;
        this.$isPermanent = z;
    }

    @Override // l6.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        X5.Unit unit = X5.Unit.INSTANCE;
        boolean z = this.$isPermanent;
        switch (i) {
            case 0:
                Q.Composer composer = (Q.Composer) p1;
                // Skips the body when the low two change bits equal 2 (no input changed) and the
                // composer allows skipping; the other branches use the same check.
                if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                long color;
                // The icon uses the neon accent colour when permanent and is transparent
                // otherwise, so it stays in the layout but is not visible.
                if (z) {
                    Q.ThemeColors themeColors = AppStyles.appStyleState;
                    color = AppStyles.getNeonAccent();
                } else {
                    color = AppStyles.transparent;
                }
                MascotShareHelpers.AnimatedIcon("ajouter-module", null, androidx.compose.foundation.layout.c_2.m(c0.ModifierCompanion.INSTANCE, 18), color, false, false, 0L, 0.0f, composer, 438, 240);
                return unit;
            case 1:
                Q.Composer composer2 = (Q.Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                UiComponentsKt.Card(null, Y.ComposableLambda2.rememberLambda(1773173117, new PrizeSection(z, 0), composer2), composer2, 48, 1);
                return unit;
            default:
                Q.Composer composer3 = (Q.Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // The label reads "Supprimer définitivement" (delete permanently) when permanent
                // and "Supprimer" otherwise.
                M.TextCheckMark.text(z ? "Supprimer définitivement" : "Supprimer", null, AppStyles.orange, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                return unit;
        }
    }
}
