/*
 * Three style-editor actions over a screen stack, chosen by mode. Mode 0 steps an Integer state
 * back or closes the screen, mode 1 opens an editor screen, and any other mode opens a new custom
 * style built from the current app style. styleList holds an Integer in mode 0 and a List of saved
 * styles in the default mode.
 */
package app.screens;

import app.modul0.ui.AppStyles;
import app.modul0.ui.CustomStyle;
import java.util.List;
import java.util.UUID;
import app.mascot.AppStyle;
import app.mascot.EditorContentLambda;
import app.mascot.ScreenStack;
import app.mascot.ThemePalette;

public final class StyleActions implements l6.a_2 {
    public final int mode;
    public final ScreenStack sheet;
    public final Q.X_2 styleList;

    public StyleActions(ScreenStack screenStack, Q.X_2 styleList, int mode) {
        this.mode = mode;
        this.sheet = screenStack;
        this.styleList = styleList;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        ScreenStack screenStack = this.sheet;
        Q.X_2 savedStyles = this.styleList;
        switch (this.mode) {
            case 0:
                // Normally the stored number is decremented, for example from 3 to 2, and the
                // screen stays open. When readIntValue reports 1 or the stored value is 5, the top
                // screen is popped instead.
                if (ComposeSections.readIntValue(savedStyles) != 1 && ((Number) savedStyles.getValue()).intValue() != 5) {
                    savedStyles.setValue(Integer.valueOf(((Number) savedStyles.getValue()).intValue() - 1));
                    return unit;
                }
                screenStack.popScreen();
                return unit;
            case 1:
                screenStack.pushScreen(new Y.a_2(-335576885, new EditorContentLambda(19, savedStyles), true));
                return unit;
            default:
                CustomStyle.Companion companion = CustomStyle.Companion;
                Q.f0_2 localStyle = AppStyles.localStyle;
                AppStyle appStyle = AppStyles.getAppStyle();
                companion.getClass();
                m6.j_2.e(appStyle, "style");
                ThemePalette palette = appStyle.getPalette();
                String name = appStyle.name();
                String str = ((CustomStyle.Companion) null).colorToHex(palette.background);
                String str2 = ((CustomStyle.Companion) null).colorToHex(palette.surface);
                String str3 = ((CustomStyle.Companion) null).colorToHex(palette.rowTitle);
                String str4 = ((CustomStyle.Companion) null).colorToHex(palette.accent);
                String str5 = ((CustomStyle.Companion) null).colorToHex(palette.header);
                String str6 = ((CustomStyle.Companion) null).colorToHex(palette.secondary);
                String str7 = ((CustomStyle.Companion) null).colorToHex(appStyle.getBuiltInZero_0d7_KjU());
                // The new style gets a random UUID, the default name "Mon style", the current
                // style's name, its palette colors as hex strings, and its glows.
                CustomStyle style = new CustomStyle(UUID.randomUUID().toString(), "Mon style", name, str, str2, str3, str4, str5, str6, str7, palette.glows);
                List list = ColorPickerUi.palette;
                // The number passed with "Mon style " is the saved list size plus one, for example
                // 3 when two styles are saved.
                CustomStyle style2 = CustomStyle.copy(style, b1.a_2.i("Mon style ", ((List) savedStyles.getValue()).size() + 1), null, null, null, null, null, null, null, null, false, 2045);
                screenStack.pushScreen(new Y.a_2(1029455559, new StyledContent(style2, screenStack, savedStyles, 1), true));
                return unit;
        }
    }
}
