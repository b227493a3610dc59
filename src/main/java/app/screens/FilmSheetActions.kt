package app.screens

import androidx.compose.runtime.MutableState
import app.api.ClipComment
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The send control of the comments sheet (FilmContent kind 4): the current profile comments the typed [draft] on
 * post [postId] (AppRepository.addComment), the stored comment is added at the end of [comments] and the draft
 * cleared; a failure shows in [error] and keeps the text (as loadItemsCoroutine2, without the list scroll).
 */
class SendCommentAction(
    private val scope: CoroutineScope,
    private val sending: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val postId: String,
    private val draft: MutableState<String>,
    private val comments: MutableState<List<ClipComment>?>,
) : () -> Unit {
    override fun invoke() {
        val text = draft.value.trim()
        if (text.isEmpty() || sending.value) return
        sending.value = true
        error.value = null
        scope.launch {
            try {
                val comment = AppRepository.addComment(LibraryStore, postId, text)
                comments.value = (comments.value ?: emptyList()) + comment
                draft.value = ""
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
            sending.value = false
        }
    }
}

/**
 * The « Enregistrer » button of the description sheet (FilmContent kind 3): [submit] saves the trimmed [draft],
 * then the sheet closes ([onClose]); a failure shows in [error]. [saving] is on while it runs.
 */
class SaveReviewAction(
    private val scope: CoroutineScope,
    private val saving: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val submit: suspend (String) -> Unit,
    private val onClose: () -> Unit,
    private val draft: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (saving.value) return
        saving.value = true
        error.value = null
        scope.launch {
            try {
                submit(draft.value.trim())
                onClose()
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
            saving.value = false
        }
    }
}
