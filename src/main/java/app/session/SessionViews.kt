@file:JvmName("SessionViews")

package app.session

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.modul0.player.PlaybackSession

/*
 * The two session lines whose restart lambdas are ComposableUpdater 2 and 3 (their bodies and callers are in
 * no file): what a playback session plays and where it stands, in white on the player.
 */

/** What [session] plays: the title, then « S1 · E2 » and the episode's title for an episode. */
@Composable
fun SessionSummary(session: PlaybackSession, modifier: Modifier) {
    val episode = session.currentEpisodeFlow.value
    val line = if (episode == null) session.mediaItem.title
        else session.mediaItem.title + " · S" + episode.season + " · E" + episode.episodeNumber + (episode.title?.let { " · $it" } ?: "")
    Text(line, modifier, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1)
}

/** Where [session] stands: its position and duration (minutes:seconds), the duration once known. */
@Composable
fun SessionDetails(session: PlaybackSession, modifier: Modifier) {
    val duration = session.durationFlow.doubleValue
    val position = clock(session.positionFlow.doubleValue)
    Text(if (duration > 0) position + " / " + clock(duration) else position, modifier, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
}

private fun clock(seconds: Double): String {
    val s = seconds.toLong().coerceAtLeast(0)
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
}
