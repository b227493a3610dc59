package app.mascot

import app.modul0.start.Session
import app.screens.ProfileShareAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 52 (share sheet): a profile share (ProfileShareAction 0) opens the sheet over the shell with the
 * profile, its link and the tiles; « QR code » shows the code page, back returns to the tiles, back
 * again closes the sheet and clears the request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ShareSheetTest {
    @Test
    fun job52_aShareOpensTheSheetItsQrPageAndBackClosesIt() {
        val session = Session.launch(null)
        session.run("wait 1000")
        @Suppress("UNCHECKED_CAST")
        (ProfileShareAction(0, "nina", "https://profilo.example/p/nina") as () -> Unit)()
        session.run("wait 500")
        val sheet = session.texts()
        for (text in listOf("PARTAGER", "@NINA", "profilo.example/p/nina", "QR code", "Messages", "E-mail", "Plus", "COPIER LE LIEN"))
            assertTrue("$text in $sheet", text in sheet)
        session.run("tap QR code")
        session.run("wait 500")
        assertTrue("Fais scanner ce code pour ouvrir le lien." in session.texts())
        session.run("back")
        session.run("wait 500")
        val tiles = session.texts()
        assertTrue("QR code" in tiles)
        assertFalse("Fais scanner ce code pour ouvrir le lien." in tiles)
        session.run("back")
        session.run("wait 1000")
        assertNull(ShareTargets.selectedTarget.value)
        assertEquals(0, session.texts().count { it == "PARTAGER" || it == "COPIER LE LIEN" })
    }
}
