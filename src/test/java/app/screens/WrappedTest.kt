package app.screens

import app.api.ApiClient2
import app.modul0.player.ClockAudioTrack
import app.modul0.player.PlayerHolder
import app.modul0.player.TestMedia
import app.modul0.start.Session
import app.sync.PlaybackController
import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 70 (the year recap): what the player reported makes the recap the start loads, and its share link, against the back end (stubs/hosts). */
@RunWith(RobolectricTestRunner::class)
class WrappedTest {
    @Test
    @Config(shadows = [ClockAudioTrack::class]) // the film's sound at the clock's pace, as the player's ticks count it
    fun job70_theRecapAddsUpTheMinutesReportedAndItsShareIsMadeOnce() = runBlocking {
        Session.signIn("Léa")
        // As PlaybackProgressJob reports them: the seconds played since the last report, per video.
        ApiClient2.reportPlayback(61.0, "v-ecume", "1080p")
        ApiClient2.reportPlayback(1200.0, "v-phare", "4K")
        ApiClient2.reportPlayback(60.0, "v-ecume", "1080p")
        WrappedStatusRepository.statusState.value = null
        val session = Session.launch(null).apply { run("wait 1500") }   // the start fetches the status (RootShell, with the session)
        session.expect { assertEquals(listOf("22", "2", "v-phare"), listOf("minutes", "films", "topVideo").map { WrappedStatusRepository.statusState.value!![it]!!.jsonPrimitive.content }) }
        val status = WrappedStatusRepository.statusState.value!!
        // Shared twice for the status' year (as SeanceFetcher does for the story sticker: StoryPublishTest): one link, made once.
        val year = status["year"]!!.jsonPrimitive.int
        val links = List(2) { WrappedStatusRepository.fetchShareLink(year)["id"]!!.jsonPrimitive.content }
        assertEquals(links[0], links[1])
        // The player's PlaybackProgressJob counts the seconds a film of the back end's (/v1/media/<id>.mp4) plays, for those reports.
        val film = File(RuntimeEnvironment.getApplication().cacheDir, "v1/media/vecume.mp4").apply { parentFile!!.mkdirs(); TestMedia.wav(20).copyTo(this, true) }
        PlaybackController.openMedia(TestMedia.film("ecume", "Écume", 20, url = Uri.fromFile(film)), null, null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.isPlaying() == true && PlayerHolder.getPlayer()!!.playedSeconds > 0.0 }
        assertTrue(PlayerHolder.getPlayer()!!.playedSeconds > 0.0)
    }
}
