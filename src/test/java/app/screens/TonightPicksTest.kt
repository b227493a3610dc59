/*
 * Checks the « Ce soir » picks drawn from a new profile's saved titles. Each test first calls
 * saveTitles. The tests then either call TonightRepo directly, or launch a Session and read its
 * on-screen texts. loadPicks leaves its result in pickState, which the assertions read right after
 * each call. So the order of calls matters: each read sees only the latest load.
 */
package app.screens

import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 20 ("Ce soir"): the back end's /v1/cesoir (stubs/hosts) picks from the profile's own titles the app sends: only
 * films that fit the evening's duration (5 minutes of slack) and mood; the local ranking used when it fails does the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TonightPicksTest {
    /**
     * Fresh profile whose list holds three films (50, 87 and 40 minutes) and one 25-minute series.
     * Every pick case below rests on these durations and genres.
     */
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
    fun thePicksFitTheDurationAndTheMood() = runBlocking {
        saveTitles()
        // For 45 minutes the cap is 50 with the slack. Le Kid (50) fits. Les Temps modernes (87)
        // is too long. Nosferatu (40) fits but is horror, not « rire ». Sitcom is a series, so Le
        // Kid is the single pick.
        TonightRepo.loadPicks("45", "rire")
        val pick = TonightRepo.pickState.value.picks.single()
        assertEquals(listOf("kid", "1 pour 45 minutes."), listOf(pick.item.id, TonightRepo.pickState.value.line))
        // The meta line joins the duration, the first genre and the year with « · ».
        assertEquals("50 min · Comédie · 1921", pick.meta)

        TonightRepo.loadPicks("night", "rire") // the night has no cap; a series is never picked
        assertEquals(setOf("kid", "temps"), TonightRepo.pickState.value.picks.map { it.item.id }.toSet())
        // Nosferatu's 40 minutes exceed 15 + 5, so nothing is picked and only the empty message is
        // set.
        TonightRepo.loadPicks("15", "frisson")
        assertEquals(emptyList<Any>() to "Rien ne tient dans 15 minutes.", TonightRepo.pickState.value.let { it.picks to it.emptyMessage })
        // The local ranking is called directly here, limited to 3 results. For its duration and
        // mood it still keeps only Le Kid.
        val local = TonightRepo.pickList(TonightRepo.durations()[1], TonightRepo.moods()[0], 3).picks.single()
        assertEquals("kid" to "Il attend dans ta liste. Il est temps.", local.item.id to local.why)
    }

    /** Jobs 7 and 20 from the start: the evening's link shows the picks for its duration and mood; « La nuit » picks again. */
    @Test
    fun job20_theLinkShowsTheEveningsPicks() {
        saveTitles()
        val session = Session.launch("modul0://cesoir?minutes=45&mood=rire")
        // Filters a fixed list of titles, so the assertion checks which titles show, not their
        // order on screen.
        fun picks() = session.texts().let { t -> listOf("Le Kid", "Les Temps modernes", "Nosferatu").filter { it in t } }
        session.expect { assertEquals(session.texts().toString(), listOf("Le Kid"), picks()) }
        session.expect { assertEquals(true, "1 pour 45 minutes." in session.texts()) }
        session.run("tap La nuit")
        session.expect { assertEquals(session.texts().toString(), listOf("Le Kid", "Les Temps modernes"), picks()) }
    }

    @Test
    fun surprisesComeOneAtATimeUntilTheLast() = runBlocking {
        saveTitles()
        // loadSurprise returns the item, its line and whether it is the last one. The night's
        // comedy films are Le Kid then Les Temps modernes, in that order.
        val (first, firstLine, firstLast) = TonightRepo.loadSurprise(0, "night", "rire")
        val (second, _, secondLast) = TonightRepo.loadSurprise(1, "night", "rire")
        assertEquals(listOf("kid", "temps"), listOf(first!!.item.id, second!!.item.id))
        assertEquals(Triple("Surprise n° 1.", false, true), Triple(firstLine, firstLast, secondLast))
        // Index 2 is past both surprises, so there is no item, only the closing line.
        assertEquals(Triple(null, "Plus rien pour ta nuit.", true), TonightRepo.loadSurprise(2, "night", "rire"))
    }

    @Test
    fun aServerPickOpensTheLibraryTitleOrACreatorsVideo() {
        saveTitles()
        fun pick(json: String) = TonightRepo.parsePick(Json.parseToJsonElement(json) as JsonObject)
        val saved = pick("""{"title": "Le Kid", "open": {"type": "app", "id": "kid"}, "why": "Chaplin."}""")!!
        assertEquals(listOf("kid", "Le Kid", "Chaplin."), listOf(saved.item.id, saved.item.title, saved.why))
        // A creator pick's id is built from its video and its module from open.module. Its 125
        // minutes give « 2 h 05 » in the meta.
        val creator = pick("""{"title": "Courant d'air", "minutes": 125, "genres": ["Drame"], "year": 1999,
            "open": {"type": "creator", "video": "v42", "module": "chaine"}}""")!!
        assertEquals(listOf("creator-v42", "chaine", "2 h 05 · Drame · 1999"), listOf(creator.item.id, creator.item.moduleID, creator.meta))
        assertEquals(null, pick("""{"open": {"type": "app", "id": "kid"}}""")) // no title: nothing to show
    }
}
