package app.sync

import app.catalog.ItemMapper
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home screen's row helpers: the moods, the work index (every title's id to its canonical work), the trending
 * titles, the tests that pick a row's titles (fresh, in the pool) and the making and finishing of the rows
 * ([HomeSection]) that HomeRowsBuilder assembles.
 */
object RowBuilder {
    /**
     * The moods offered beside the genres (search chips, the home screen's mood rows for the first four, and
     * Categories.matches for a mood's name): each with its symbol, the words that find it and the test of a title
     * (the catalogue's item mappers: 16 a comedy, 18 horror or thriller, 19 drama or romance, 20 family or animation,
     * 21 a film of at most 15 minutes, 22 one of at most 90 minutes).
     */
    @JvmField
    val moods: List<MoodCategory> = listOf(
        MoodCategory("Pour rire", "face.smiling.inverse", listOf("rire", "drôle", "humour", "comédie"), ItemMapper(16)),
        MoodCategory("Frissons", "moon.haze.fill", listOf("frisson", "peur", "suspense", "angoisse"), ItemMapper(18)),
        MoodCategory("Émotion", "heart.fill", listOf("émouvant", "ému", "pleurer", "amour"), ItemMapper(19)),
        MoodCategory("En famille", "figure.2.and.child.holdinghands", listOf("famille", "enfants", "dessin animé"), ItemMapper(20)),
        MoodCategory("Très court", "timer", listOf("court", "pause", "quinze minutes"), ItemMapper(21)),
        MoodCategory("Moins de 1 h 30", "clock", listOf("pas trop long", "rapide", "soirée courte"), ItemMapper(22)),
    )

    /**
     * The rows HomeRowsBuilder always builds as posters ("crush", "trending"): the home plan's alternation of
     * layouts (ActionDispatcher kind 0) never turns them into landscape rows.
     */
    @JvmField
    val fixedLayoutIds: Set<String> = setOf("crush", "trending")

    /** Every catalogue title's id to its canonical work (the copy the store resolves it to); see [refreshWorkIndex]. */
    @Volatile
    @JvmStatic
    var workIndex: Map<String, MediaItem> = emptyMap()
        private set

    /**
     * Rebuilds [workIndex] from [store]'s catalogue, off the main thread: each title's id, and its work's id, lead to
     * the work, so a variant seen anywhere (a recent search, a progress record) finds the one title shown for it.
     */
    @JvmStatic
    suspend fun refreshWorkIndex(store: LibraryStore?): Map<String, MediaItem> = withContext(Dispatchers.Default) {
        val index = LinkedHashMap<String, MediaItem>()
        for (item in (store ?: LibraryStore).getCatalog()) {
            val work = LibraryStore.canonical(item)
            index.putIfAbsent(work.id, work)
            index.putIfAbsent(item.id, work)
        }
        workIndex = index
        index
    }

    /**
     * The titles trending now ("Ça tourne en ce moment"): the store's trending ranking when it has one, else the titles
     * the back end finds trending in their module's catalogue (LibraryStore.moduleUrlResults, by their rank there), else
     * the catalogue by views of the week (then all views); each as its work, once, and only those whose module is shown.
     */
    @JvmStatic
    fun trending(): List<MediaItem> {
        val ranked = LibraryStore.getRankings()?.trending?.filterIsInstance<MediaItem>()
        val byModule = LibraryStore.moduleUrlResults.value.orEmpty()
        val served = LibraryStore.getCatalog().map { it to (byModule[LibraryStore.getModuleUrl(it.moduleID)]?.indexOf(it.id) ?: -1) }
            .filter { it.second >= 0 }.sortedBy { it.second }.map { it.first }
        val items = if (!ranked.isNullOrEmpty()) ranked
        else if (served.isNotEmpty()) served
        else LibraryStore.getCatalog()
            .filter { (it.weeklyViews ?: 0.0) > 0.0 || (it.totalViews ?: 0.0) > 0.0 }
            .sortedWith(compareByDescending<MediaItem> { it.weeklyViews ?: 0.0 }.thenByDescending { it.totalViews ?: 0.0 })
        return LibraryStore.dedupe(items.map { LibraryStore.canonical(it) }).filter { LibraryStore.isItemAvailable(it) }
    }

    /**
     * [items] in the profile's order of taste: by the weight its genres carry in the profile's library (the genre
     * affinity that watching adds to), then by popularity; titles that weigh the same keep their order.
     */
    @JvmStatic
    fun rank(items: List<MediaItem>): List<MediaItem> {
        val affinity = LibraryStore.getLibrary().genreAffinity ?: emptyMap<Any?, Any?>()
        fun taste(item: MediaItem): Double =
            (item.genres ?: emptyList()).sumOf { genre -> (affinity[genre] as? Number)?.toDouble() ?: 0.0 }
        return items.sortedWith(compareByDescending<MediaItem> { taste(it) }.thenByDescending { it.popularity })
    }

    /** Whether [item] is one the profile has not started: no progress on it nor on its work, nor on an episode of it. */
    @JvmStatic
    fun isFresh(store: LibraryStore, item: MediaItem): Boolean {
        val work = LibraryStore.canonical(item)
        return LibraryStore.progressFor(item) == null && LibraryStore.progressFor(work) == null &&
            store.getLatestProgress(work) == null
    }

    /** Whether [item], or its work, is among the ids of the titles the home screen's filter keeps ([poolIds]). */
    @JvmStatic
    fun isInPool(poolIds: Set<String>, item: MediaItem): Boolean =
        poolIds.contains(item.id) || poolIds.contains(LibraryStore.canonical(item).id)

