package app.screens

import androidx.compose.runtime.MutableState
import app.api.SharePreview
import app.catalog.ModuleCodec
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope

/**
 * A shared module's « Ajouter » (LaunchAction kind 0, from ShowSharedModule's page through ModuleSection and
 * ScreenLambda4), in no file: adds the module the share [code] holds to the library, under the shared module's
 * public id when its [preview] has one, and puts the new instance (origin "share": someone else's) in [added]; a failure's
 * message goes to [error].
 * [busy] (set by the caller) is cleared at the end. [completion] is R8's (unused).
 */
class ModuleInstallCoroutine(
    private val code: String,
    private val preview: MutableState<SharePreview?>,
    private val added: MutableState<ModuleInstance?>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val blueprint = ModuleCodec.parseBlueprint(ModuleCodec.unpack(code))
            val instance = LibraryStore.addModule(blueprint, publicId = preview.value?.publicId)
            // Someone else's module: listed under « Ajoutés » (LibraryStore.isImported), as the sheet says.
            added.value = ModuleInstance.copy(instance, null, null, null, null, 0, null, null, null, null, null, null, null, null,
                null, null, null, null, null, "share", null, 0x17FFFFE).also { LibraryStore.saveInstance(it) }
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
        busy.value = false
    }
}
