/*
 * Captures a picker row's title, expansion state, option list, selection and change callback, and
 * when d runs draws the row body in the row scope and composer it is handed.
 */
package app.mascot;

/**
 * The row content of UiComponentsKt.PickerRow (UiComponentsExtra.PickerRowBody).
 */
public final class PickerRowContent implements l6.f_2 {
    public final String title;
    public final Object expanded;
    public final java.util.List options;
    public final Object selected;
    public final l6.c_2 onChange;

    public PickerRowContent(String title, Object expanded, java.util.List options, Object selected, l6.c_2 onChange) {
        this.title = title;
        this.expanded = expanded;
        this.options = options;
        this.selected = selected;
        this.onChange = onChange;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        // expanded must hold a MutableState and scopeArg a RowScope, or the casts throw; the body
        // always gets 0 as its changed flags, not the incoming changedArg.
        UiComponentsExtra.PickerRowBody((androidx.compose.foundation.layout.RowScope) scopeArg, this.title, (androidx.compose.runtime.MutableState) this.expanded,
                this.options, this.selected, this.onChange, (androidx.compose.runtime.Composer) composerArg, 0);
        return X5.z_2.a;
    }
}
