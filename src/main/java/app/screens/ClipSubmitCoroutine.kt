package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.Clip
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController

suspend fun submitClip(
    onSelect: Clip,
    label: (Clip) -> Unit,
    launched: () -> Unit,
    link: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    try {
        val updated = LibraryStore.removeClipMention(onSelect)
        PlaybackController.showMessage("Tu n'es plus identifié(e) dans ce Flex.")
        label(updated)
        launched()
    } catch (it: Exception) {
        // Falls back to toString when the exception carries no message.
        link.value = it.message ?: it.toString()
    }
    // Cleared whether the removal succeeded or failed.
    loading.value = false
}

/**
 * The Java launch form of [submitClip] (DispatchTask mode 3: the clip, its update and close callbacks, the
 * error and busy states); R8's completion is unused.
 */
class ClipSubmitCoroutine(
    private val clip: Clip,
    private val onUpdated: (Clip) -> Unit,
    private val onDone: () -> Unit,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitClip(clip, onUpdated, onDone, error, busy)
}
