package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * RatingSection's LaunchedEffect(key): [ShareStatusLoader] fills the stars, shared flag, average and count of [item]
 * ([episode]). [completion] is the launch's own (unused).
 */
class ShareStatusEffect(
    private val item: MediaItem,
    private val episode: Episode?,
    private val starsState: MutableState<Int?>,
    private val sharedState: MutableState<Boolean>,
    private val averageState: MutableState<Double?>,
    private val countState: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ShareStatusLoader(item, episode, starsState, sharedState, averageState, countState).run()
}

/**
 * RatingDialog's LaunchedEffect: [EpisodeSourcesLoader] (EpisodeSourcesLoader.kt) fills the images the note can be shared with ([primary]: the
 * episode still, the item image, the show's backdrops; [fallback]: the first of them). [completion]: unused.
 */
class EpisodeSourcesEffect(
    private val episode: Episode?,
    private val item: MediaItem,
    private val primary: MutableList<String>,
    private val fallback: MutableList<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EpisodeSourcesLoader(episode, item, primary, fallback)
}

/**
 * StarRatingBar's onPick in RatingSection: the picked score (out of 10; null when the current star is tapped again,
 * which removes the rating) is shown at once, then sent and read back by the first commit's [loadEpisodeStateTask]
 * (the stars, shared flag, average and count; a first rating not shared yet opens the note dialog, [showDialogState];
 * a failure puts the stars back and shows its message, [messageState]). its fourth argument, whether a
 * rating was there before the pick [judgement: the dialog is for a first rating].
 */
class RatingPickHandler(
    private val scope: CoroutineScope,
    private val messageState: MutableState<String?>,
    private val starsState: MutableState<Int?>,
    private val item: MediaItem,
    private val episode: Episode?,
    private val sharedState: MutableState<Boolean>,
    private val averageState: MutableState<Double?>,
    private val countState: MutableState<Int>,
    private val showDialogState: MutableState<Boolean>,
) : (Int?) -> Unit {
    override fun invoke(score: Int?) {
        val previous = starsState.value
        starsState.value = score
        messageState.value = null
        scope.launch {
            loadEpisodeStateTask(item, episode, score, previous != null, previous, starsState, sharedState, averageState,
                countState, showDialogState, messageState)
        }
    }
}
