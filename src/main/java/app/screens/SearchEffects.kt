package app.screens

import androidx.compose.runtime.MutableState
import app.api.ScalarValue
import app.catalog.MediaSearchMerger
import app.catalog.StreamResolver
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.api.TextUtils2
import app.sync.ActionDispatcher3
import app.sync.FilteredMediaLoader
import app.sync.SearchIndex
import app.sync.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The search screen's effects (SearchScreens.searchScreen), whose bodies are in no file. The field edits
 * [incomingQuery]; [query] is the text the search runs on (its trimmed form is the screen's `trimmed`). The trailing
 * continuation is the one the Java caller hands a coroutine lambda's constructor (always null there).
 */

/** Keyed on PlaybackController.pendingQuery: a query handed to the search tab (a title, an actor) fills the field and runs. */
class SearchQueryEffect(
    private val incomingQuery: MutableState<String>,
    private val query: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val pending = PlaybackController.pendingQuery as MutableState<String?>
        val text = pending.value ?: return
        incomingQuery.value = text
        query.value = text
        pending.value = null
    }
}

/** Keyed on the field's text: the search follows the field once it has been still for 300 ms. */
class QueryEffect(
    private val incomingQuery: MutableState<String>,
    private val query: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = incomingQuery.value
        if (text == query.value) return
        if (text.isNotEmpty()) delay(300)
        query.value = text
    }
}

/**
 * Keyed on the query, the filter and the mode: the titles of the catalogue that match [trimmed] under [filter]
 * (« Tout »: every field; « Titre », « Acteur », « Créateur », « Scénariste », « Catégorie »: that field; [matching]),
 * into [results]; [loading] while it runs; [lastQuery] is then the query the results are for (the « no results »
 * row waits for it). Nothing runs in the « users » mode or under two characters. Then, as the first commit's body of this
 * effect (loadUsers: `searchMedia(text, filter, combined)` after the local rows) does, the url-template modules' TMDB
 * title search ([MediaSearchMerger], its mode the filter), the modules' search APIs ([FilteredMediaLoader]) and their
 * « API de recherche » sources ([searchSources]) add their titles.
 */
class SearchResultsEffect(
    private val trimmed: String,
    private val mode: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val results: MutableState<List<MediaItem>>,
    private val lastQuery: MutableState<String>,
    private val filter: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode.value == "users" || trimmed.length < 2) {
            results.value = emptyList()
            lastQuery.value = ""
            return
        }
        loading.value = true
        try {
            val field = filter.value
            results.value = withContext(Dispatchers.Default) { matching(trimmed, field) }
            lastQuery.value = trimmed
            val online = coroutineScope {
                LibraryStore.getUnhiddenModules().mapNotNull { LibraryStore.getUrlTemplate(it.id) }
                    .map { async { runCatching { MediaSearchMerger(it, false, field, trimmed).merge(this) }.getOrNull() } }.awaitAll()
            }.filterNotNull().flatMap { it.first + it.second } +
                coroutineScope { FilteredMediaLoader(LibraryStore, trimmed)(this) } +
                coroutineScope { searchSources(this, trimmed) }
            if (online.isNotEmpty()) results.value = LibraryStore.deduplicateItems(results.value + online)
        } finally {
            loading.value = false
        }
    }

    /**
     * The « API de recherche » catalogue sources of the visible url-template modules (as the wizard makes them), each asked
     * for [text] through the module engine's [StreamResolver.searchAll]; a module whose manifest has a search address is
     * left to [FilteredMediaLoader], which already asks it (its page saves the address in both).
     */
    private suspend fun searchSources(scope: CoroutineScope, text: String): List<MediaItem> {
        val asked = HomeModules.unhiddenManifests().filter { it.searchURLTemplate != null }.mapNotNull { LibraryStore.findInstanceForManifest(it)?.id }
        @Suppress("UNCHECKED_CAST")
        return LibraryStore.getUnhiddenModules().filter { it.typeId == "url-template" && it.id !in asked }
            .map { scope.async { runCatching { StreamResolver(it.id, it.configuration as Map<String, ScalarValue?>).searchAll(text) }.getOrDefault(emptyList()) } }
            .awaitAll().flatten()
    }

    /**
     * The catalogue's titles scored by [SearchIndex.scoreFor] in scope [field] (« Tout »: every field, the synopsis
     * included, and near a typo), direct matches first, one title per work ([LibraryStore.dedupe]); the index is built once per catalogue (ActionDispatcher3 kind 1).
     */
    private fun matching(text: String, field: String): List<MediaItem> {
        val q = TextUtils2.normalizeText(text)
        @Suppress("UNCHECKED_CAST")
        val index = LibraryStore.cached("searchIndex", ActionDispatcher3(1, null)) as List<SearchIndex>
        return LibraryStore.dedupe(index.map { it to it.scoreFor(q, q, field) }.filter { it.second > 0 }.sortedByDescending { it.second }.map { it.first.item })
    }
}
