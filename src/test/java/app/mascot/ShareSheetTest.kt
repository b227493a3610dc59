package app.mascot

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 52 (share sheet), from the start: an école's owner makes an invitation link (MODULES › the école › Équipe ›
 * « Code, lien ou domaine » › « Par lien » › « Créer un lien ») and shares it (« Partager »: InviteStoryScreen 0's
 * BoundAction 16 sets the share request): the sheet shows the école, its link and the tiles; « QR code » shows the
 * code page, back returns to the tiles; « COPIER LE LIEN » puts the link on the clipboard and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ShareSheetTest {
    @Test
    fun job52_anEcoleInvitationLinkIsSharedThroughTheSheetItsQrPageAndCopied() {
        val app = RuntimeEnvironment.getApplication()
        val session = sheet()
        lateinit var link: String
        session.expect {
            link = session.texts().single { it.startsWith("https://app.example/rejoindre/") }
            val sheet = session.texts()
            for (text in listOf("PARTAGER", "ÉCOLE LUMIÈRE", link.removePrefix("https://"), "QR code", "Messages", "E-mail", "Plus", "COPIER LE LIEN"))
                assertTrue("$text in $sheet", text in sheet)
        }
        session.run("tap QR code")
        session.expect { assertTrue("Fais scanner ce code pour ouvrir le lien." in session.texts()) }
        session.run("back")
        session.expect {
            val tiles = session.texts()
            assertTrue("QR code" in tiles)
            assertFalse("Fais scanner ce code pour ouvrir le lien." in tiles)
        }
        session.run("tap COPIER LE LIEN")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        session.expect {
            assertTrue(clipboard.primaryClip!!.getItemAt(0).text.toString().contains(link))
            assertNull(ShareTargets.selectedTarget.value)
            assertEquals(0, session.texts().count { it == "PARTAGER" || it == "COPIER LE LIEN" })
        }
    }

    /** The destinations sit side by side, each label on a line or two (not a letter per line in a sliver of the row). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured with its font
    fun job52_eachDestinationsLabelIsWiderThanTall() {
        val names = listOf("QR code", "Messages", "E-mail", "Plus")
        val session = sheet()
        session.expect {
            val labels = session.nodes(merged = false).filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in names } }
            assertTrue(labels.size >= names.size)
            for (label in labels) assertTrue("${label.config[SemanticsProperties.Text]}: ${label.size}", label.size.height <= label.size.width)
        }
        for (step in listOf("tap COPIER LE LIEN", "wait 1000")) session.run(step)  // the sheet (the process's) closed before the next test
        session.expect { assertNull(ShareTargets.selectedTarget.value) }
    }

    /** An école's owner opens the sheet of its invitation link (MODULES › the école › Équipe › … › « Partager »). */
    private fun sheet(): Session {
        runBlocking {
            Session.signIn("Mme Roux")
            ApiClient2.FOUR.createEcole("École Lumière", "ecole", "Lyon", emptyMap<String, Any?>(), "", false)
        }
        val session = Session.launch(null)
        for (step in listOf("wait 800", "tap tab.modules", "wait 500", "tap École Lumière", "wait 1500", "tap Équipe", "wait 800",
            "tap Code, lien ou domaine", "wait 800", "tap Par lien", "tap Créer un lien", "wait 800", "tap Partager", "wait 800"))
            session.run(step)
        return session
    }
}
