/*
 * Sends a DELETE request for the module's public id, using its publish token and an optional base
 * URL.
 */
package app.sync

import app.modul0.lib.ModuleInstance
import app.modul0.helpers.sendApiRequest
import app.api.TextUtils2.urlEncode as encodePathSegment

class DeleteModuleAction(private val module: ModuleInstance, private val baseUrl: String?) {
    suspend operator fun invoke() {
        // Any exception is caught and discarded, so the caller cannot tell whether the delete
        // succeeded.
        try { sendApiRequest("/v1/modules/${encodePathSegment(module.publicId ?: "")}", "DELETE", token = module.publishToken, baseUrl = baseUrl) } catch (_: Exception) {}
    }
}
