/*
 * Loads skip segments for the view model's item and the given episode in a child coroutine scope.
 * They are published to introRangeFlow only while the episode id still matches the current
 * episode's id.
 */
package app.modul0.player

import app.api.SkipSegments
import app.api.SkipSegmentsLoad
import app.modul0.lib.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class EpisodeInfoJob(
    private val viewModel: ApplyAction,
    private val episode: Episode?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val segments: SkipSegments = coroutineScope(SkipSegmentsLoad(viewModel.item, episode))
        // Only apply when the episode is still the current one
        if (episode?.episodeId == viewModel.currentEpisode()?.episodeId) {
            viewModel.introRangeFlow.value = segments
        }
    }
}
