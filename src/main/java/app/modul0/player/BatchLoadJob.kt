/*
 * Loads sources for several media items in parallel for one request, then reports which audio
 * languages each target source confirmed. The request is tied to seasonId, which is compared with
 * owner.attemptCount. Once a newer attempt changes that counter, the buffering wait ends early,
 * and the results are neither marked ready nor reported.
 */
package app.modul0.player

import app.api.getLanguages
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.api.DiagnosticsReporter
import app.sync.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class BatchLoadJob(
    private val owner: PlayerController,
    private val seasonId: Int,
    private val items: ArrayList<MediaItem>,
    private val episode: Episode?,
    private val targets: ArrayList<MediaItem>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        val scope = p0
        val start = System.currentTimeMillis().toDouble()
        // Wait up to 20 s while buffering, unless a newer request started
        while (owner.buffering.value && System.currentTimeMillis() - start < 20000.0 && seasonId == owner.attemptCount) {
            delay(300L)
        }
        // One async LoadEpisodeItemsJob runs per item, and all of them are awaited. The staleness
        // check below therefore runs only after every item has stored its result or dropped it.
        val jobs: List<Deferred<Unit>> = items.map { webs -> scope.async(block = LoadEpisodeItemsJob(webs, episode, owner, seasonId)) }
        jobs.forEach { it.await() }
        if (seasonId != owner.attemptCount) return
        owner.isPreparingFlow.value = false
        val media = owner.mediaItem
        // The episode entry reads "S2E5" for season 2, episode 5, and is empty when no episode is
        // given.
        val statuses = mutableMapOf<String, String>("title" to media.title, "episode" to episode?.let { "S${it.season}E${it.episodeNumber}" }.orEmpty())
        targets.forEach { m ->
            val (languages, handled) = owner.resolveLanguages(episode, m)
            // Unconfirmed sources show "?" with the languages the source announced. Two targets
            // with the same description overwrite each other.
            statuses[owner.describeSource(m)] = if (handled) languages.joinToString(",") else "? (annonc\u00e9e : ${getLanguages(AppRepository.resolveEpisode(episode, m), m).joinToString(",")})"
        }
        DiagnosticsReporter.report("other", "Langues v\u00e9rifi\u00e9es : ${media.title}", data = statuses)
    }
}
