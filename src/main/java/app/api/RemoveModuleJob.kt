package app.api

import app.modul0.helpers.sendApiRequest

// Supprime un module côté serveur pour cet appareil ; `payload` accompagne la requête.
class RemoveModuleJob(private val moduleId: String, private val payload: String) {

    suspend fun run() {
        try {
            val escapedModuleId = TextUtils2.urlEncode(moduleId)
            val endpoint = "/v1/modules/$escapedModuleId/remove"
            val device = ContentRepository.deviceId()
            sendApiRequest(
                path = endpoint,
                method = "POST",
                queryParams = mapOf("device" to device),
                payload = payload
            )
        } catch (e: Exception) {
            // erreur ignorée ; seule l'annulation est transmise
            if (e is kotlinx.coroutines.CancellationException) throw e
        }
    }
}
