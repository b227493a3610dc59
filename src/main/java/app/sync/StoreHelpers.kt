@file:JvmName("StoreHelpersKt")
@file:JvmMultifileClass

package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.ProgressRecord
import app.modul0.lib.store.Rankings
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Helpers over the store that suspend: loading the modules' catalogues now, searching them off the main thread.
 * (The home rows' ranking helpers of this file are not written yet.)
 */

/**
 * Loads now the catalogue of every visible module with the store's catalogue loader and stores each module's
 * items; returns all of them. A module whose load fails (or when no loader is set) counts with the items it had.
 */
suspend fun LibraryStore.loadItemList(): ArrayList<MediaItem> {
    val items = ArrayList<MediaItem>()
    for (instance in unhiddenModules) {
        val loaded = catalogLoader?.let { loader -> runCatching { loader(instance) }.getOrNull() }
        if (loaded != null) setModuleItems(instance.id, loaded)
        items += loaded ?: getModuleItems(instance.id)
    }
    return items
}

/**
 * Reloads the catalogues of the visible modules of [ids] (all of them when null); without [force], only those
 * that have no items yet. A failed load keeps the module's items.
 */
suspend fun LibraryStore.reloadStore(ids: Set<String>?, force: Boolean) {
    val loader = catalogLoader ?: return
    for (instance in unhiddenModules) {
        if (ids != null && instance.id !in ids) continue
        if (!force && getModuleItems(instance.id).isNotEmpty()) continue
        runCatching { loader(instance) }.getOrNull()?.let { setModuleItems(instance.id, it) }
    }
}

/** The titles of the catalogue (of module [moduleId] when given) that match [query], searched off the main thread. */
suspend fun search(query: String, moduleId: String?): List<MediaItem> =
    withContext(Dispatchers.Default) { LibraryStore.searchMedia(query, moduleId, false) }

// The titles of a home view (HomeRow: all, a kind, a genre, the new ones).

/**
 * The catalogue's titles that the home view [filter] shows, in catalogue order: every title for the all-view
 * ([AllViewState]), those of its kind for a [KindKey], those of its category for a [GenreKey] (Categories.matches: its
 * genre, a tag of it, or a mood's test, as the home's rows pick them), and for the "new"
 * view ([EmptyViewState], chip "Tout nouveaux") those the profile has not started ([RowBuilder.isFresh]).
 */
fun LibraryStore.itemsFor(filter: HomeRow): List<MediaItem> {
    val catalog = getCatalog()
    return when (filter) {
        AllViewState -> catalog
        EmptyViewState -> catalog.filter { RowBuilder.isFresh(this, it) }
        is KindKey -> catalog.filter { it.kind == filter.kind }
        is GenreKey -> catalog.filter { app.api.Categories.matches(it, filter.genre) }
        else -> throw NoWhenBranchMatchedException()
    }
}

/** The titles of the home view [filter] (a genre's rows are built from them): [itemsFor]. */
fun LibraryStore.itemsForRow(filter: HomeRow): List<MediaItem> = itemsFor(filter)

// The home rows' helpers (HomeRowsBuilder).

/** Whether [item] is one of the titles the home view [filter] shows (the test of [itemsFor], for one title). */
internal fun LibraryStore.inView(filter: HomeRow, item: MediaItem): Boolean = when (filter) {
    AllViewState -> true
    EmptyViewState -> RowBuilder.isFresh(this, item)
    is KindKey -> item.kind == filter.kind
    is GenreKey -> app.api.Categories.matches(item, filter.genre)
    else -> throw NoWhenBranchMatchedException()
}

/** [items] in the profile's order of taste ([RowBuilder.rank]), as a new list. */
fun LibraryStore.rank(items: List<MediaItem>): ArrayList<MediaItem> = ArrayList(RowBuilder.rank(items))

/** The progress [record] as the record of [item]: itself when it already names it, else a copy that does. */
fun withItem(record: ProgressRecord, item: MediaItem): ProgressRecord =
    if (record.mediaID == item.id) record
    else ProgressRecord(item.id, record.episodeID, record.position, record.duration, record.updatedAt, record.completed,
        record.upNext, record.hiddenFromResume)

/**
 * The titles of [pool] like [item], most alike first (then the most popular): each genre they share counts 2, each of
 * the first [people] actors 1.5, each creator 1.4, the same kind 0.5; only titles sharing a genre or a person count.
 * The title itself and the other copies of its work are left out.
 */
fun LibraryStore.similarItems(item: MediaItem, pool: List<MediaItem>, people: Int): ArrayList<MediaItem> {
    val work = LibraryStore.canonical(item).id
    val genres = item.genres.toSet()
    val actors = item.actors.take(people).toSet()
    val creators = item.creators.toSet()
    val scored = ArrayList<Pair<MediaItem, Double>>()
    for (other in pool) {
        if (other.id == item.id || LibraryStore.canonical(other).id == work) continue
        val sharedGenres = other.genres.count { it in genres }
        val sharedActors = other.actors.take(people).count { it in actors }
        val sharedCreators = other.creators.count { it in creators }
        if (sharedGenres + sharedActors + sharedCreators == 0) continue
        val score = 2.0 * sharedGenres + 1.5 * sharedActors + 1.4 * sharedCreators + if (other.kind == item.kind) 0.5 else 0.0
        scored.add(other to score)
    }
    scored.sortWith(compareByDescending<Pair<MediaItem, Double>> { it.second }.thenByDescending { it.first.popularity })
    return scored.mapTo(ArrayList(scored.size)) { it.first }
}

/** [first] and [second] taken in turns, [step] titles at a time, [first] leading; what remains of the longer follows. */
fun interleave(step: Int, first: List<MediaItem>, second: List<MediaItem>): List<MediaItem> {
    val n = step.coerceAtLeast(1)
    val result = ArrayList<MediaItem>(first.size + second.size)
    var i = 0
    var j = 0
    while (i < first.size || j < second.size) {
        repeat(n) { if (i < first.size) result.add(first[i++]) }
        repeat(n) { if (j < second.size) result.add(second[j++]) }
    }
    return result
}

/** The titles of a ranking ([list]) that the home view [filter] shows and whose module is shown, in ranking order. */
fun applyFilter(list: List<*>, filter: HomeRow): List<MediaItem> =
    list.filterIsInstance<MediaItem>().filter { LibraryStore.inView(filter, it) && LibraryStore.isItemAvailable(it) }

/**
 * The rankings worked out on the device from [items] (when the stored ones carry no date): the most watched and the
 * trending ones by the scores of FocusKeyHandler kinds 0 and 1 (views, all time or of the week, with the profile's
 * taste and interactions), and the newest (added last); 50 works each, undated.
 */
fun LibraryStore.computeRankings(items: List<MediaItem>): Rankings {
    val works = LibraryStore.dedupe(items.map { LibraryStore.canonical(it) })
    // Each work scored once: the trending score reads the clock, so a comparator recomputing it could contradict itself.
    fun rank(score: FocusKeyHandler) = works.map { it to score.invoke(it) as Double }.sortedByDescending { it.second }.map { it.first }
    val mostWatched = rank(FocusKeyHandler(1, this, LibraryStore::class.java, "mostWatchedScore", "mostWatchedScore(Lapp/modul0/lib/MediaItem;)D", 0, 0))
    val trending = rank(FocusKeyHandler(1, this, LibraryStore::class.java, "trendingScore", "trendingScore(Lapp/modul0/lib/MediaItem;)D", 0, 1))
    val newest = works.sortedByDescending { it.addedAt }
    return Rankings(mostWatched.take(50), trending.take(50), newest.take(50), null)
}

