package app.api

import app.modul0.lib.MediaItem
import app.modul0.lib.MediaKind
import app.modul0.lib.MetadataEnricher
import app.modul0.lib.TMDBMetadata
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 44 (metadata enrichment): library titles matched on the TMDB stand-in of stubs/hosts, and a title's trailer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TmdbMatchTest {
    private fun item(title: String, year: Int) = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id":"$title-$year","title":"$title","year":$year,"kind":"film"}""")

    @Test
    fun aTitleIsMatchedByNameYearAndKindWithItsCredits() = runBlocking {
        val silent = TmdbClient.match(item("Nosferatu", 1922), false, "movie").getOrThrow()!!
        assertEquals(653 to "tt0013442", silent.tmdbID to silent.imdbID)
        assertEquals(listOf("Max Schreck", "Gustav von Wangenheim", "Greta Schröder"), silent.cast) // in billing order
        assertEquals(listOf("F. W. Murnau") to listOf("Henrik Galeen"), silent.directors to silent.writers)
        assertEquals(1922 to 94, silent.year to silent.runtimeMinutes)
        assertEquals(426063, TmdbClient.match(item("Nosferatu", 2024), false, "movie").getOrThrow()!!.tmdbID)

        // The same name: the series when the item looks like one, else the film of that year.
        val series = TmdbClient.match(item("Fargo", 2014), true, "tv").getOrThrow()!!
        assertEquals(Triple(60622, "tv", listOf("Noah Hawley")), Triple(series.tmdbID, series.kind, series.directors))
        assertEquals(275, TmdbClient.match(item("Fargo", 1996), false, "movie").getOrThrow()!!.tmdbID)
    }

    /** A title's match, fetched once, is stored in metadata.json, where the start reads the cache from. */
    @Test
    fun job44_aFetchedMatchIsStoredForTheNextStart() {
        val silent = item("Nosferatu", 1922)
        assertEquals(653, runBlocking { MetadataEnricher.metadata(silent) }?.tmdbID)
        @Suppress("UNCHECKED_CAST") fun stored() = CacheStore.readCache("metadata.json", MetadataEnricher.metadataSerializer) as Map<String, TMDBMetadata?>?
        for (i in 1..40) if (stored()?.containsKey(silent.id) != true) Thread.sleep(100)
        assertEquals(653, stored()?.get(silent.id)?.tmdbID)
    }

    @Test
    fun theTrailerIsAYouTubeTrailerBeforeAnyTeaser() = runBlocking {
        assertEquals("nosf-trailer-restored", TmdbClient.fetchTrailerKey(653, "movie"))
        assertEquals(null, TmdbClient.fetchTrailerKey(426063, "movie"))
    }

    /**
     * From the start, a URL-template module's series gets its episodes from TMDB's seasons (shown on its title page); a
     * title TMDB has not gets Wikipedia's poster (French after English) once the image's size is checked.
     */
    @Test
    fun job44_aTemplateSeriesGetsItsSeasonsAndTitlesTheirPosters() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        val id = "tpl-" + System.nanoTime()
        LibraryStore.saveInstance(ModuleInstance(id, "url-template", "Séries", "", "series", 2, null,
            mapOf("servers" to TextValue("""[{"name":"A","baseURL":"https://films.example/","seriesTemplate":"{base}/tv/{tmdb}/{season}/{episode}"}]"""),
                "availabilityURL" to TextValue("https://exemple.org/check/{tmdb}")),
            0.0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "local", null, null))
        val session = Session.launch(null)
        session.run("wait 1500")
        for (i in 1..60) if (LibraryStore.getModuleItems(id).isEmpty()) session.run("wait 250")
        val fargo = LibraryStore.getModuleItems(id).first { it.tmdbID == 60622 }
        // Its title page reads the 5 seasons' episodes (2 each) from TMDB, the one tapped is asked of the player.
        PlaybackController.showMedia(fargo)
        session.expect { assertTrue(session.texts().toString(), "S1 E1 · Tempête sur Bemidji" in session.texts() && "S5 E2 · Le Ranch" in session.texts()) }
        session.run("tap S2 E1 · Le Diner de Luverne")
        session.expect { assertEquals("60622-2-1", PlaybackController.getTarget()?.episode?.episodeId) }

        assertEquals("https://upload.wikimedia.org/wikipedia/commons/thumb/0/0a/Le_Voyage_dans_la_Lune_1902.jpg/357px-Le_Voyage_dans_la_Lune_1902.jpg",
            runBlocking { MediaUrlResolver.loadResult(item("Le Voyage dans la Lune", 1902)) }?.url)
    }

    /** From the start, a title with no image of its own shows on its title page the poster found for it (the stand-in's is one colour). */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job44_aTitleWithNoImageShowsThePosterFoundForIt() {
        val session = Session.launch(null)
        PlaybackController.showMedia(item("Le Voyage dans la Lune", 1902))
        val out = kotlin.io.path.createTempDirectory("poster").toFile()
        fun top() = session.show("title page", out, 0).let { android.graphics.BitmapFactory.decodeFile("$out/00.png").getPixel(360, 200) }
        for (i in 1..40) if (top() != 0xFFC2C995.toInt()) session.run("wait 250")
        assertEquals(0xFFC2C995.toInt(), top())
    }
}
