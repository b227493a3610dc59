package app.api

import android.os.Bundle
import app.modul0.lib.MediaItem
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 44 (metadata enrichment): library titles matched on the TMDB stand-in of stubs/hosts, and a title's trailer. */
@RunWith(RobolectricTestRunner::class)
class TmdbMatchTest {
    @Before
    fun apiKey() { // the manifest's tmdb.apiKey, which TmdbClient reads once
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("tmdb.apiKey", "d3m0k3y0f7h3s7and1n") }
    }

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
