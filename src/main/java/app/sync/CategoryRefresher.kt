/*
 * Pages category results from the unhidden modules into Compose state for on-demand loading. Each
 * refresh call requests one page per remaining module per round, moves each module on to its next
 * page, and drops modules that fail or run out. It then publishes the merged list and whether any
 * module can still supply more.
 */
package app.sync

import androidx.compose.runtime.mutableStateOf
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.catalog.BrowseResult
import app.catalog.MediaDetailsMerger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

class CategoryRefresher(private val category: String) {
    val items    = mutableStateOf<List<MediaItem>>(emptyList())
    val loading  = mutableStateOf(false)
    val hasMore  = mutableStateOf(true)

    /**
     * Next page number to request for each module id; a missing entry means page 1.
     */
    private val retryCounts = mutableMapOf<String, Int>()
    /**
     * Modules excluded from further paging: those with no URL template, a failed fetch, or a
     * reached last page.
     */
    private val failedIds   = mutableSetOf<String>()
    /**
     * Ids already emitted by earlier calls and rounds, so repeated items are skipped.
     */
    private val seenIds = mutableSetOf<String>()

    suspend fun refresh(store: LibraryStore) {
        if (loading.value || !hasMore.value) return
        loading.value = true
        val newItems = mutableListOf<MediaItem>()
        var rounds = 0

        // Poll the remaining modules page by page until enough new items arrive
        while (rounds < 4 && newItems.size < 12) {
            // At most 4 rounds run. With three modules each giving 5 new items, round one yields
            // 15 and the loop ends.
            rounds++
            val modules = LibraryStore.getUnhiddenModules().filter { it.id !in failedIds }
            if (modules.isEmpty()) break

            for (m in modules) {
                val t = LibraryStore.getUrlTemplate(m.id)
                if (t == null) {
                    failedIds.add(m.id)
                    continue
                }
                val page = retryCounts[m.id] ?: 1
                val result: BrowseResult? = try {
                    coroutineScope { MediaDetailsMerger(category, t, page).invoke(this) }
                } catch (e: CancellationException) {
                    // Clears the flag before rethrowing so that later refresh calls are not
                    // blocked.
                    loading.value = false
                    throw e
                } catch (_: Exception) { null }

                if (result == null) {
                    failedIds.add(m.id)
                    continue
                }
                retryCounts[m.id] = page + 1
                if (!result.hasMore) failedIds.add(m.id)
                for (item in result.items as List<MediaItem>) {
                    if (seenIds.add(item.id)) newItems.add(item)
                }
            }
        }

        hasMore.value = LibraryStore.getUnhiddenModules().any { it.id !in failedIds }
        items.value = LibraryStore.deduplicateItems(items.value + newItems)
        loading.value = false
    }
}
