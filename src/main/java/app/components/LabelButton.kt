package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.mascot.ConfirmAction
import app.mascot.DialogBody

/**
 * A confirmation dialog, as the kit's ListDialog (UiComponentsKt) shows it: [title], the
 * [description] under it, one button per action (a destructive one in red), then "Annuler"; a
 * button, like a tap outside, first dismisses through [onCancel], then runs its action.
 */
@Composable
fun LabelButton(title: String, description: String?, actions: List<ConfirmAction>, onCancel: () -> Unit) {
    Dialog(onDismissRequest = onCancel) {
        DialogBody(title, description, actions, true, onCancel)
    }
}
