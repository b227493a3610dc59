package app.api

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29 (skip intro and recap): segments fetched from the skip-segment services of stubs/hosts, merged, offered. */
@RunWith(RobolectricTestRunner::class)
class SkipSegmentsTest {
    private fun item(json: String): MediaItem = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>), json)

    private fun episode(season: Int, number: Int) = Episode("e$season-$number", season, number, "Épisode $number", "", 50, "", null, null, null, null)

    @Test
    fun anEpisodesSegmentsAreMergedFromEverySourceAndTheIntroIsOffered() = runBlocking {
        val series = item("""{"id":"got","kind":"series","title":"Le Trône","genres":["Drame"],"tmdbID":1399,"imdbID":"tt0944947"}""")
        val segments = coroutineScope(SkipSegmentsLoad(series, episode(1, 2)))

        assertEquals(listOf(Segment(60.0, 110.5)), segments.intro) // TheIntroDB, milliseconds
        assertEquals(listOf(Segment(0.0, 45.0)), segments.recap) // IntroDB, seconds
        assertEquals(listOf(Segment(3100.0, null)), segments.credits) // no end: runs to the end
        assertEquals(Segment(60.0, 110.5), segments.findSegment(MarkerKind.INTRO, 3300.0))
        assertEquals(Segment(3100.0, null), segments.findSegment(MarkerKind.CREDITS, 3300.0))
        assertEquals(null, segments.findSegment(MarkerKind.CREDITS, 0.0)) // unknown duration: credits never offered
    }

    @Test
    fun anAnimeSeasonWithoutItsOwnMappingIsLookedUpByAbsoluteEpisode() = runBlocking {
        // arm maps TMDB 37854 to MyAnimeList 21 for season 1 only: S2E1 is episode 3 of MAL 21 on AniSkip.
        val anime = item("""{"id":"op","kind":"series","title":"One Piece","genres":["Animation"],"tmdbID":37854,
            "episodes":[{"id":"a","season":1,"number":1,"title":"1","videoURL":""},{"id":"b","season":1,"number":2,"title":"2","videoURL":""},
            {"id":"c","season":2,"number":1,"title":"3","videoURL":""}]}""")
        val segments = coroutineScope(SkipSegmentsLoad(anime, episode(2, 1)))

        assertEquals(listOf(Segment(62.0, 152.0)), segments.intro) // "mixed-op" counts as the opening
        assertEquals(listOf(Segment(0.0, 62.0)), segments.recap)
        assertEquals(emptyList<Segment>(), segments.credits)
    }
}
