/*
 * Reads the audio renditions of an HLS playlist on the IO dispatcher, sending the Referer when
 * known. It passes them to rememberLanguage only if the player still shows the same item, so a
 * late result for an earlier item is dropped.
 */
package app.modul0.player

import app.api.HlsAudioProbe
import app.modul0.lib.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackLoader(
    private val playlistUrl: String,
    private val referer: String?,
    private val player: PlayerController,
    private val item: MediaItem,
) {
    suspend fun load() {
        val audios = withContext(Dispatchers.IO) { HlsAudioProbe.extractAudioPlaylist(playlistUrl, LinkedHashMap<String, String>().apply { referer?.let { put("Referer", it) } }) }
        if (audios != null) {
            val stuck = player.getCurrentItem()
            if (stuck?.id == item.id) player.rememberLanguage(audios)
        }
    }
}