    /**
     * A home row of [items] shown in [style]; [mask] as HomeSection's: bit 16 leaves the row without a category,
     * bit 32 clears [genre] (the home rows pass 48).
     */
    @JvmStatic
    fun section(id: String, title: String, style: RowType, items: List<*>, genre: Boolean, mask: Int): HomeSection =
        HomeSection(id, title, style, items, null, genre, mask)

    /**
     * The titles of [items] found by [query], best matches first: the title itself, then titles that start with it,
     * then titles with a word that starts with it, then titles that hold it; the others (found by an actor or a genre)
     * after them, each group in the order given.
     */
    @JvmStatic
    fun forQuery(query: String, items: List<MediaItem>): List<MediaItem> {
        val q = query.trim().lowercase()
        if (q.isEmpty()) return items
        fun score(item: MediaItem): Int {
            val title = item.title.lowercase()
            return when {
                title == q -> 0
                title.startsWith(q) -> 1
                title.split(' ', '-', '\'', ':', ',').any { it.startsWith(q) } -> 2
                title.contains(q) -> 3
                else -> 4
            }
        }
        return items.sortedBy { score(it) }
    }

    /**
     * The home rows as shown: the first four rows (the ranked ones aside) leave out the titles already shown above
     * them, starting with the featured title ([shownIds], by work), and the rows below them (the ranked ones aside) the
     * featured title; a row left with no title is dropped. The first eight titles of each of these first four rows count
     * as shown for the rows below.
     */
    @JvmStatic
    fun finish(sections: List<HomeSection>, shownIds: Collection<String>): List<HomeSection> {
        val shown = LinkedHashSet(shownIds)
        val result = ArrayList<HomeSection>()
        sections.forEachIndexed { index, section ->
            val items = (section.items ?: emptyList<Any>()).filterIsInstance<MediaItem>()
            val ranked = section.style == RowType.RANKED || section.style == RowType.FLEX
            val early = index < 4 && !ranked
            val kept = if (ranked) items else items.filter { !(if (early) shown else shownIds).contains(LibraryStore.canonical(it).id) }
            if (kept.isEmpty()) return@forEachIndexed
            if (early) kept.take(8).forEach { shown.add(LibraryStore.canonical(it).id) }
            result.add(if (kept.size == items.size) section else HomeSection.copy(section, null, kept, 119))
        }
        return result
    }

    // The tests and rows of HomeRowsBuilder.

    /**
     * Whether the home view [filter] may show [item] in a row ("fits"): a title of the view, from a module that is
     * shown, not hidden by the profile (nor its work), and whose work the profile has not finished ([watched]).
     */
    @JvmStatic
    fun passesFilter(filter: HomeRow, watched: Set<*>, store: LibraryStore, item: MediaItem): Boolean {
        val work = LibraryStore.canonical(item)
        return store.inView(filter, item) && LibraryStore.isItemAvailable(item) &&
            !LibraryStore.isHidden(item.id) && !LibraryStore.isHidden(work.id) && !watched.contains(work.id)
    }

    /**
     * The row of [genre] ("genre-" and its name, opening the genre): the titles of its bucket in [itemsByGenre] that
     * [filter] may show ([passesFilter]), in the profile's order of taste, 30 at most; [placed] marks one of the
     * profile's liked genres placed among the first rows. (The profile's server genre rows, [profileId]'s TasteEntry
     * genres, are not mixed in here yet.)
     */
    @JvmStatic
    fun genreSection(itemsByGenre: Map<*, *>, profileId: String?, filter: HomeRow, watched: Set<*>, genre: String,
                     placed: Boolean): HomeSection {
        val bucket = (itemsByGenre[genre] as List<*>? ?: emptyList<Any>()).filterIsInstance<MediaItem>()
        val store = LibraryStore
        val items = rank(LibraryStore.dedupe(bucket).filter { passesFilter(filter, watched, store, it) }).take(30)
        return HomeSection("genre-$genre", genre, RowType.POSTER, items, genre, placed, 64)
    }

    /**
     * The Flex row ("flex"): the clips the profile can browse that are cut from titles of [pool] which [fits] (the
     * home view's test), newest first, 20 at most, with their titles; null when Flex is closed to the profile
     * (under 13) or no clip is left.
     */
    @JvmStatic
    fun customSection(pool: List<MediaItem>, fits: Function1<MediaItem, *>): HomeSection? {
        if (!LibraryStore.isOldEnoughForFlex()) return null
        val byId = LinkedHashMap<String, MediaItem>()
        for (item in pool) {
            byId.putIfAbsent(item.id, item)
            byId.putIfAbsent(LibraryStore.canonical(item).id, item)
        }
        val clips = LibraryStore.getBrowsableClips()
            .filter { clip -> byId[clip.mediaId]?.let { fits.invoke(it) == true } == true }
            .sortedByDescending { it.createdAt }
            .take(20)
        if (clips.isEmpty()) return null
        val items = LibraryStore.dedupe(clips.mapNotNull { byId[it.mediaId] })
        return HomeSection("flex", "Flex", RowType.FLEX, items, null, false, clips)
    }

    /** The still of [item]'s first episode that has one (a landscape image for a title without a backdrop). */
    @JvmStatic
    fun still(item: MediaItem): String? = item.episodes?.firstNotNullOfOrNull { it.stillURL }
}
