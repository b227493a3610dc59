package app.screens

import androidx.compose.runtime.MutableState
import app.mascot.DebugLogger
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

internal suspend fun SettingsSaver2(module: ModuleInstance, profileId: String, enabledState: MutableState<Boolean>, valueState: MutableState<String?>, savingState: MutableState<Boolean>, errorState: MutableState<String?>) {
    valueState.value = LibraryStore.inSetModuleVisibility(module.id, profileId, enabledState.value)
    savingState.value = false
    // A null result counts as success, so the error is cleared and a debug line is logged unless
    // the profile is private.
    if (valueState.value == null) {
        errorState.value = null
        if (profileId != "private") DebugLogger.d("P7")
    }
}
