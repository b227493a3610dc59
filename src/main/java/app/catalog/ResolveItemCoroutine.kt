package app.catalog

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem

/**
 * Délègue au résolveur la résolution d'un titre, pour une position ou pour un épisode.
 */

internal suspend fun StreamResolver.resolveItemAtPosition(
    source: StreamTemplate, item: MediaItem, position: EpisodePosition?
) = checkAvailability(source, item, position)

/**
 * Unlike resolveItemAtPosition, this checks an episode match; episode may be null.
 */
internal suspend fun StreamResolver.resolveItemEpisode(
    source: StreamTemplate, item: MediaItem, episode: Episode?
) = isEpisodeMatch(source, item, episode)
