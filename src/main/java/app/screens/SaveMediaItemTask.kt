/*
 * Fetches sources through SourceCache using the key derived by mediaKey.
 */
package app.screens

import app.api.SourceCache
import app.modul0.lib.MediaItem
import app.sync.mediaKey

suspend fun saveMediaItemTask(
    item: MediaItem
) {
    val key = mediaKey(item)
    SourceCache.fetchSources(key)
}
