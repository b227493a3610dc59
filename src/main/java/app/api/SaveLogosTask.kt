/*
 * After a 2000 ms delay, resets LogoCache.started and copies its entries under the cache lock. It
 * then queues that copy for writing to logos.json.
 */
package app.api

import app.modul0.lib.LogoCache
import kotlinx.coroutines.delay

/** Enregistre les logos chargés après un court délai. */
private class SaveLogosTask {
    suspend fun run() {
        delay(LOGO_SAVE_DELAY)
        val snapshot =
            synchronized(LogoCache.lock) {
                LogoCache.started = false
                LogoCache.entries.value.toMap()
            }
        CacheStore.scheduleWrite(LogoCache.entrySerializer, snapshot, "logos.json")
    }
}

private const val LOGO_SAVE_DELAY = 2000L
