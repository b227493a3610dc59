package app.api

import app.modul0.lib.MediaItem
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 44 (metadata enrichment): library titles matched on the TMDB stand-in of stubs/hosts, and a title's trailer. */
@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun theTrailerIsAYouTubeTrailerBeforeAnyTeaser() = runBlocking {
        assertEquals("nosf-trailer-restored", TmdbClient.fetchTrailerKey(653, "movie"))
        assertEquals(null, TmdbClient.fetchTrailerKey(426063, "movie"))
    }
}
