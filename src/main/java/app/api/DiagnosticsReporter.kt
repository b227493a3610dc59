/*
 * Queues diagnostic events in memory and in Prefs so they survive restarts, and uploads them in
 * batches. report throttles repeats by key, appends the event, keeps only the newest 200 and asks
 * for a flush five seconds later. scheduleFlush keeps at most one live job. flushPending sends up
 * to 50 events at a time and removes them only after a successful send. Queue and throttle-map
 * access goes through one lock, while the network call runs outside it; a failed send retries
 * after a minute.
 */
package app.api

import android.os.Build
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

object DiagnosticsReporter {
    private const val PENDING_KEY = "diagnosticsPending"
    private const val MAX_PENDING = 200
    private const val BATCH_SIZE = 50
    private const val THROTTLE_MS = 60_000L

    private val lock = Any()
    private val pendingEvents: MutableList<Map<String, Any?>>
    private val lastReported = HashMap<String, Double>()
    private var flushJob: Job? = null
    @Volatile private var flushing = false
    @JvmField val deviceVersion: Lazy<String> = lazy { Build.VERSION.RELEASE }

    /**
     * Reloads the queue saved by report and flushPending. A stored value that is not a JSON array
     * gives an empty queue, and entries that are not objects are dropped.
     */
    init {
        val raw = Prefs.getString(PENDING_KEY)
        pendingEvents = if (raw != null) {
            val arr = TextUtils2.parseJson(raw) as? JsonArray
            arr?.mapNotNull { (it as? JsonObject)?.toMap() }?.toMutableList() ?: mutableListOf()
        } else {
            mutableListOf()
        }
    }

    /** [report] as the Java callers pass it, with the Kotlin defaults' mask: bit 4 leaves out [host], bit 8 [data]. */
    @JvmStatic
    fun reportWithDefaults(kind: String, message: String, host: String?, data: Map<String, Any?>?, mask: Int) =
        report(kind, message, if (mask and 4 != 0) null else host, if (mask and 8 != 0) null else data)

    /** [report] with no host, the event's details in [context]. */
    fun reportWithDefaults(kind: String, message: String, context: Map<String, Any?>? = null) = report(kind, message, null, context)

    @JvmStatic
    fun report(kind: String, message: String, host: String? = null, data: Map<String, Any?>? = null) {
        // Messages that match in their first 80 characters share a key; kind "net", no host and
        // message "timeout" give "net||timeout".
        val key = "$kind|${host ?: ""}|${message.take(80)}"
        synchronized(lock) {
            val now = System.currentTimeMillis().toDouble()
            // A key never seen reads 0.0, so its first report always passes; one reported at
            // 1,000,000 ms blocks repeats before 1,060,000 ms.
            val last = lastReported[key] ?: 0.0
            // The same event is sent at most once per throttle window.
            if (last > now - THROTTLE_MS) return
            lastReported[key] = now
            val event = mutableMapOf<String, Any?>(
                "kind" to kind,
                "message" to message.take(500),
                "at" to System.currentTimeMillis()
            )
            if (host != null) event["host"] = host
            if (data != null) event["data"] = data
            pendingEvents.add(event)
            while (pendingEvents.size > MAX_PENDING) pendingEvents.removeAt(0)
            Prefs.put(TextUtils2.toJsonString(pendingEvents), PENDING_KEY)
        }
        scheduleFlush(5_000L)
    }

    fun scheduleFlush(delayMs: Long) {
        synchronized(lock) {
            val j = flushJob
            // A job that is still waiting or sending is left alone, so extra calls neither add
            // jobs nor push the delay back.
            if (j == null || !j.isActive) {
                flushJob = TextUtils2.config.launch {
                    delay(delayMs)
                    flushPending()
                }
            }
        }
    }

    suspend fun flushPending() {
        // A call made while another flush runs returns at once and sends nothing.
        if (flushing) return
        flushing = true
        try {
            while (true) {
                val batch: List<Map<String, Any?>>
                synchronized(lock) {
                    batch = pendingEvents.take(BATCH_SIZE)
                }
                if (batch.isEmpty()) break

                val body = mapOf(
                    "device" to ContentRepository.deviceId(),
                    "platform" to "android",
                    "version" to deviceVersion.value,
                    "events" to batch
                )
                val ok = ContentRepository.sendDiagnostics(body)
                if (!ok) {
                    flushing = false
                    // The retry is launched from this still-active job, so scheduleFlush would see
                    // it running and do nothing unless flushJob is cleared first. flushing is
                    // reset for the same reason, so that the retry's flushPending is not skipped.
                    val self = currentCoroutineContext()[Job]
                    synchronized(lock) { if (flushJob === self) flushJob = null }
                    scheduleFlush(THROTTLE_MS)
                    return
                }
                synchronized(lock) {
                    // Bounded by the current size so removeAt(0) cannot run past an emptied queue.
                    val count = minOf(batch.size, pendingEvents.size)
                    repeat(count) { pendingEvents.removeAt(0) }
                    Prefs.put(TextUtils2.toJsonString(pendingEvents), PENDING_KEY)
                }
            }
        } finally {
            flushing = false
        }
    }

}
