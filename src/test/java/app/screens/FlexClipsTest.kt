package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.api.ContentRepository
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.player.ClipDraft
import app.modul0.start.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 47, 46 and 48 (Flex): a passage cut from a film and published (PublishClipJob, the editor's publish) is stored by
 * the back end (stubs/hosts); the home's Flex row shows it, a tap opens it in the vertical clip feed, and its like
 * there is counted by the server and shown on the clip.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")  // tall enough that the home lists its Flex row
class FlexClipsTest {
    @Test
    fun jobs46to48_aPublishedClipOpensFromTheHomeFlexRowAndItsLikeIsCounted() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        runBlocking { LibraryStore.restoreSession(ApiClient2.auth.register("Iris", "iris.flex.${System.nanoTime()}@cine.fr", "bobine")) }
        LibraryStore.certifyBirthDate(4, 5, 2001)
        val module = LibraryStore.installModule(ModuleInstance(
            "flex-" + System.nanoTime(), "json", "Muets", "", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/muets.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
            null, null, null, "public", "local", null, null))
        LibraryStore.setModuleItems(module.id, ApiClient2.parseMediaList(
            """[{"id": "nosferatu", "title": "Nosferatu", "kind": "film", "durationMinutes": 94, "genres": ["Horreur"]}]""", module.id, true))
        val film = LibraryStore.getModuleItems(module.id).single()

        // The editor's publish (as PublishStory runs it): 8 s from 12 s, public.
        runBlocking {
            withContext(Dispatchers.Unconfined, PublishClipJob(ClipDraft(film, null, "https://exemple.com/nosferatu.mp4", 0.0, 94 * 60.0, false),
                "L'ombre monte l'escalier", null, arrayListOf("muet"), null, null, emptyList<String>(), ByteArray(0), false, 0.0,
                mutableStateOf(12.0), mutableStateOf(8.0), mutableStateOf("public"), null) as suspend CoroutineScope.() -> Any?)
        }
        for (i in 0 until 50) if (LibraryStore.pendingIds.isNotEmpty()) Thread.sleep(100)
        val remoteId = LibraryStore.clipLibrary().clips.single { it.mediaId == film.id }.remoteId!!
        assertEquals("L'ombre monte l'escalier", runBlocking { ContentRepository.fetchClip(remoteId) }!!.caption)

        val session = Session.launch(null)
        for (step in listOf("wait 1500", "tap tab.home", "wait 1000")) session.run(step)
        assertTrue(session.texts().toString(), "@Iris" in session.texts())
        session.run("tap @Iris")  // the clip's card in the Flex row
        session.run("wait 1000")
        assertTrue(session.texts().toString(), "L'ombre monte l'escalier" in session.texts())
        session.run("tap clip.heart")
        session.run("wait 1500")
        assertEquals(1, runBlocking { ContentRepository.fetchClip(remoteId) }!!.likes)
        assertEquals(1, LibraryStore.clipLibrary().clips.single { it.remoteId == remoteId }.likes)
    }
}
