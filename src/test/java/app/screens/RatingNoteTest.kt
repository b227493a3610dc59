package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.StoryApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 51 (ratings and notes): a film rated by two profiles (its average on the back end's ratings, stubs/hosts; the
 * second by the rating stars' pick, which no start path reaches: they are on Zéro's drop panel only), private until
 * shared; from the PROFILE tab, the shared note on the feed opens, its caption is changed and it is archived off the feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class RatingNoteTest {
    private fun register(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "bobine").also { LibraryStore.restoreSession(it) }
    }

    private fun film(id: String): MediaItem = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id":"$id","kind":"film","title":"L'Écume","year":1961,"genres":["Drame"],"imageURL":"https://img.example/ecume.jpg"}""")

    @Test
    fun job51_aRatedFilmsNoteOpensFromTheProfileGetsACaptionAndIsArchived() {
        val film = film("ecume-${System.nanoTime()}")
        val iris = register("Iris")
        runBlocking { ratingSubmitter(film, 8) }
        register("Malo")
        // Malo's through the stars' pick (RatingPickHandler -> loadEpisodeStateTask): sent, then read back into the states.
        val message = mutableStateOf<String?>(null); val stars = mutableStateOf<Int?>(null); val shared = mutableStateOf(false)
        val avg = mutableStateOf<Double?>(null); val total = mutableStateOf(0); val dialog = mutableStateOf(false)
        runBlocking { RatingPickHandler(this, message, stars, film, null, shared, avg, total, dialog).invoke(6) }
        // Not shared yet: « Partager ma note », and the share dialog opens.
        assertEquals(listOf<Any?>(null, 6, false, 7.0, 2, true), listOf(message, stars, shared, avg, total, dialog).map { it.value })
        LibraryStore.restoreSession(iris)
        runBlocking { StoryApi.publishStoryWithImages(StoryApi.buildItemParams(null, film), "", emptyList<String>(), "none") }  // « Publier sur mon feed »
        LibraryStore.certifyBirthDate(2, 3, 1990)
        val key = StoryApi.buildItemKey(null, film)
        val rating = { runBlocking { ApiClient2.FIVE.loadRating(key, null)!! } }
        val (post, average, count) = rating()
        assertEquals(listOf<Any?>(8, 7.0, 2.0, true), listOf(post!!.score, average, count.toDouble(), post.published))

        val session = Session.launch(null)
        for (step in listOf("wait 1000", "tap tab.profile", "wait 2000", "tap L'Écume", "wait 500", "tap Modifier la légende",
            "type Ta légende=  Revue en salle, toujours aussi belle.  ", "tap Enregistrer", "wait 1500")) session.run(step)
        session.expect { assertEquals("Revue en salle, toujours aussi belle.", rating().first!!.caption) }
        session.run("tap Archiver")
        session.expect { assertEquals(listOf<Any?>(false, "Revue en salle, toujours aussi belle."), rating().first!!.let { listOf(it.published, it.caption) }) }
    }
}
