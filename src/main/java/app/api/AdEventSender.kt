/*
 * Posts a click event for one ad when kind is 0, and an impression event for any other kind,
 * tagged with the device id.
 */
package app.api

import app.modul0.lib.Ad

internal class AdEventSender(
    private val kind: Int,
    private val ad: Ad,
) {
    suspend fun send() {
        if (kind == 0) {
            // The ad id is URL-encoded because it goes inside the request path.
            val id = TextUtils2.urlEncode(ad.id)
            val device = ContentRepository.deviceId()
            ContentRepository.instance.request(
                "/v1/ads/" + id + "/click",
                "POST",
                mapOf("device" to device),
            )
        } else {
            val id = TextUtils2.urlEncode(ad.id)
            val device = ContentRepository.deviceId()
            ContentRepository.instance.request(
                "/v1/ads/" + id + "/impression",
                "POST",
                mapOf("device" to device),
            )
        }
    }
}
