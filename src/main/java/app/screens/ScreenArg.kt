package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The link story's address check ([StoryEditorUi.composeLinkStory]'s effect, restarted on every edit of the typed
 * address): an empty field clears the error at once; otherwise, once typing pauses (400 ms, as the GIF search waits),
 * an address [StoryEditorUi.normalizeUrl] refuses (not a plain http(s) link with a dotted host) sets the error shown
 * under the field, and an accepted one clears it.
 */
class ScreenArg(
    private val urlState: MutableState<String>,
    private val urlErrorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /** As composeLinkStory builds it, with the suspend lambda's completion (null). */
    constructor(urlState: MutableState<String>, urlErrorState: MutableState<String?>, completion: Continuation<*>?) :
        this(urlState, urlErrorState)

    override suspend fun invoke(scope: CoroutineScope) {
        val typed = urlState.value
        if (typed.isBlank()) {
            urlErrorState.value = null
            return
        }
        delay(400L)
        urlErrorState.value = if (StoryEditorUi.normalizeUrl(typed) == null) "Ce lien n'est pas valide." else null
    }
}
