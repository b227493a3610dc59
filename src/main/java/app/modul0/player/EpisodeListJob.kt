/*
 * Loads sources for the candidate items and episode, sorts them for the episode and keeps only the
 * playable ones. If the request is still current, it publishes the list and starts language
 * checks. If the current matched source has dropped out during a search, it reports a source
 * error.
 */
package app.modul0.player

import app.mascot.SearchStatus
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope

class EpisodeListJob(
    private val viewModel: ApplyAction,
    private val candidates: ArrayList<MediaItem>,
    private val episode: Episode?,
    private val generation: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = viewModel.loadSources(candidates, episode)
        val list = viewModel.filterPlayableSources(viewModel.sortForEpisode(loaded, episode))
        // Ignore results of an outdated request
        if (generation == viewModel.listGeneration && !viewModel.isCleared) {
            viewModel.sources.value = list
            viewModel.verifyLanguages(list, episode, generation)
            val current = viewModel.currentItem()
            // Only a current item with a matchedTitle is checked, and matching is by id.
            if (current != null && current.matchedTitle != null) {
                // The current source is still offered
                if (list.any { it.id == current.id }) {
                    return
                }
                if (viewModel.isSearchMode()) {
                    val state = viewModel.webPlayerState
                    // An error is raised only while the web search is still SEARCHING. It carries
                    // the web state's startPosition and a French message naming the source.
                    if (state.status == SearchStatus.SEARCHING) {
                        viewModel.reportSourceError(
                            current,
                            "« " + viewModel.describeSource(current) + " » n'a pas ce titre.",
                            state.startPosition
                        )
                    }
                }
            }
        }
    }
}
