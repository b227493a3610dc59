package app.screens

import app.modul0.lib.Clip
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.sync.SaveClipJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PublishClipJob's launch of [SaveClipJob] (the clip published in the background, in AppScope): the job's arguments as
 * PublishClipJob hands them, run as the launched block. [completion] is the launch's own (unused).
 */
class SaveClipTask(
    private val clip: Clip,
    private val item: MediaItem,
    private val episode: Episode?,
    private val label: String?,
    private val extras: List<String>,
    private val data: ByteArray?,
    private val progress: Double?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveClipJob(clip, item, episode, label, extras, data, progress).invoke()
}

/**
 * PublishActions' (mode 8) launch of [CloseCampaignTask] (POST /v1/campaigns/<id>/close; the error, else nothing, and
 * the refresh count bumped). [completion] is the launch's own (unused).
 */
class CloseCampaignJob(
    private val campaign: Campaign,
    private val errorState: androidx.compose.runtime.MutableState<String?>,
    private val countState: androidx.compose.runtime.MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CloseCampaignTask(campaign, errorState, countState).run()
}
