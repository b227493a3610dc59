/*
 * Composes one card for a saved custom style. The style's four hex colors become a palette, and
 * the card counts as selected when the current custom style from AppStyles has the same id. Name,
 * subtitle, palette and three callbacks (pick, edit, delete) then go to
 * ColorPickerUi.ChipSelector. Each callback is read with composer.M(). It is rebuilt and stored
 * with composer.g0 only when composer.g reports a changed input or the value read is Q.l_2.a, so
 * later calls reuse the same object.
 */
package app.screens;

import app.mascot.MascotShareHelpers;
import app.mascot.ScreenStack;
import app.modul0.ui.AppStyles;
import app.modul0.ui.CustomStyle;
import app.sync.ActionDispatcher3;
import j0.Color;
import l6.Function0;
import l6.Function2;
import Q.Composer;
import Q.MutableState;
import X5.Unit;
import m6.Intrinsics;

import java.util.List;

public final class CustomStyleCard implements Function2 {
    public final CustomStyle style;
    /**
     * Passed, together with the style and the editing state, into the pick callback.
     */
    public final ScreenStack onChoose;
    public final MutableState editing;

    public CustomStyleCard(CustomStyle style, ScreenStack onChoose, MutableState editing) {
        this.style = style;
        this.onChoose = onChoose;
        this.editing = editing;
    }

    @Override // l6.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.D() returns true, only
        // composer.Q() runs and no card is built. For example, flags 6 (binary 110) masks to 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // The palette order is bg, titles, accent, zero, and each hex string goes through
            // MascotShareHelpers.parseColorHex.
            Color[] colors = new Color[4];
            CustomStyle style = this.style;
            String name = style.name;
            String subtitle = "D'après le style " + style.getBaseStyle().getLabel();
            long bg = MascotShareHelpers.parseColorHex(style.bg);
            colors[0] = new Color(bg);
            long titles = MascotShareHelpers.parseColorHex(style.titles);
            colors[1] = new Color(titles);
            long accent = MascotShareHelpers.parseColorHex(style.accent);
            colors[2] = new Color(accent);
            long zero = MascotShareHelpers.parseColorHex(style.zero);
            colors[3] = new Color(zero);
            List palette = Y5.m_2.n0(colors);
            Q.f0_2 styleState = AppStyles.customStyleState;
            CustomStyle current = AppStyles.getCustomStyle();
            // With no current custom style, null is compared with style.id.
            boolean selected = Intrinsics.a(current != null ? current.id : null, style.id);
            // Each W(key)/q(false) pair brackets one of the three callback blocks with its own
            // integer key.
            composer.W(895824613);
            ScreenStack onChoose = this.onChoose;
            boolean chooseChanged = composer.g(onChoose) | composer.g(style);
            Object onPickValue = composer.M();
            Object empty = Q.l_2.a;
            MutableState editing = this.editing;
            // The pick action depends on both onChoose and style and uses kind 1 of
            // StateUpdateAction2.
            if (chooseChanged || onPickValue == empty) {
                onPickValue = new StateUpdateAction2(onChoose, style, editing, 1);
                composer.g0(onPickValue);
            }
            Function0 onPick = (Function0) onPickValue;
            composer.q(false);
            composer.W(895829034);
            // Edit and delete are checked against style only, so a new onChoose alone rebuilds
            // neither of them.
            boolean editChanged = composer.g(style);
            Object onEditValue = composer.M();
            if (editChanged || onEditValue == empty) {
                onEditValue = new ActionRunner(style, 18, editing);
                composer.g0(onEditValue);
            }
            Function0 onEdit = (Function0) onEditValue;
            composer.q(false);
            composer.W(895837093);
            boolean deleteChanged = composer.g(style);
            Object onDeleteValue = composer.M();
            if (deleteChanged || onDeleteValue == empty) {
                onDeleteValue = new ActionDispatcher3(10, style);
                composer.g0(onDeleteValue);
            }
            Function0 onDelete = (Function0) onDeleteValue;
            composer.q(false);
            ColorPickerUi.ChipSelector(name, subtitle, palette, selected, onPick, onEdit, onDelete, composer, 0);
        }
        return Unit.a;
    }
}
