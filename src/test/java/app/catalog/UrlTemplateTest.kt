package app.catalog

import app.api.ScalarValue
import app.api.TextValue
import app.modul0.lib.MediaKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 43: a URL-template module builds the play addresses of a film and of an episode from its servers' templates. */
@RunWith(RobolectricTestRunner::class)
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
}
