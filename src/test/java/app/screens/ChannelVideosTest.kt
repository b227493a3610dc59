package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.CreatorSeries
import app.api.CreatorVideo
import app.catalog.CatalogSource
import app.catalog.loadSourceItems
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 73 (manage channel videos): a video deleted by its creator leaves the channel's list and series; no one else can delete it.
 * Job 37 (source « Mes vidéos »): the videos sent to the channel are the titles of its « uploads » source (stubs/hosts).
 */
@RunWith(RobolectricTestRunner::class)
class ChannelVideosTest {
    private fun register(name: String) = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        ApiClient2.auth.register(name, "${name.lowercase()}.${System.nanoTime()}@cine.fr", "bobine").also { LibraryStore.restoreSession(it) }
    }

    @Test
    fun job73_aDeletedVideoLeavesTheListAndItsSeriesOnlyForItsCreator() = runBlocking {
        val creator = register("Nour")
        val channel = ApiClient2.THREE.createChannel("Mes vidéos", "private")
        for (title in listOf("Écume", "Phare")) {
            ApiClient2.THREE.postAuthorized("/v1/channels/${channel.id}/videos", "POST", mapOf("title" to title, "kind" to "episode", "series" to title))
        }
        val videos = mutableStateOf<List<CreatorVideo>?>(ApiClient2.THREE.listVideos(channel.id).getOrThrow())
        val series = mutableStateOf<List<CreatorSeries>>(emptyList())
        val error = mutableStateOf<String?>(null)
        val ecume = videos.value!!.single { it.title == "Écume" }

        register("Léa")
        coroutineScope { DeleteVideoJob(ecume, this, channel.id, videos, series, error, null).invoke(this) }
        assertEquals("Cette vidéo n'est pas à toi.", error.value)

        LibraryStore.restoreSession(creator)
        error.value = null
        coroutineScope { DeleteVideoJob(ecume, this, channel.id, videos, series, error, null).invoke(this) }
        assertNull(error.value)
        assertEquals(listOf("Phare"), videos.value!!.map { it.title })
        assertEquals(listOf("Phare"), series.value.map { it.name })
    }

    @Test
    fun job37_theChannelsVideosAreTheTitlesOfItsUploadsSource() = runBlocking {
        register("Malo")
        var fields = mapOf("kind" to "uploads")
        ChannelLoader(CatalogSource(fields), { fields = fields + it }, mutableStateOf(null), mutableStateOf(true), null).invoke(this)
        ApiClient2.THREE.postAuthorized("/v1/channels/${fields["channel"]}/videos", "POST", mapOf("title" to "Marée basse", "kind" to "film"))
        val items = loadSourceItems(CatalogSource(fields), 0, "mes-videos")
        assertEquals(listOf("Marée basse"), items.map { it.title })
        assertEquals("mes-videos", items.single().moduleID)
    }
}
