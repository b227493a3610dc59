/*
 * Holds the four values an action row needs. When d is called with a row scope, a composer and a
 * third argument, it casts the first two and hands them with these values to
 * UiComponentsExtra.ActionRowBody. The third argument is never read, and 0 is passed as the
 * changed flags.
 */
package app.mascot;

/**
 * The row content of UiComponentsKt.ActionRow (UiComponentsExtra.ActionRowBody).
 */
public final class ActionRowContent implements l6.f_2 {
    public final String icon;
    public final boolean highlighted;
    public final String title;
    public final l6.f_2 trailing;

    public ActionRowContent(String icon, boolean highlighted, String title, l6.f_2 trailing) {
        this.icon = icon;
        this.highlighted = highlighted;
        this.title = title;
        this.trailing = trailing;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        UiComponentsExtra.ActionRowBody((androidx.compose.foundation.layout.RowScope) scopeArg, this.icon, this.highlighted, this.title, this.trailing,
                (androidx.compose.runtime.Composer) composerArg, 0);
        return X5.z_2.a;
    }
}
