/*
 * Private suspend wrapper that returns MetadataEnricher.fetchMetadata for the given item.
 */
package app.screens

import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher

private suspend fun ItemResolver(item: MediaItem) = MetadataEnricher.fetchMetadata(item)
