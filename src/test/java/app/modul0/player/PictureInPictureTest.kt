package app.modul0.player

import android.content.res.Configuration
import app.modul0.MainActivity
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.sync.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 4: leaving the app while a title plays asks Android for a picture-in-picture window (auto-enter); in it the video
 * plays on alone (no controls); the window closed with the app in the background pauses it and saves where it stopped.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PictureInPictureTest {
    @Test
    fun theVideoPlaysOnInAPipWindowThenPausesWhenItCloses() {
        Session.signIn("Yanis")  // a profile keeps the position, whatever the test before left
        val session = Session.launch(null)
        val film = TestMedia.film("aurore", "L'Aurore", 1800)
        PlaybackController.openMedia(film, null, null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.isPlaying() == true }
        val player = PlayerHolder.getPlayer()!!
        assertTrue(player.isPlaying())

        session.run("leave")
        assertTrue(MainActivity.buildPipParams().isAutoEnterEnabled) // Android takes the playing app into a PiP window
        val activity = session.activity as MainActivity
        activity.onPictureInPictureModeChanged(true, Configuration(activity.resources.configuration))
        session.expect {
            assertFalse(session.texts().toString(), "L'Aurore" in session.texts()) // the video alone
            assertTrue(player === PlayerHolder.getPlayer() && player.exoPlayer.playWhenReady)
        }

        activity.onPictureInPictureModeChanged(false, Configuration(activity.resources.configuration)) // closed, not expanded
        TestMedia.until(session) { !player.exoPlayer.playWhenReady } // past the 1 s MainActivity waits (the clock moves slower than the wall)
        assertFalse(player.exoPlayer.playWhenReady)
        session.expect {
            val saved = LibraryStore.progressFor(film)
            assertTrue(saved != null && saved.position > 0.0)
            assertEquals(player.getDuration(), saved!!.duration, 0.5)
        }
    }
}
