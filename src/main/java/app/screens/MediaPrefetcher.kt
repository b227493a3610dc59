/*
 * Warms media data for a home section. For each of its first 12 items that has no cached result
 * and no fetch in flight, it starts a MediaItemRecorder on ioScope. It then asks
 * MediaMetadataLoader to collect URLs for the first 30 items.
 */
package app.screens

import app.sync.HomeSection
import app.sync.MediaMetadataLoader
import app.api.MediaUrlResolver
import app.api.MediaItemRecorder
import app.api.ioScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaPrefetcher(private val so: HomeSection, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        for (item in so.items.take(12)) {
            // Cached items are skipped without taking the lock.
            if (MediaUrlResolver.resultCache[item.id] == null) {
                // The in-flight check holds MediaUrlResolver.lock, but the launch happens after
                // the lock is released.
                val alreadyFetching = synchronized(MediaUrlResolver.lock) {
                    MediaUrlResolver.inFlight.containsKey(item.id)
                }
                if (!alreadyFetching) {
                    // Fire-and-forget on ioScope, so invoke returns without waiting for these
                    // recordings.
                    ioScope.launch { MediaItemRecorder(item).record() }
                }
            }
        }
        MediaMetadataLoader.collectMediaUrls(so.items.take(30))
    }
}
