/*
 * Reports the given module manifest to LibraryStore when run, its only step.
 */
package app.screens

import android.content.Context
import app.modul0.lib.ModuleManifest

class ManifestInitializer(private val context: Context, private val manifest: ModuleManifest) {
    suspend fun run() {
        app.modul0.lib.store.LibraryStore.reportModule(manifest)
    }
}
