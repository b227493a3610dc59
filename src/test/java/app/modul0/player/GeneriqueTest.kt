/*
 * Drives the app through a Session under Robolectric: each test opens a film with
 * PlaybackController, polls with TestMedia.until until the player held by PlayerHolder reaches the
 * wanted state, then checks screen texts and player state inside session.expect. The first test
 * checks the générique after the end; the second checks that back clears it.
 */
package app.modul0.player

import app.modul0.start.Session
import app.sync.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 30: when a film ends, Zéro's générique (POST /v1/generique, stubs/hosts) shows its line about the film; « later » closes it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class GeneriqueTest {
    @Test
    fun theEndOfAFilmBringsZerosLine() {
        val session = Session.launch(null)
        PlaybackController.openMedia(TestMedia.film("kid", "Le Kid", 3, "Comédie"), null, null)
        // Polls in 100 ms steps for at most 10 s; the safe calls keep the condition false until a
        // player exists.
        TestMedia.until(session) { PlayerHolder.getPlayer()?.playbackEnded?.value == true }
        val player = PlayerHolder.getPlayer()!!
        session.expect {
            assertTrue(player.playbackEnded.value)
            assertTrue(session.texts().toString(), "« Le Kid » : j'ai ri du début à la fin." in session.texts())
            assertTrue("Tu es le premier à le finir ici." in session.texts())
            assertEquals("happy", player.genericVisit.value!!.zero)
        }
    }

    /** Back closes the générique, which no longer stays over the tabs. */
    @Test
    fun job30_backClosesTheGenerique() {
        val session = Session.launch(null)
        PlaybackController.openMedia(TestMedia.film("lumiere", "L'Arroseur", 2, "Comédie"), null, null)
        // Back is pressed only once a visit exists, so the later null check shows that back closed
        // it and not that it never came.
        TestMedia.until(session) { PlayerHolder.getPlayer()?.genericVisit?.value != null }
        session.run("wait 500")
        session.run("back")
        session.expect {
            assertNull(PlayerHolder.getPlayer()!!.genericVisit.value)
            // The message lists every screen text, so a failure shows what was on screen.
            assertTrue(session.texts().toString(), "Ça t'a plu ?" !in session.texts())
        }
    }
}
