/*
 * Loads the next page for the current query, appends it, advances page and clears loading.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import app.modul0.lib.StoryMusic

internal suspend fun musicListMergeTask(
    query: MutableState<String>,
    page: MutableState<Int>,
    music: MutableState<List<StoryMusic>?>,
    loading: MutableState<Boolean>,
) {
    // Ajoute la page suivante en écartant les morceaux déjà présents (même url).
        val fromM0 = ContentRepository.fetchMusic(page.value + 1, query.value)
        // A null result counts as an empty page, and the page still advances.
        val fresh = fromM0.orEmpty()
        val current = music.value ?: emptyList()
        val known = current.map { it.url }.toSet()
        // E.g. current urls {a, b} and fresh [b, c] append only c; repeats within fresh are kept.
        music.value = current + fresh.filter { it.url !in known }
        page.value += 1
        loading.value = false
}
