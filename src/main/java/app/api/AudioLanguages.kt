package app.api

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem

/**
 * Audio languages of [item] (for [episode]): those verified in its HLS stream, or else those its source announces.
 */
fun getLanguages(episode: Episode?, item: MediaItem): List<String> =
    HlsAudioProbe.getCachedLanguages(episode, item)?.takeIf { it.isNotEmpty() } ?: item.audioLanguages.orEmpty()
