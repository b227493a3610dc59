package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore

private suspend fun importModule(intent: String, requireState: MutableState<String?>, phoneState: MutableState<String?>, files: MutableState<String?>, createState: Q.c0_2, parsingState: MutableState<String?>) {
    try {
        // State changes only after the load succeeds. On failure only the error is set, using
        // toString when the message is null.
        val module = LibraryStore.loadInstanceAsync(intent)
        requireState.value = "import"
        phoneState.value = module.id
        files.value = module.name
        createState.setStep(4)
    } catch (e: Exception) {
        parsingState.value = e.message ?: e.toString()
    }
}
