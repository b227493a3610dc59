/*
 * Starts publishing a clip draft. When muted, it first captures a JPEG frame from the draft's URL
 * with the volume and framing. It then runs PublishClipJob on the main dispatcher with the draft,
 * channel, items, music, title, tags, frame, mute flag and the three states.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.Framing
import app.modul0.lib.StoryMusic
import app.modul0.player.ClipDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishStory(
    private val muted: Boolean,
    private val session: ClipDraft,
    private val volume: Double,
    private val framing: Framing,
    private val channel: String,
    private val items: ArrayList<Any?>,
    private val music: StoryMusic?,
    private val title: String?,
    private val tags: List<String>,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // When not muted, no frame is captured and the job receives null.
        val frameJpeg = if (muted) StoryUiKt.captureFrame(session.url, volume, framing) else null
        // withContext suspends until the job finishes, so invoke returns only after the job ends.
        withContext(Dispatchers.Main, PublishClipJob(
            session, channel, framing, items, music, title, tags,
            frameJpeg, muted, volume, first, second, third, null,
        ) as suspend CoroutineScope.() -> Any?)
    }
}
