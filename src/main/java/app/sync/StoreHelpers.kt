package app.sync

import app.modul0.lib.MediaItem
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

// home5: the titles of a home view (HomeRow: all, a kind, a genre, the new ones).

/**
 * The catalogue's titles that the home view [filter] shows, in catalogue order: every title for the all-view
 * ([AllViewState]), those of its kind for a [KindKey], those listing its genre for a [GenreKey], and for the "new"
 * view ([EmptyViewState], chip "Tout nouveaux") those the profile has not started ([RowBuilder.isFresh]).
 */
fun LibraryStore.itemsFor(filter: HomeRow): List<MediaItem> {
    val catalog = getCatalog()
    return when (filter) {
        AllViewState -> catalog
        EmptyViewState -> catalog.filter { RowBuilder.isFresh(this, it) }
        is KindKey -> catalog.filter { it.kind == filter.kind }
        is GenreKey -> catalog.filter { filter.genre in it.genres }
        else -> throw NoWhenBranchMatchedException()
    }
}

/** The titles of the home view [filter] (a genre's rows are built from them): [itemsFor]. */
fun LibraryStore.itemsForRow(filter: HomeRow): List<MediaItem> = itemsFor(filter)
