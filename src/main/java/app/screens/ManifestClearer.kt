/*
 * Fifteen seconds after a manifest is passed in, clears ThemeLocals' provider if it still holds
 * that manifest's id and premiumState is false.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.ModuleManifest
import kotlinx.coroutines.delay

private suspend fun manifestClearer(manifest: ModuleManifest?, premiumState: MutableState<Boolean>) {
    if (manifest == null) return
    delay(15_000)
    if ((ThemeLocals.localsProvider.value as ModuleManifest?)?.id == manifest.id && !premiumState.value) {
        ThemeLocals.localsProvider.value = null
    }
}
