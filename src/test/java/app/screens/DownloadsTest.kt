package app.screens

import app.mascot.MediaDownloadAction
import app.modul0.lib.DownloadStore
import app.catalog.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.modul0.player.PlayerAction
import app.modul0.player.PlayerHolder
import app.sync.PlaybackController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File

/**
 * Job 32 (offline downloads): a film's page (its « Télécharger ») writes the archive.org file served by stubs/hosts
 * and lists it under « Mes téléchargements » (the home header's download icon, or Paramètres › « Téléchargements »,
 * where its toggles are kept); a second download of it starts nothing; a tap on the listed film plays its file, and
 * « Supprimer » deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DownloadsTest {
    @Test
    fun job32_aDownloadedFilmIsListedOncePlaysOfflineAndIsDeleted() {
        Session.signIn("Ada")
        val film = MediaItem(id = "ia-nosferatu_1922", title = "Nosferatu", videoURL = "https://archive.org/download/nosferatu_1922/nosferatu_512kb.mp4")
        LibraryStore.addToWatchlist(film)
        val owner = LibraryStore.activeProfileId()!!
        val session = Session.launch(null)
        session.run("wait 500")
        PlaybackController.showMedia(film) // its page (a title tapped)
        session.expect { assertTrue(session.texts().toString(), "Télécharger" in session.texts()) }
        session.run("top Télécharger")

        lateinit var file: File
        session.expect {
            val records = DownloadStore.recordsForOwner(owner)
            assertEquals(1, records.size)
            file = File(DownloadStore.getDirectory(), (records[0] as app.modul0.lib.DownloadRecord).fileName)
            assertTrue(file.exists() && file.length() > 600 * 1024)
            assertTrue(session.texts().toString(), "Téléchargé" in session.texts())
        }
        MediaDownloadAction(owner, null, film, null, false).invoke() // already downloaded: found, not fetched again
        assertTrue(DownloadStore.mutex.isEmpty())
        session.run("wait 1000")
        assertEquals(1, DownloadStore.recordsForOwner(owner).size)
        session.run("back")

        session.expect { tapDescribed(session, "Téléchargements") } // the home header's download icon (a label, no text)
        session.expect {
            val texts = session.texts()
            assertTrue(texts.toString(), "Mes téléchargements".uppercase() in texts.map { it.uppercase() } && "Nosferatu" in texts)
        }
        session.run("top Nosferatu") // plays the downloaded file, not archive.org's
        for (i in 0 until 50) if (PlayerHolder.getPlayer()?.getSourceUrl() == null) session.run("wait 100")
        assertEquals(file.toURI().toString(), PlayerHolder.getPlayer()?.getSourceUrl())
        PlayerAction(PlayerHolder.getPlayer()!!, 6).invoke() // « Fermer »
        session.run("wait 500")
        session.expect { tapDescribed(session, "Supprimer") }
        session.run("wait 500")
        session.expect { assertTrue(DownloadStore.recordsForOwner(owner).isEmpty() && !file.exists()) }

        // The same page from Paramètres (SettingsRows 6), whose « Qualité supérieure » is kept in the profile's settings.
        session.openSettings("Téléchargements", "Qualité supérieure")
        session.expect { assertTrue(LibraryStore.current().downloadSettings.highQuality) }
    }

    // A title of an Internet Archive module has its details page as video URL: « Télécharger » writes the file that page lists.
    @Test
    fun job32_anArchiveTitleDownloadsItsVideoFileNotItsPage() {
        Session.signIn("Bea")
        val film = MediaItem(id = "ia-metropolis_1927", title = "Metropolis", videoURL = "https://archive.org/details/metropolis_1927")
        LibraryStore.addToWatchlist(film)
        val owner = LibraryStore.activeProfileId()!!
        val session = Session.launch(null)
        session.run("wait 500")
        PlaybackController.showMedia(film)
        session.run("wait 500")
        session.run("top Télécharger")
        for (i in 0 until 40) if (DownloadStore.recordsForOwner(owner).isEmpty()) session.run("wait 250")
        val record = DownloadStore.recordsForOwner(owner).single() as app.modul0.lib.DownloadRecord
        assertTrue(File(DownloadStore.getDirectory(), record.fileName).length() > 600 * 1024)
    }

    /** Taps the node labelled [label] (a content description: an icon button), as a person taps the icon. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun tapDescribed(session: Session, label: String) {
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val node = roots(session.activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
