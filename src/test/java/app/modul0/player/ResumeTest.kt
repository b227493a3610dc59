package app.modul0.player

import android.net.Uri
import app.api.ApiClient2
import app.api.TextValue
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 27: a film watched in part and closed keeps its position; its page's « Reprendre » plays it on from there, and
 * the home shows it in « Reprendre avec <name> » (the hero shows the other, more popular film: a row leaves out the hero).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ResumeTest {
    @Test
    fun aFilmLeftHalfwayKeepsItsPositionAndResumesThere() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        val module = LibraryStore.installModule(ModuleInstance(
            "local-faust", "json", "Muets", "Des films muets", "film", 2, null,
            mapOf("url" to TextValue("https://exemple.com/muets.json")), 0.0, null, null, null, null, null, null, null, null, null, null,
            LibraryStore.getCurrentProfileId(), null, null, "public", "local", null, null))
        val films = ApiClient2.parseMediaList("""[{"id": "faust", "title": "Faust", "kind": "film", "durationMinutes": 10,
            "genres": ["Drame"], "popularity": 0.1, "videoURL": "${Uri.fromFile(TestMedia.wav(600))}"},
            {"id": "metropolis", "title": "Metropolis", "kind": "film", "durationMinutes": 10, "genres": ["Drame"],
            "popularity": 0.9, "videoURL": "${Uri.fromFile(TestMedia.wav(600))}"}]""", module.id, true)
        val film = films[0]
        LibraryStore.setModuleItems(module.id, films)
        val session = Session.launch(null)
        session.expect { assertTrue(session.texts().none { it.startsWith("Reprendre avec", ignoreCase = true) }) }
        PlaybackController.openMedia(film, null, null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.mediaItem?.id == "faust" && PlayerHolder.getPlayer()!!.isPlaying() && PlayerHolder.getPlayer()!!.getDuration() > 0 }
        PlayerHolder.getPlayer()!!.exoPlayer.pause()
        PlayerHolder.getPlayer()!!.seekTo(240.0)
        PlayerAction(PlayerHolder.getPlayer()!!, 6).invoke() // « Fermer »
        session.expect {
            val saved = LibraryStore.getLatestProgress(film)
            assertTrue(saved.toString(), saved!!.position >= 240.0 && !saved.completed)
        }
        val saved = LibraryStore.getLatestProgress(film)!!
        session.run("tap tab.home") // back to the home: « Reprendre avec Yanis » holds the film
        session.expect { assertTrue(session.texts().toString(), session.texts().contains("REPRENDRE AVEC YANIS")) }
        PlaybackController.showMedia(film) // its page offers « Reprendre »
        session.run("wait 500")
        session.run("top Reprendre") // the page's button, over the home's row
        // Where the player was sent (ExoPlayer reports a seek's target at once; the session publishes its position only
        // once buffering ends, which a busy machine can hold up).
        TestMedia.until(session) { (PlayerHolder.getPlayer()?.exoPlayer?.currentPosition ?: 0L) > 0L }
        val p = PlayerHolder.getPlayer()!!
        assertEquals("faust", p.mediaItem.id)
        assertTrue(p.exoPlayer.currentPosition.toString(), p.exoPlayer.currentPosition / 1000.0 >= saved.position - 1.0)
    }

    /** An episode played to its end is saved as finished: tapped again on its title page, it plays from the start, not from its end. */
    @Test
    @Config(shadows = [ClockAudioTrack::class]) // at the clock's pace: Robolectric's own plays it out before the player's first tick reads its duration
    fun anEpisodePlayedToItsEndStartsAgainFromTheStart() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        val session = Session.launch(null)
        val series = ApiClient2.parseMediaList("""[{"id": "sitcom", "title": "Sitcom", "kind": "series", "genres": ["Comédie"], "episodes": [
            {"id": "e1", "season": 1, "number": 1, "title": "Pilote", "videoURL": "${Uri.fromFile(TestMedia.wav(8))}"}]}]""", "module-absent", true).single()
        val episode = series.episodes.single()
        PlaybackController.openMedia(series, episode, null)
        TestMedia.until(session, 20) { PlayerHolder.getPlayer()?.let { it.mediaItem.id == "sitcom" && it.playbackEnded.value } == true }
        session.expect { assertTrue(LibraryStore.getProgressRecord(episode, series)!!.completed) }
        val ended = PlayerHolder.getPlayer()!!
        PlayerAction(ended, 6).invoke() // « Fermer »
        PlaybackController.showMedia(series)
        session.run("wait 500")
        session.run("top S1 E1 · Pilote")
        TestMedia.until(session) { PlayerHolder.getPlayer().let { it != null && it !== ended } }
        assertEquals(null, PlayerHolder.getPlayer()!!.getStartPosition(episode)) // from the start, not from its end
    }
}
