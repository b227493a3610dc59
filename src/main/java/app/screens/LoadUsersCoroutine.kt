/*
 * Fills results in stages for a search text. Local series and movie matches appear at once. If any
 * unhidden module has a URL, or a checker that is active or has entries, the function waits
 * briefly and then refines the list twice with remote results. results, query and loading are
 * overwritten at each stage, so the UI sees local rows, then remote series, then everything
 * merged.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.modul0.lib.store.LibraryStore
import app.sync.RowBuilder
import app.sync.searchLocal
import kotlinx.coroutines.delay

suspend fun loadUsers(
    text: String,
    searchMode: MutableState<String>,
    loading: MutableState<Boolean>,
    results: MutableState<List<Any>>,
    query: MutableState<String>,
    launched: State<String>,
) {
    // When the mode is "users" the function returns without touching any state.
    if (searchMode.value == "users") return
    loading.value = false
    // Texts shorter than two characters, such as "a", clear results and query and stop here.
    if (text.length < 2) {
        results.value = emptyList()
        query.value = ""
        return
    }
    val url = launched.value
    val li = LibraryStore.searchLocal(text, url)
    val localSeries = li.first
    val localMovies = li.second
    // Series rows are capped at 100 and movies at 30, so this first list holds at most 130
    // entries.
    results.value = RowBuilder.forQuery(text, localSeries).take(100) + localMovies.take(30)
    query.value = text
    // Online search only runs when a module can serve it.
    val hasXtreamChecker = LibraryStore.getUnhiddenModules().any { manifest ->
        manifest.URL != null || LibraryStore.getChecker(manifest.id).let { checker ->
            checker != null && (checker.isActive() || checker.entries().isNotEmpty())
        }
    }
    if (!hasXtreamChecker) return
    delay(150)
    // Loading turns true only after the 150 ms pause, once the remote calls are about to start.
    loading.value = true
    val programme = LibraryStore.searchMedia(text, launched.value, false)
    // Remote series are merged with the local ones and deduplicated, capped at 150, with the same
    // 30 local movies appended.
    results.value = RowBuilder.forQuery(text, LibraryStore.deduplicateItems(localSeries + programme)).take(150) +
        localMovies.take(30)
    val movie = LibraryStore.searchMedia(text, launched.value, true)
    // The final list deduplicates series, all local movies and remote movies together and keeps
    // only the first 150 entries.
    results.value = LibraryStore.deduplicateItems(
        RowBuilder.forQuery(text, LibraryStore.deduplicateItems(localSeries + programme)) + localMovies + movie,
    ).take(150)
    loading.value = false
}
