/*
 * Loads a module from a pasted identifier through LibraryStore, marks the choice as "import",
 * stores the module's id and name in the given states, and moves the wizard to step 4. Any
 * Exception instead writes its message, or its toString when the message is null, into the
 * parsing-error state and leaves the step as it was. The ImportModule class packages this as a
 * suspend lambda whose scope argument is unused.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore

private suspend fun importModule(intent: String, requireState: MutableState<String?>, phoneState: MutableState<String?>, files: MutableState<String?>, createState: Q.c0_2, parsingState: MutableState<String?>) {
    try {
        val module = LibraryStore.loadInstanceAsync(intent)
        requireState.value = "import"
        phoneState.value = module.id
        files.value = module.name
        setStep(createState, 4)
    } catch (e: Exception) {
        parsingState.value = e.message ?: e.toString()
    }
}

/**
 * [importModule] as Java launches it, a coroutine lambda (…, completion): LinkSubmitAction 2, a pasted module code
 * in the module wizard.
 */
class ImportModule(
    private val intent: String,
    private val requireState: MutableState<String?>,
    private val phoneState: MutableState<String?>,
    private val files: MutableState<String?>,
    private val createState: Q.c0_2,
    private val parsingState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        importModule(intent, requireState, phoneState, files, createState, parsingState)
}
