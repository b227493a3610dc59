package app.mascot

import android.util.Log
import app.api.AppScope
import app.api.ContentRepository
import kotlinx.coroutines.launch

/**
 * The counters of one ad placement since the last report, bumped by the catalogue's item mappers: [added] when the
 * placement is set up and its ad requested (ItemMapper 26), [skipped] for an impression (27), [failed] for a failure (28).
 */
class ImportStats(
    @JvmField var added: Int = 0,
    @JvmField var skipped: Int = 0,
    @JvmField var failed: Int = 0,
)

/**
 * The ad-event counter: the events of each ad placement ([AdSource]: its kind, module and video) are counted in
 * [ImportStats] and reported to the back end's event log (POST /v1/events, as the paid events of [PaidEventHandler]),
 * so the showings can be credited to the creators of the videos they ran before. Outside [productionMode] (a
 * debuggable build, with the test ad unit) the counts are only logged. A failed report is dropped.
 */
object Category {
    private const val TAG = "AdEvents"

    /** Set by the ad flags load: true in a release build, whose counts are reported. */
    @JvmField var productionMode: Boolean = false

    private val counts = LinkedHashMap<AdSource, ImportStats>()

    /** Applies [update] to the counters of [source], creating them on its first event. */
    fun register(source: AdSource, update: (ImportStats) -> Any?) {
        synchronized(counts) { update(counts.getOrPut(source) { ImportStats() }) }
    }

    /** Counts an event of [source] through [update] and reports the pending counts in the background. */
    fun send(source: AdSource, update: (ImportStats) -> Any?) {
        register(source, update)
        AppScope.launch { process() }
    }

    /** Logs an ad of [source] shown on screen (the report goes with its impression). */
    fun log(source: AdSource) {
        Log.d(TAG, "shown: $source")
    }

    /** Reports the counts gathered since the last report, one event per placement, and starts them again. */
    suspend fun process() {
        val pending = synchronized(counts) { LinkedHashMap(counts).also { counts.clear() } }
        for ((source, stats) in pending) {
            val event = mapOf(
                "type" to "adStats",
                "format" to source.kind,
                "module" to source.module,
                "moduleName" to source.moduleName,
                "video" to source.video,
                "requests" to stats.added,
                "impressions" to stats.skipped,
                "failures" to stats.failed,
                "device" to ContentRepository.deviceId(),
            )
            if (!productionMode) {
                Log.d(TAG, "not reported outside production: $event")
                continue
            }
            try {
                ContentRepository.request("/v1/events", "POST", event)
            } catch (e: Exception) {
                Log.w(TAG, "ad counts for $source not sent", e)
            }
        }
    }
}
