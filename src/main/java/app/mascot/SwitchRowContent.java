package app.mascot;

/**
 * The row content of UiComponentsKt.SwitchRow (UiComponentsExtra.SwitchRowBody).
 */
public final class SwitchRowContent implements l6.f_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean checked;

    public SwitchRowContent(int kind, String title, String subtitle, boolean checked) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        UiComponentsExtra.SwitchRowBody((androidx.compose.foundation.layout.RowScope) scopeArg, this.title, this.subtitle, this.checked, (androidx.compose.runtime.Composer) composerArg, 0);
        return X5.z_2.a;
    }

    /** The switch at the end of the row (UiComponentsKt.ToggleSwitch, which takes the composer as Java sees it). */
    public static void toggleSwitch(boolean checked, androidx.compose.runtime.Composer composer) {
        UiComponentsKt.ToggleSwitch(0, (Q.p_2) composer, checked);
    }
}
