/*
 * Posts a score and voter to the module's rate endpoint with the id URL-encoded in the path; any
 * exception is caught and ignored.
 */
package app.sync

import app.modul0.helpers.sendApiRequest
import app.api.TextUtils2

internal class RateModuleJob(
    private val moduleId: String,
    private val score: Int,
    private val voter: String,
) {
    suspend operator fun invoke() {
        try {
            sendApiRequest(
                path = "/v1/modules/" + TextUtils2.urlEncode(moduleId) + "/rate",
                method = "POST",
                body = mapOf("score" to score, "voter" to voter),
            )
        } catch (e: Exception) {
        }
    }
}
