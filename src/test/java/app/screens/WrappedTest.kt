package app.screens

import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 70 (the year recap): what the player reported makes the recap the start loads, and its share link, against the back end (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
class WrappedTest {
    @Test
    fun job70_theRecapAddsUpTheMinutesReportedAndItsShareIsMadeOnce() = runBlocking {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.restoreSession(ApiClient2.auth.register("Léa", "lea.${System.nanoTime()}@cine.fr", "bobine"))
        // As PlaybackProgressJob reports them: the seconds played since the last report, per video.
        ApiClient2.reportPlayback(61.0, "v-ecume", "1080p")
        ApiClient2.reportPlayback(1200.0, "v-phare", "4K")
        ApiClient2.reportPlayback(60.0, "v-ecume", "1080p")
        WrappedStatusRepository.statusState.value = null
        Session.launch(null).run("wait 1500")   // the start fetches the status (RootShell, with the session)
        val status = WrappedStatusRepository.statusState.value!!
        assertEquals(listOf("22", "2", "v-phare"), listOf("minutes", "films", "topVideo").map { status[it]!!.jsonPrimitive.content })
        // Shared twice for the status' year (as SeanceFetcher does for the story sticker: StoryPublishTest): one link, made once.
        val year = status["year"]!!.jsonPrimitive.int
        val links = List(2) { WrappedStatusRepository.fetchShareLink(year)["id"]!!.jsonPrimitive.content }
        assertEquals(links[0], links[1])
    }
}
