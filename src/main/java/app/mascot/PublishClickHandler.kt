package app.mascot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The « Publier » button of the directory dialog (app.screens.PublishDialogContent): runs [publish] (the caller's
 * publication, returning its error text or null) while [publishing] is set; on success the dialog closes through
 * [onDismiss], else the error shows in [disclaimer].
 */
class PublishClickHandler(
    private val scope: CoroutineScope,
    private val publishing: MutableState<Boolean>,
    private val publish: suspend () -> String?,
    private val onDismiss: () -> Unit,
    private val disclaimer: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (publishing.value) return
        publishing.value = true
        disclaimer.value = null
        scope.launch {
            val error = publish()
            publishing.value = false
            if (error == null) onDismiss() else disclaimer.value = error
        }
    }
}
