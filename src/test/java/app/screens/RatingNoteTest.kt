package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.HistoryPost
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.sync.StoryApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 51 (ratings and notes): a film rated, its note archived off the feed and its caption changed, on the back end's ratings (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
class RatingNoteTest {
    private fun register(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "bobine").also { LibraryStore.restoreSession(it) }
    }

    private fun film(id: String): MediaItem = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id":"$id","kind":"film","title":"L'Écume","year":1961,"genres":["Drame"]}""")

    @Test
    fun job51_aRatedFilmsNoteIsArchivedAndItsCaptionChangedOnTheServer() = runBlocking {
        val film = film("ecume-${System.nanoTime()}")
        val iris = register("Iris")
        ratingSubmitter(film, 8)
        register("Malo")
        ratingSubmitter(film, 6)
        LibraryStore.restoreSession(iris)
        val key = StoryApi.buildItemKey(null, film)
        val (post, average, count) = ApiClient2.FIVE.loadRating(key, null)!!
        assertEquals(listOf<Any?>(8, 7.0, 2.0), listOf(post!!.score, average, count.toDouble()))

        val note = mutableStateOf(post)
        val error = mutableStateOf<String?>(null)
        val busy = mutableStateOf(true)
        var changed: HistoryPost? = null
        archiveNote(true, { changed = it }, note, error, busy)
        assertEquals(listOf<Any?>(null, false, false), listOf(error.value, busy.value, note.value.published))
        assertSame(note.value, changed)

        UpdateCaptionTask(note).run("  Revue en salle, toujours aussi belle.  ")
        val stored = ApiClient2.FIVE.loadRating(key, null)!!.first!!
        assertEquals(listOf<Any?>(false, "Revue en salle, toujours aussi belle.", "Revue en salle, toujours aussi belle."),
            listOf(stored.published, stored.caption, note.value.caption))
    }
}
