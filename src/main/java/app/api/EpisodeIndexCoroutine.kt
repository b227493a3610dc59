/*
 * Delegates the lookup to SkipTimeApi.fetchTheIntroDb, passing item, episode and externalId
 * through unchanged.
 */
package app.api

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem

internal suspend fun fetchEpisodeIndex(
    item: MediaItem,
    episode: Episode,
    externalId: Int,
) = SkipTimeApi.fetchTheIntroDb(item, episode, externalId)
