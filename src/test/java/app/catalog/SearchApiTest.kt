package app.catalog

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 39 (source "API de recherche"): the site at the module's search address is asked for the words typed; its titles join the module. */
@RunWith(RobolectricTestRunner::class)
class SearchApiTest {
    @Test
    fun theSitesAnswerForTheWordsTypedJoinsTheModule() = runBlocking {
        val source = CatalogSource(mapOf("kind" to "search", "url" to "https://exemple.com/recherche?q={query}"))
        val found = searchFilms(source, 1, "mod.recherche", "la nuit")
        assertEquals(listOf("mod.recherche:c1:nuit-gare"), found.map { it.id })
        assertEquals(Triple("mod.recherche", 1, 1928), found.single().let { Triple(it.moduleID, it.serverIndex, it.year) })
    }
}
