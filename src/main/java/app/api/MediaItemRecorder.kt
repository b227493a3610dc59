/*
 * Loads the result for one media item through MediaUrlResolver.
 */
package app.api

import app.modul0.lib.MediaItem

internal class MediaItemRecorder(
    private val item: MediaItem,
) {
    suspend fun record() {
        MediaUrlResolver.loadResult(item)
    }
}
