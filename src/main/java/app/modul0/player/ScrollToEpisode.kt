/*
 * Scrolls the episode row to the current episode: its index among episodes whose season equals
 * episodeNumber, times fraction, is capped at maxValue. For example, index 3 with fraction 120
 * scrolls to 360; an index of 0, or no match at all, leaves the row where it is.
 */
package app.modul0.player

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import app.modul0.lib.Episode
import kotlinx.coroutines.delay

class ScrollToEpisode(
    private val episodes: ArrayList<Episode>,
    private val scroller: ScrollState,
    private val fraction: Float,
    private val episodeNumber: Int,
    private val player: PlayerController,
) {
    suspend fun scroll() {
        val index = episodes.filter { it.season == episodeNumber }
            .indexOfFirst { it.episodeId == player.getCurrentEpisode()?.episodeId }
        if (index <= 0) return
        delay(50)
        val target = (index * fraction).toInt().toFloat().coerceAtMost(scroller.maxValue.toFloat())
        scroller.scrollBy(target - scroller.value.toFloat())
    }
}
