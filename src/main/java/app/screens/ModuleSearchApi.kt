@file:JvmName("ModuleSearchApi")

package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore

/**
 * « Enregistrer » on a module's search API page (ModuleManifestContent; ViewAction 28, which then closes the
 * page): the manifest with the typed [address] and the response format picked there ([format], « Format de
 * réponse »: "filmSpine" or "internetArchive") replaces the stored one. « Retirer l'API de ce module »
 * (ActionTask 2) undoes it.
 */
fun saveSearchApi(manifest: ModuleManifest, format: MutableState<*>, address: String) {
    // Mask 0xF0000 keeps the four counts; both search strings are the ones given.
    LibraryStore.updateModuleState(ModuleManifest.copy(manifest, address, format.value as String?, 0.0, 0.0, 0.0, 0.0, 0xF0000))
}
