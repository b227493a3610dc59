/*
 * Keeps the icon, title and detail of one NavigationRow, and d draws them through
 * UiComponentsExtra.NavigationRowBody in the row scope and composer it receives.
 */
package app.mascot;

/**
 * The row content of UiComponentsKt.NavigationRow (UiComponentsExtra.NavigationRowBody).
 */
public final class NavigationRowContent implements l6.f_2 {
    public final Object icon;
    public final Object title;
    public final Object detail;
    public final int kind;

    public NavigationRowContent(Object icon, Object title, Object detail, int kind) {
        this.icon = icon;
        this.title = title;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        // icon, title and detail are held as Object but cast to String here, so any other type
        // throws ClassCastException; the incoming change flags are ignored and 0 is passed.
        UiComponentsExtra.NavigationRowBody((androidx.compose.foundation.layout.RowScope) scopeArg, (String) this.icon, (String) this.title, (String) this.detail,
                (androidx.compose.runtime.Composer) composerArg, 0);
        return X5.z_2.a;
    }
}
