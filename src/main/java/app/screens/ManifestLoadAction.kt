/*
 * Installs the given module manifest into the shared LibraryStore.
 */
package app.screens

suspend fun ManifestLoadAction(manifest: app.modul0.lib.ModuleManifest) {
    app.modul0.lib.store.LibraryStore.installModule(manifest)
}
