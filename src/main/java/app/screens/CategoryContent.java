/*
 * Renders one piece of a category's UI from a single Category captured at construction. The kind
 * chosen by the caller decides which piece is drawn. Kinds 0, 2, 4 and 6 call
 * SearchScreens.categoryScreen with the category name. Kinds 1 and 5 draw the name as text in the
 * neon accent colour. Kind 3, and every other value, draws the category's systemImage as an icon
 * tinted with the palette accent. Each branch first checks whether the group can be skipped and
 * ends it early if so.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import app.modul0.ui.AppStyles;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.api.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryContent implements Function2 {

    public final int kind;

    public final Category category;

    /**
     * The constructor does not check the kind. Any value outside 0 to 6 reaches the default branch
     * and draws the icon.
     */
    public CategoryContent(Category category, int i7) {
        this.kind = i7;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Category category = this.category;
        // (changed & 3) == 2 means no inputs changed, so the group can be skipped.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags are cast to Number here, not Integer, and only the low two bits are
                // tested. A skip needs both the no-change pattern and the composer reporting that
                // it may skip. If either one fails, the branch body runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SearchScreens.categoryScreen(0, (androidx.compose.runtime.ComposerImpl) composer, category.name);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Reads the name at call time, so a Category whose name field changes shows
                    // the new value on the next run of this branch.
                    String name = category.name;
                    P0.q_2 family = TextStyles.family;
                    K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                    Q.f0_2 appStyleState = AppStyles.appStyleState;
                    // The text colour comes from AppStyles.getNeonAccent(), which is read every
                    // time this branch runs. The text style built just above is passed as the only
                    // non-default styling.
                    M.g1_2.b(name, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Does the same as kind 0.
                    SearchScreens.categoryScreen(0, (androidx.compose.runtime.ComposerImpl) composer3, category.name);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String systemImage = category.systemImage;
                    Q.f0_2 appStyleState2 = AppStyles.appStyleState;
                    // The tint is read from AppStyles.getPalette2().accent every time this branch
                    // runs, and systemImage is passed as the icon's key.
                    MascotShareHelpers.KeyedIcon(systemImage, null, null, AppStyles.getPalette2().accent, false, composer4, 48, 20);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    SearchScreens.categoryScreen(0, (androidx.compose.runtime.ComposerImpl) composer5, category.name);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    String name2 = category.name;
                    P0.q_2 family2 = TextStyles.family;
                    K0.G_2 textStyle2 = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                    Q.f0_2 appStyleState3 = AppStyles.appStyleState;
                    // Does the same as kind 1: the same size-15 style and the same neon accent
                    // colour.
                    M.g1_2.b(name2, null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer6, 0, 0, 65530);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    SearchScreens.categoryScreen(0, (androidx.compose.runtime.ComposerImpl) composer7, category.name);
                }
                return unit;
            // Kind 7 and any value not listed above end up here and draw the same icon as kind 3.
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    String systemImage2 = category.systemImage;
                    Q.f0_2 appStyleState4 = AppStyles.appStyleState;
                    MascotShareHelpers.KeyedIcon(systemImage2, null, null, AppStyles.getPalette2().accent, false, composer8, 48, 20);
                }
                return unit;
        }
    }
}
