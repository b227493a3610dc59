package app.catalog

import android.os.Bundle
import app.api.ScalarValue
import app.api.TextValue
import app.modul0.lib.MediaKind
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 43: a URL-template module builds the play addresses of a film and of an episode from its servers' templates, and
 * the start loads as its titles those TMDB discovers that its check address holds (stubs/hosts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class UrlTemplateTest {
    private val module = StreamResolver("tpl", mapOf<String, ScalarValue?>(
        "servers" to TextValue("""[{"name":"A","baseURL":"https://play.example/","movieTemplate":"{base}/movie/{tmdb}",
            "seriesTemplate":"{base}/tv/{tmdb}/{season}/{episode}","params":"lang={lang}","languages":"fr, en"},
            {"name":"B","baseURL":"https://b.example","movieTemplate":"{base}/imdb/{imdb}"}]"""),
        "extraQuery" to TextValue("autoplay=1"),
    ))

    @Test
    fun buildsFilmAndEpisodeAddressesAndSkipsServersMissingAVariable() {
        assertEquals(listOf("A", "B"), module.servers.map { it.name })
        val (a, b) = module.servers
        val film = MediaItem(id = "f", title = "Nosferatu", tmdbID = 653)
        assertEquals("https://play.example/movie/653?lang=fr&autoplay=1", module.buildUrl(a, film, null, null))
        // Server B needs an IMDb id the film lacks: no address.
        assertNull(module.buildUrl(b, film, null, "en"))
        assertEquals(listOf(a), module.sourcesFor(film))

        val series = MediaItem(id = "s", title = "Les Vampires", kind = MediaKind.SERIES, tmdbID = 99)
        assertEquals("https://play.example/tv/99/2/3?lang=en&autoplay=1", module.buildUrl(a, series, EpisodePosition(2, 3), "en"))
    }

    @Test
    fun job43_theStartLoadsTheDiscoveredTitlesItsServersHold() {
        val id = saveTemplateModule()
        val session = Session.launch(null)
        // Films only (the server has no series template), held by the check address: the 1922 Nosferatu and Fargo, each once
        // though TMDB's discovery lists overlap.
        session.expect { assertEquals(LibraryStore.findInstanceById(id)?.lastError, listOf(275, 653), LibraryStore.getModuleItems(id).map { it.tmdbID }.sortedBy { it }) }
        session.run("tap tab.home")
        session.expect { assertTrue(session.texts().toString(), session.texts().any { it.equals("Fargo", ignoreCase = true) }) }  // its card shows its poster, the carousel its name
    }

    @Test
    fun job43_aModulesTitleFoundThroughTmdbShowsInTheSearchTab() {
        saveTemplateModule("ids" to TextValue("movie:653"), "maxItems" to TextValue("1"))
        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.search", "type search.field=fargo")) session.run(step)
        session.expect { assertTrue(session.texts().toString(), session.texts().contains("Fargo")) }
    }

    /** A url-template module (server A: films only; the check address of UserServers) with TMDB's key, as the app is built with it. */
    private fun saveTemplateModule(vararg settings: Pair<String, TextValue>): String {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("tmdb.apiKey", "d3m0k3y0f7h3s7and1n") }
        LibraryStore.appContext = app
        LibraryStore.activate()
        val id = "tpl-" + System.nanoTime()
        LibraryStore.saveInstance(ModuleInstance(id, "url-template", "Films", "Des films", "film", 2, null,
            mapOf("servers" to TextValue("""[{"name":"A","baseURL":"https://films.example/","movieTemplate":"{base}/movie/{tmdb}"}]"""),
                "availabilityURL" to TextValue("https://exemple.org/check/{tmdb}"), *settings),
            0.0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "local", null, null))
        return id
    }
}
