package app.screens

import androidx.compose.runtime.MutableState
import app.mascot.DebugLogger
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope

/**
 * Shares [module] as [profileId] says ("public", "unlisted", "private"): the choice is stored, and a shared module is
 * published in the directory (LibraryStore.publishInstance, the manifest kept when [enabledState] is on). The error
 * text, or null, goes to [valueState].
 */
internal class SettingsSaver2(
    private val module: ModuleInstance, private val profileId: String, private val enabledState: MutableState<Boolean>,
    private val valueState: MutableState<String?>, private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LibraryStore.setModuleVisibility(module.id, profileId, profileId == "unlisted")
        valueState.value = if (profileId == "private") null else LibraryStore.publishInstance(module.id, enabledState.value)
        savingState.value = false
        // Success only: the other state is cleared and a shared module counts as published ("P7").
        if (valueState.value == null) {
            errorState.value = null
            if (profileId != "private") DebugLogger.log("P7")
        }
    }
}
