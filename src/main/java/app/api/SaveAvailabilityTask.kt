/*
 * After 1500 ms, clears MediaAvailabilityCache's scheduled and changed flags under its monitor. It
 * increments the change counter only if changed was set, then queues the entries for writing to
 * availability.json.
 */
package app.api

import app.modul0.lib.MediaAvailabilityCache
import kotlinx.coroutines.delay

/** Diffère la persistance pour regrouper les rafales de modifications. */
private class SaveAvailabilityTask {
    suspend fun run() {
        delay(AVAILABILITY_SAVE_DELAY)
        val shouldRefresh =
            synchronized(MediaAvailabilityCache.monitor) {
                MediaAvailabilityCache.refreshScheduled = false
                MediaAvailabilityCache.changed.also {
                    MediaAvailabilityCache.changed = false
                }
            }
        if (shouldRefresh) {
            MediaAvailabilityCache.changes.intValue++
        }
        // Copied under the monitor so the write gets one consistent map.
        val snapshot =
            synchronized(MediaAvailabilityCache.monitor) {
                MediaAvailabilityCache.entries.value.toMap()
            }
        CacheStore.scheduleWrite(MediaAvailabilityCache.entrySerializer, snapshot, "availability.json")
    }
}

private const val AVAILABILITY_SAVE_DELAY = 1500L
