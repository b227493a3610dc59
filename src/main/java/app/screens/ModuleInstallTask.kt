package app.screens

import app.api.ContentRepository
import app.modul0.lib.ModuleInstance
import app.mascot.ShareRequest
import app.mascot.ShareTargets
import androidx.compose.runtime.MutableState

class ModuleInstallTask(
    private val moduleState: MutableState<ModuleInstance>,
) {
    suspend fun run() {
        val module = ModuleCodec.encode(moduleState.value)
        // A null share code falls back to buildShareLink; if both are null, the encoded module
        // text itself becomes the shared link.
        val code = ContentRepository.INSTANCE.createShare(module, null)
            ?: ModuleScreens.buildShareLink(module)
        val data = if (code != null) {
            "Ajoute le module « ${moduleState.value.name} » à Modul0 : $code"
        } else {
            module
        }
        // The label stays null when no code was produced.
        ShareTargets.setShareTarget(
            ShareRequest(
                title = "module",
                subtitle = moduleState.value.name,
                label = code,
                link = data,
                image = "Module « ${moduleState.value.name} » pour Modul0",
            )
        )
    }
}
