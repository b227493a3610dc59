package app.screens

import androidx.compose.runtime.MutableState
import app.media.MediaItem
import app.modul0.lib.Framing
import app.modul0.lib.StoryMusic
import app.modul0.player.ClipDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class PublishStory(
    private val muted: Boolean,
    private val session: ClipDraft,
    private val volume: Double,
    private val framing: Framing,
    private val channel: String,
    private val items: ArrayList<MediaItem>,
    private val music: StoryMusic,
    private val title: String,
    private val tags: List<String>,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // A frame is extracted only for muted clips; unmuted ones pass null. Extraction runs on
        // the caller's dispatcher and finishes before the switch.
        val frameJpeg = if (muted) extractFrameJpeg(session.url, volume, framing) else null
        // The publish job is built and run on the main dispatcher.
        withContext(Dispatchers.Main) {
            PublishClipJob(
                session, channel, framing, items, music, title, tags,
                frameJpeg, muted, volume, first, second, third
            )()
        }
    }
}
