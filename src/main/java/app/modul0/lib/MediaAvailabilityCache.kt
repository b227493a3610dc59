/*
 * Keeps per-id availability answers in memory with an age limit and lets only one check per id run
 * at a time. resolveAvailability answers from a fresh entry or runs the supplied check, at most
 * eight checks at once, and stores non-null answers through recordAvailability. That method
 * coalesces saves, so one launched coroutine hands a snapshot of the map to CacheStore and bumps
 * changes after a value flips. Shared state is read and written under monitor.
 */
package app.modul0.lib

import androidx.compose.runtime.mutableIntStateOf
import app.api.AvailabilityTarget
import app.api.ApiClient2
import app.api.CacheStore
import app.api.TextUtils2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

object MediaAvailabilityCache {
    /**
     * Set while a save coroutine is queued; records made before it runs only add their entry to
     * its snapshot.
     */
    internal var refreshScheduled = false
    @Suppress("UNCHECKED_CAST") @JvmField val entrySerializer: KSerializer<Map<String, AvailabilityEntry>> =
        MapSerializer(String.serializer(), AvailabilityEntry.`$serializer`.INSTANCE as KSerializer<AvailabilityEntry>)

    /**
     * Set when any recorded value flipped; the save coroutine reads and clears it to decide
     * whether to increment changes.
     */
    internal var changed = false
    val changes = mutableIntStateOf(0)
    internal val entries = lazy { mutableMapOf<String, AvailabilityEntry>() }
    private val entryMap by entries
    private val pendingRequests = mutableMapOf<String, CompletableDeferred<Boolean?>>()

    /**
     * Limits running checks to eight; callers waiting on an id that already has a pending check
     * hold no permit.
     */
    private val lock = Semaphore(8)
    internal val monitor = Any()

    @JvmStatic
    fun isMarkedUnavailable(id: String): Boolean {
        return synchronized(monitor) {
            val entry = entryMap[id] ?: return@synchronized false
            !entry.isAvailable
        }
    }

    fun recordAvailability(id: String, isAvailable: Boolean) {
        val changedValue = synchronized(monitor) {
            val previous = entryMap[id]?.isAvailable
            entryMap[id] = AvailabilityEntry(System.currentTimeMillis().toDouble(), isAvailable)
            // True when the value is unchanged; a first record for an id has previous null, so it
            // counts as a flip.
            previous == isAvailable
        }

        synchronized(monitor) {
            if (!changedValue && !changed) {
                changed = true
            }

            if (refreshScheduled) {
                return
            }

            refreshScheduled = true
        }

        // Persist availability data
        TextUtils2.config.launch {
            // Clearing the flag in the same block that copies the map means a record landing after
            // the copy schedules its own save.
            val (snapshot, notify) = synchronized(monitor) {
                refreshScheduled = false
                val wasChanged = changed
                changed = false
                entryMap.toMap() to wasChanged
            }
            CacheStore.scheduleWrite(entrySerializer, snapshot, "availability.json")
            if (notify) changes.intValue++
        }
    }

    suspend fun resolveAvailability(x: String, c: suspend () -> Boolean?): Boolean? {
        var cached = synchronized(monitor) { entryMap[x] }
        // Cached results expire after 3 days when available, 7 days when unavailable.
        val boolean = cached?.let {
            val ttl = if (it.isAvailable) 2.592E8 else 6.048E8
            // An unavailable entry checked 4 days ago still returns false; an available entry of
            // that age gives null and leads to a new check.
            if ((System.currentTimeMillis() - it.checkedAt) < ttl) it.isAvailable else null
        }

        if (boolean != null) return boolean

        // Ensure a single in-flight availability check per id.
        val p = synchronized(monitor) {
            val pending = pendingRequests[x]
            if (pending != null) {
                pending to false
            } else {
                val created = CompletableDeferred<Boolean?>()
                pendingRequests[x] = created
                created to true
            }
        }

        val deferred = p.first
        val resolvedExternally = p.second
        // Only the caller that created the deferred runs c; the rest just await it.
        if (resolvedExternally) {
            val result = try {
                lock.withPermit { c() }
            } catch (e: CancellationException) {
                synchronized(monitor) {
                    if (pendingRequests[x] === deferred) pendingRequests.remove(x)
                }
                // Waiters get null, as for a failed check; only the cancelled owner stops.
                deferred.complete(null)
                throw e
            } catch (e: Exception) {
                // A failing check gives null, which is not recorded, so the next call after this
                // request is cleared checks again.
                null
            }

            deferred.complete(result)
        }

        val p3 = deferred.await()

        synchronized(monitor) {
            // A waiter removes the entry only while it is still this request, so the first call
            // after completion starts a new check.
            if (pendingRequests[x] === deferred) pendingRequests.remove(x)
        }

        // Each caller that receives a non-null answer, owner or waiter, records it.
        if (p3 != null) {
            recordAvailability(x, p3)
        }

        return p3
    }

    suspend fun filterAvailable(media: ArrayList<MediaItem>, selector: (MediaItem) -> AvailabilityTarget?): List<MediaItem> {
        val targets = media.mapNotNullTo(ArrayList()) { item ->
            selector(item)?.let { item.id to it }
        }

        val results = checkAvailabilityBatch(targets)
        // An item with no target or a null check result falls back to its stored entry: it is kept
        // unless marked unavailable, so ids never seen stay.
        return media.filter { item ->
            results[item.id] ?: !isMarkedUnavailable(item.id)
        }
    }

    /**
     * Null results are left out of the map, which filterAvailable treats as a signal to use the
     * stored entry.
     */
    suspend fun checkAvailabilityBatch(list: ArrayList<Pair<String, AvailabilityTarget>>): Map<String, Boolean> {
        return coroutineScope { list.map { (id, target) ->
            async { id to resolveAvailability(id) { ApiClient2.ONE.checkAvailable(target) } } }.awaitAll()
        }.mapNotNull { (id, available) ->
            available?.let { id to it }
        }.toMap()
    }
}
