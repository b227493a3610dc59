/*
 * Returns whatever MetadataEnricher.enrich yields for the item, suspending while it runs.
 */
package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher

internal suspend fun loadMediaItem(item: MediaItem): MediaItem =
    MetadataEnricher.enrich(item)
