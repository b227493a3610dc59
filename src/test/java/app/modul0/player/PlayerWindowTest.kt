package app.modul0.player

import app.modul0.start.Session
import app.sync.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 26: a title opened plays in the full player over the shell; back reduces it to the mini panel, a tap on the panel opens it again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PlayerWindowTest {
    @Test
    fun aTitlePlaysFullScreenThenInTheMiniPanel() {
        val session = Session.launch(null)
        PlaybackController.openMedia(TestMedia.film("aurore", "L'Aurore", 600), null, null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.isPlaying() == true }
        val player = PlayerHolder.getPlayer()!!
        assertEquals("aurore", player.mediaItem.id)
        assertTrue(player.isPlaying())
        assertEquals(false, PlaybackController.isPlayerExpanded()) // full screen
        assertTrue(session.texts().toString(), "L'Aurore" in session.texts())

        session.run("back")
        session.run("wait 500")
        assertEquals(true, PlaybackController.isPlayerExpanded()) // the mini panel
        assertTrue(player === PlayerHolder.getPlayer() && player.isPlaying())

        session.run("tap L'Aurore")
        assertEquals(false, PlaybackController.isPlayerExpanded())
    }
}
