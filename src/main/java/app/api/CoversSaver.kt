package app.api

import kotlinx.coroutines.delay

internal class CoversSaver {
    suspend fun save() {
        // Waits two seconds so changes made meanwhile go into one write.
        delay(2000)
        // Snapshot the covers under the lock; the write itself happens outside of it.
        val covers = synchronized(MediaUrlResolver.lock) {
            // Cleared before the snapshot, so later changes schedule another save.
            MediaUrlResolver.savePending = false
            MediaUrlResolver.urlByMediaId.toMap()
        }
        CacheStore.scheduleWrite(MediaUrlResolver.ioScope, covers, "covers.json")
    }
}
