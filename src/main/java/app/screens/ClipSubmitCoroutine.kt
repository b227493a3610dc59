/*
 * Removes the clip's mention through the library store, shows a message, passes the updated clip
 * to label and then calls launched; any exception's message, or its text when that is null, goes
 * into link instead.
 */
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
        link.value = it.message ?: it.toString()
    }
    // Reached after success or a caught exception, so the loading flag is cleared on both paths.
    loading.value = false
}
