/*
 * On each call to f, hands the stored title, message, items, dismissible flag and dismiss callback
 * to UiComponentsExtra.DialogBody.
 */
package app.mascot;

/**
 * The dialog content of UiComponentsKt.ListDialog (UiComponentsExtra.DialogBody).
 */
public final class DialogContent implements l6.e_2 {
    public final String title;
    public final String message;
    public final java.util.List items;
    public final boolean dismissible;
    public final l6.a_2 onDismiss;

    public DialogContent(String title, String message, java.util.List items, boolean dismissible, l6.a_2 onDismiss) {
        this.title = title;
        this.message = message;
        this.items = items;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // changedArg is not read: DialogBody always gets 0 as its flags, and composerArg must be a
        // Compose Composer or the cast throws.
        UiComponentsExtra.DialogBody(this.title, this.message, this.items, this.dismissible, this.onDismiss,
                (androidx.compose.runtime.Composer) composerArg, 0);
        return X5.z_2.a;
    }
}
