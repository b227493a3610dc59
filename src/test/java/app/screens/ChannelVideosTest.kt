package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.CreatorSeries
import app.api.CreatorVideo
import app.catalog.CatalogSource
import app.catalog.loadSourceItems
import app.catalog.withSources
import app.api.Prefs
import app.api.TmdbClient
import app.modul0.lib.ModuleInstance
import app.modul0.start.Session
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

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
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun job37_theChannelsVideosAreTheTitlesOfItsUploadsSource() {
        register("Malo")
        var fields = mapOf("kind" to "uploads")
        val post = { title: String -> runBlocking {
            ApiClient2.THREE.postAuthorized("/v1/channels/${fields["channel"]}/videos", "POST", mapOf("title" to title, "kind" to "film")) } }
        runBlocking { ChannelLoader(CatalogSource(fields), { fields = fields + it }, mutableStateOf(null), mutableStateOf(true), null).invoke(this) }
        post("Marée basse")
        val items = runBlocking { loadSourceItems(CatalogSource(fields), 0, "mes-videos") }
        assertEquals(listOf("Marée basse"), items.map { it.title })
        assertEquals("mes-videos", items.single().moduleID)

        // Its « Mes vidéos » module, loaded a moment ago (the start's refresh leaves it): the app's return to the
        // foreground reloads it (MainActivity.onResume), with the video sent since; the home shows it.
        LibraryStore.saveInstance(ModuleInstance("mes-videos", "url-template", "Mes vidéos", "Mes vidéos", "video", 0, null,
            withSources(listOf(CatalogSource(fields)), emptyMap()), 0.0, System.currentTimeMillis().toDouble(), null, null, null,
            null, null, null, null, null, null, LibraryStore.getCurrentProfileId(), null, null, "private", "local", null, null))
        LibraryStore.setModuleItems("mes-videos", items)
        Prefs.put(3, "catalogFormatVersion")
        Prefs.put(TmdbClient.localeTag(), "tmdbLanguage")
        post("Grande marée")
        val session = Session.launch(null)
        session.run("wait 1500")
        for (i in 1..40) if (LibraryStore.getModuleItems("mes-videos").size < 2) session.run("wait 250")
        session.run("tap tab.home")
        session.run("wait 1000")
        assertTrue(session.texts().toString(), session.texts().contains("Grande marée"))
    }
}
