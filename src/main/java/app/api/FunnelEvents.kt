package app.api

/**
 * One step of a funnel ([step]: the module wizard's "step2" to "step4", [source] the source kind picked) reported to
 * the back end's event log (POST /v1/events, as the paid and ad events); a failure is not reported further.
 */
suspend fun sendFunnelEvent(step: String, source: String?, extra: String?) {
    val event = mapOf("type" to "funnel", "step" to step, "source" to source, "extra" to extra, "device" to ContentRepository.deviceId())
    runCatching { ContentRepository.request("/v1/events", "POST", event) }
}
