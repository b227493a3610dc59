/*
 * Builds a share request for a module and passes it to ShareTargets. The request carries a link,
 * or a manifest when no link exists, plus a caption naming the module.
 */
package app.screens

import app.mascot.ShareRequest
import app.mascot.ShareTargets
import app.modul0.lib.ModuleInstance
import app.catalog.ModuleCodec

class ModuleAddReporter(
    private val instance: ModuleInstance,
    private val errorReason: String?,
) {
    suspend operator fun invoke() {
        // A non-null errorReason takes the place of the link, and createShareLink is not called.
        val shareLink = errorReason ?: createShareLink(instance)
        // If both values are null, ModuleCodec.toManifest supplies the blueprint text.
        val blueprint = shareLink?.let { "Ajoute le module « ${instance.name} » à Modul0 : $it" }
            ?: ModuleCodec.toManifest(instance)
        val text = buildString {
            append("Module « ")
            append(instance.name)
            append(" » pour Modul0")
        }
        val type = "module"
        val name = instance.name
        ShareTargets.setShareTarget(ShareRequest(type, name, null, null, shareLink, blueprint, text, null, null, null, LambdaHolder(0), 1932))
    }
}
