package app.screens

suspend fun ManifestLoadAction(manifest: app.modul0.lib.ModuleManifest) {
    // Installs into the shared LibraryStore singleton; failures propagate to the caller.
    app.modul0.lib.store.LibraryStore.installModule(manifest)
}

/** The Java launch form of [ManifestLoadAction] (ActionRunner kind 3): [completion] is not used. */
class ManifestLoadAction(private val manifest: app.modul0.lib.ModuleManifest, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ManifestLoadAction(manifest)
}
