/*
 * Coroutine body that reads text from a content Uri and loads it into the library. On success it
 * clears any error, sets the status to "import", publishes the new module's id and name, and moves
 * the step to 4.
 */
package app.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore
import app.screens.ModuleScreens.readUriText

class ImportFromUriTask(
    private val context: Context,
    private val uri: Uri,
    private val importError: MutableState<String?>,
    private val importStatus: MutableState<String?>,
    private val importModuleId: MutableState<String>,
    private val importModuleName: MutableState<String>,
    private val step: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val name = readUriText(context, uri)
            // The text read from the Uri is the input to loadInstanceAsync, so a failure in either
            // call skips every state update below.
            val installed = LibraryStore.loadInstanceAsync(name)
            importError.value = null
            importStatus.value = "import"
            importModuleId.value = installed.id
            importModuleName.value = installed.name
            setStep(step, 4)
        } catch (e: Exception) {
            // Falls back to the exception's string form when it has no message; status, id, name
            // and step keep their earlier values.
            importError.value = e.message ?: e.toString()
        }
    }
}
