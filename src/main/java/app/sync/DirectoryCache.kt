/*
 * Caches directory rows per sort key from ApiClient2 and appends newly seen module manifests to
 * LibraryStore's community directory. refreshSort refetches a tab when it is over a minute old or
 * when forced. refreshRowDetails reloads one row through its cursor, uses enabledKeys to block
 * overlapping fetches of that row, and writes the result back through updateRow.
 */
package app.sync

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.structuralEqualityPolicy
import app.api.ApiClient2
import app.catalog.ItemMapper
import app.modul0.lib.DirectoryRow
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore

object DirectoryCache {
    val SORTS = listOf(
        "classic" to "Classiques",
        "popular" to "Populaires",
        "recent" to "Récents",
        "top" to "Mieux notés"
    )
    /**
     * One Tab per sort key; `at` is the fetch time in milliseconds that the one-minute freshness
     * check compares against.
     */
    val cache = SnapshotStateMap<String, Tab>()

    // Keys ("sort|rowId") of rows whose details are being fetched.
    val enabledKeys = mutableStateOf(emptySet<String>(), structuralEqualityPolicy())
    /**
     * True for a sort whose last fetch failed while nothing was cached for it; removed when a
     * fetch for that sort succeeds.
     */
    val pendingRefresh = SnapshotStateMap<String, Boolean>()

    fun getEnabledKeys(): Set<String> {
        return enabledKeys.value
    }

    fun isSortEnabled(sort: String, key: String): Boolean {
        return getEnabledKeys().contains("$sort|$key")
    }

    /**
     * Throws if communityData is null. Items are filtered only against ids already in the
     * directory, so repeated ids inside items are all appended.
     */
    fun saveNewItems(items: List<ModuleManifest>) {
        val existingBases = LibraryStore.communityData!!.directory.mapNotNull { it.id }.toSet()
        val newItems = items.filter { !existingBases.contains(it.id) }
        if (newItems.isNotEmpty()) {
            LibraryStore.communityFlow.value = LibraryStore.communityData!!.copy(
                directory = LibraryStore.communityData!!.directory + newItems
            )
        }
    }

    fun updateRow(sort: String, rowId: String, transform: (DirectoryRow) -> DirectoryRow) {
        val tab = cache.get(sort) ?: return
        val newRows = tab.rows.map { row -> if (row.key == rowId) transform(row) else row }
        // Reuses the old timestamp, so a row update does not extend the tab's freshness.
        cache.put(sort, Tab(tab.at, newRows))
    }

    suspend fun refreshSort(sort: String, force: Boolean) {
        val existing = cache.get(sort)
        // Cached tabs stay fresh for one minute unless a refresh is forced.
        if (existing != null && !force && System.currentTimeMillis() - existing.at < 60_000L) {
            // Example: a tab fetched at 0 s is kept for a non-forced call at 45 s but refetched at
            // 61 s.
            return
        }
        try {
            val j = ApiClient2.fetchModules(sort)
            val t1 = j.first
            val t2 = j.second
            saveNewItems(t1)
            cache[sort] = Tab(System.currentTimeMillis(), t2)
            pendingRefresh.remove(sort)
        } catch (_: Exception) {
            // On failure a stale tab stays in place and is not flagged.
            if (cache.get(sort) == null) {
                pendingRefresh[sort] = true
            }
        }
    }

    suspend fun refreshRowDetails(sort: String, rowId: String) {
        val key = "$sort|$rowId"
        val tab = cache.get(sort) ?: return
        val rows = tab.rows ?: return
        val row = rows.firstOrNull { it.key == rowId } ?: return
        val listId = row.cursor ?: return
        if (getEnabledKeys().contains(key)) {
            return
        }
        enabledKeys.value = getEnabledKeys() + key
        try {
            try {
                val j = ApiClient2.listModules(listId, sort, rowId)
                val t1 = j.first
                val t2 = j.second
                saveNewItems(t1)
                if (t2 != null) {
                    updateRow(sort, rowId) { t2 }
                }
            } catch (_: Exception) {
                // On failure the row is passed through ItemMapper(15) instead of being left
                // unchanged.
                updateRow(sort, rowId, ItemMapper(15) as (DirectoryRow) -> DirectoryRow)
            }
        } finally {
            // Runs after failures too, so the same row can be fetched again later.
            enabledKeys.value = getEnabledKeys() - key
        }
    }
}
