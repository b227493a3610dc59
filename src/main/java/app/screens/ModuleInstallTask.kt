/*
 * Encodes the current module, obtains a share code from ContentRepository or else a built share
 * link, and hands ShareTargets a ShareRequest carrying French share text.
 */
package app.screens

import app.api.ContentRepository
import app.catalog.ModuleCodec
import app.modul0.lib.ModuleInstance
import app.mascot.ShareRequest
import app.mascot.ShareTargets
import androidx.compose.runtime.MutableState

class ModuleInstallTask(
    private val moduleState: MutableState<ModuleInstance>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val module = ModuleCodec.encode(moduleState.value)
        // buildShareLink is tried only when createShare returns null; code can still end up null.
        val code = ContentRepository.createShare(module, null)
            ?: ModuleScreens.buildShareLink(module)
        // With a code, data is a sentence naming the module and the code; without one, the raw
        // encoded module is shared.
        val data = if (code != null) {
            "Ajoute le module « ${moduleState.value.name} » à Modul0 : $code"
        } else {
            module
        }
        // The label stays null when no code was produced. Once the sheet shares it, onShared (ModuleCallbacks 0) sends
        // the Séance's « module.shared » event.
        ShareTargets.setShareTarget(
            ShareRequest(
                "module", moduleState.value.name, null, null, code, data,
                "Module « ${moduleState.value.name} » pour Modul0", null, null, null, ModuleCallbacks(0), 1932,
            )
        )
    }
}
