package app.modul0.player

import android.net.Uri
import app.modul0.lib.MediaItem
import app.modul0.start.Session
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import app.sync.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 26 (and 28, the languages panel): a title opened plays in the full player over the shell; back reduces it to the mini panel, a tap on the panel opens it again. */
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

    /** Job 28: the full player's « Langues » opens the languages panel (the title's audio); a pick closes it and plays on. */
    @Test
    fun theLanguagesPanelListsTheAudioAndAPickPlaysOn() {
        val session = Session.launch(null)
        val film = Json { ignoreUnknownKeys = true }.decodeFromString(
            @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
            """{"id": "metropolis", "moduleID": "local", "title": "Metropolis", "kind": "film", "audioLanguages": ["de"],
            "videoURL": "${Uri.fromFile(TestMedia.wav(600))}"}""")
        PlaybackController.openMedia(film, null, null)
        TestMedia.until(session) { PlayerHolder.getPlayer()?.isPlaying() == true }
        val player = PlayerHolder.getPlayer()!!
        session.run("tap Langues")
        assertTrue(session.shows("player.panel"))
        assertFalse(player.exoPlayer.playWhenReady) // paused under the panel
        assertTrue(session.texts().toString(), "Allemand" in session.texts())
        session.run("tap Allemand")
        assertFalse(session.shows("player.panel"))
        assertTrue(player.exoPlayer.playWhenReady)
    }
}
