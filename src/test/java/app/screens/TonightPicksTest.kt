package app.screens

import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 20 ("Ce soir"): with no answer from the back end's /v1/cesoir (stubs/hosts has none), the picks are ranked
 * from the profile's own titles: only films that fit the evening's duration (5 minutes of slack) and mood.
 */
@RunWith(RobolectricTestRunner::class)
class TonightPicksTest {
    private fun saveTitles() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        ApiClient2.parseMediaList("""[
            {"id": "kid", "title": "Le Kid", "kind": "film", "durationMinutes": 50, "genres": ["Comédie"], "year": 1921},
            {"id": "temps", "title": "Les Temps modernes", "kind": "film", "durationMinutes": 87, "genres": ["Comédie"]},
            {"id": "nosferatu", "title": "Nosferatu", "kind": "film", "durationMinutes": 40, "genres": ["Horreur"]},
            {"id": "sitcom", "title": "Sitcom", "kind": "series", "durationMinutes": 25, "genres": ["Comédie"]}]""", "mod", true)
            .forEach { LibraryStore.addToWatchlist(it) }
    }

    @Test
    fun theLocalPicksFitTheDurationAndTheMood() = runBlocking {
        saveTitles()
        TonightRepo.loadPicks("45", "rire")
        val pick = TonightRepo.pickState.value.picks.single()
        assertEquals("kid", pick.item.id)
        assertEquals("Il attend dans ta liste. Il est temps.", pick.why)
        assertEquals("50 min · Comédie · 1921", pick.meta)

        TonightRepo.loadPicks("night", "rire") // the night has no cap; a series is never picked
        assertEquals(setOf("kid", "temps"), TonightRepo.pickState.value.picks.map { it.item.id }.toSet())
        TonightRepo.loadPicks("15", "frisson")
        assertEquals(emptyList<Any>(), TonightRepo.pickState.value.picks)
    }

    @Test
    fun surprisesComeOneAtATimeAndWrapAroundAfterTheLast() = runBlocking {
        saveTitles()
        val (first, firstLine, firstLast) = TonightRepo.loadSurprise(0, "night", "rire")
        val (second, _, secondLast) = TonightRepo.loadSurprise(1, "night", "rire")
        assertEquals(setOf("kid", "temps"), setOf(first!!.item.id, second!!.item.id))
        assertEquals(Triple(null, false, true), Triple(firstLine, firstLast, secondLast))
        val again = TonightRepo.loadSurprise(2, "night", "rire")
        assertEquals(first.item.id to true, again.first!!.item.id to again.third)
        val none = TonightRepo.loadSurprise(0, "15", "frisson") // nothing fits: the end, with no pick
        assertEquals(null to true, none.first to none.third)
    }

    @Test
    fun aServerPickOpensTheLibraryTitleOrACreatorsVideo() {
        saveTitles()
        fun pick(json: String) = TonightRepo.parsePick(Json.parseToJsonElement(json) as JsonObject)
        val saved = pick("""{"title": "Le Kid", "open": {"type": "app", "id": "kid"}, "why": "Chaplin."}""")!!
        assertEquals(listOf("kid", "Le Kid", "Chaplin."), listOf(saved.item.id, saved.item.title, saved.why))
        val creator = pick("""{"title": "Courant d'air", "minutes": 125, "genres": ["Drame"], "year": 1999,
            "open": {"type": "creator", "video": "v42", "module": "chaine"}}""")!!
        assertEquals(listOf("creator-v42", "chaine", "2 h 05 · Drame · 1999"), listOf(creator.item.id, creator.item.moduleID, creator.meta))
        assertEquals(null, pick("""{"open": {"type": "app", "id": "kid"}}""")) // no title: nothing to show
    }
}
