/*
 * Posts a skip for one profile and item to the cesoir endpoint and discards whatever comes back.
 */
package app.screens

import app.api.ApiClient2

class SkipCesoirRequest(
    private val profileId: String,
    private val request: PickEntry,
) {
    suspend operator fun invoke() {
        // The outcome of the request is ignored, failures included.
        runCatching {
            // The body pairs the profile id with the request's item key.
            val body = mapOf(
                "profile" to profileId,
                "item" to request.itemKey,
            )
            ApiClient2.sendRequestWithPreview("/v1/cesoir/skip", "POST", body, true)
        }
    }
}
