package app.sync

import app.api.DiscoverSpec
import app.api.TmdbClient
import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.joinAll

// The loaders TasteFeedRefresh launches for one profile's taste rows. Each sends what it found on
// the refresh's channel: a HomeRow2 (a row, by its rank: 0 "Parce que tu as vu" of the first pick,
// 1 the lead actor, 2 "Plus de titres comme" of the second pick, 3 the creator: CreatorSignFlow) or a
// GenreSection (the titles of one of the profile's favourite genres).

/** Looks up the TMDB match of [item] (one of the profile's first picks), so its cached metadata is there for the rows. */
class PrefetchItemJob(private val item: MediaItem) {
    suspend fun invoke(scope: CoroutineScope) {
        MetadataEnricher.fetchMetadata(item)
    }
}

/**
 * The row of titles like pick [item] (shown as [title]): TMDB's recommendations and similar titles of its TMDB id
 * ([source], none without one) found in the catalogue, in turns with the catalogue's own titles like it ([sources]).
 * The first pick ([index] 0) gives "Parce que tu as vu …" (rank 0), the second "Plus de titres comme …" (rank 2).
 */
class LoadRecommendationsJob(
    private val source: CacheKey?,
    private val channel: Channel<HomeEntry>,
    private val index: Int,
    private val item: MediaItem,
    private val title: String,
    private val sources: List<MediaItem>,
) {
    suspend fun invoke(scope: CoroutineScope) = recommend(title, item, index, source, ArrayList(sources), channel)
}

/**
 * The row of the profile's lead actor [name] ("actor-" row, rank 1): the actor's TMDB credits found in the
 * catalogue, in turns with the catalogue's titles listing that actor ([items]). The creator's row is CreatorSignFlow.
 */
class LoadGenreRowJob(
    private val channel: Channel<HomeEntry>,
    private val name: String,
    private val items: List<MediaItem>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val credits = TmdbClient.fetchPersonCredits(name, "Acteur")
        channel.send(HomeRow2(1, "actor-$name", "Avec $name", ArrayList(interleave(1, LibraryStore.findInLibrary(credits), items))))
    }
}

/**
 * The titles of the profile's favourite genre [name] (its discover filters [spec]): TMDB's most popular films and
 * series of the genre found in the catalogue. The discover page changes with the [day] (one of the first five), so
 * the genre's titles vary from one day to the next.
 */
class LoadCatalogRowJob(
    private val day: Int,
    private val channel: Channel<HomeEntry>,
    private val name: String,
    private val spec: DiscoverSpec,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val page = day % 5 + 1
        val movies = scope.async { spec.movieGenres?.let { TmdbClient.discover("movie", it, spec.extra, page) } }
        val series = scope.async { spec.tvGenres?.let { TmdbClient.discover("tv", it, spec.extra, page) } }
        val listings = movies.await()?.titles.orEmpty() + series.await()?.titles.orEmpty()
        channel.send(GenreSection(name, LibraryStore.findInLibrary(listings.sortedByDescending { it.popularity ?: 0.0 })))
    }
}

/** Closes the refresh's [channel] once every loader in [jobs] has ended, which ends the refresh's reading loop. */
class CloseWhenDoneJob(private val jobs: List<Job>, private val channel: Channel<HomeEntry>) {
    suspend fun invoke(scope: CoroutineScope) {
        jobs.joinAll()
        channel.close()
    }
}

/**
 * The titles of [pool] (the catalogue when null) that look like [item] by at least [minScore]: each genre they share
 * counts 2, each of the first four actors 1.5, each creator 1.4, the same kind 0.5 (the weights of similarItems),
 * most alike first. The title itself and the other copies of its work are left out.
 */
fun LibraryStore.filterSources(item: MediaItem, pool: List<MediaItem>?, minScore: Double): ArrayList<MediaItem> {
    val work = LibraryStore.canonical(item).id
    val genres = item.genres.toSet()
    val actors = item.actors.take(4).toSet()
    val creators = item.creators.toSet()
    val scored = ArrayList<Pair<MediaItem, Double>>()
    for (other in pool ?: LibraryStore.getCatalog()) {
        if (other.id == item.id || LibraryStore.canonical(other).id == work) continue
        val score = 2.0 * other.genres.count { it in genres } + 1.5 * other.actors.take(4).count { it in actors } +
            1.4 * other.creators.count { it in creators } + if (other.kind == item.kind) 0.5 else 0.0
        if (score >= minScore) scored.add(other to score)
    }
    scored.sortByDescending { it.second }
    return scored.mapTo(ArrayList(scored.size)) { it.first }
}
