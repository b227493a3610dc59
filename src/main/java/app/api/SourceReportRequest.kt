/*
 * Sends one source report to the report endpoint as a POST. It carries the item, episode key,
 * module, server, outcome, languages and device id.
 */
package app.api

internal class SourceReportRequest(
    private val itemId: String,
    private val episodeKey: String,
    private val moduleId: String,
    private val serverName: String?,
    private val ok: Boolean,
    private val ms: Int?,
    private val languages: List<String>,
) {
    suspend fun send() {
        // A null server is sent as "", the same key SourceCache uses for matching.
        val finalServer = serverName ?: ""
        val deviceId = ContentRepository.deviceId()
        val payload = buildMap<String, Any?> {
            put("item", itemId)
            put("episode", episodeKey)
            put("module", moduleId)
            put("server", finalServer)
            put("ok", ok)
            put("languages", languages)
            put("device", deviceId)
            // When ms is unknown, the key is left out of the payload rather than sent as null.
            if (ms != null) {
                put("ms", ms)
            }
        }
        ContentRepository.instance.request(
            "/v1/sources/report",
            "POST",
            payload,
        )
    }
}
