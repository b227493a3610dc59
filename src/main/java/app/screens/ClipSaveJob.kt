/*
 * Applies one flex edit to the clip held in clipState through the store and publishes the outcome
 * to Compose state. On success the clip state, the callback, an optional message and onDone run in
 * that order. On an exception only errorState changes.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.Clip
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController

/** Applies flex edits to a clip and notifies the caller when complete. */
class ClipSaveJob(
    private val store: LibraryStore,
    private val extras: Map<String, Any?>,
    private val callback: (Clip) -> Unit,
    private val tag: String?,
    private val onDone: (() -> Unit)?,
    private val clipState: MutableState<Clip?>,
    private val errorState: MutableState<String?>,
    private val busyState: MutableState<Any?>
) {
    suspend fun run() {
        try {
            val current = clipState.value
            // A failed update leaves clipState and the callback untouched.
            val updated = store.updateFlex(current, extras)
            clipState.value = updated
            callback(updated)
            tag?.let { PlaybackController.showMessage(it) }
            onDone?.invoke()
        } catch (e: Exception) {
            errorState.value = e.message ?: e.toString()
        }
        // This runs after either branch, so the busy marker clears whether the save succeeded or
        // set an error.
        busyState.value = null
    }
}
