package app.screens

import app.api.ApiClient2
import app.mascot.MediaDownloadAction
import app.modul0.lib.DownloadStore
import app.catalog.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
 * Job 32 (offline downloads): a film's download (the title's download action; the title page that holds its button
 * is in no file) writes the archive.org file served by stubs/hosts and lists it under « Mes téléchargements »
 * (the home header's download icon, or Paramètres › « Téléchargements », where its toggles are kept); a second tap on the
 * downloaded film starts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DownloadsTest {
    @Test
    fun job32_aDownloadedFilmIsListedOnceWithItsSize() {
        runBlocking {
            LibraryStore.appContext = RuntimeEnvironment.getApplication()
            LibraryStore.activate()
            LibraryStore.restoreSession(ApiClient2.auth.register("Ada", "ada.${System.nanoTime()}@cine.fr", "bobine-16mm"))
        }
        val film = MediaItem(id = "ia-nosferatu_1922", title = "Nosferatu", videoURL = "https://archive.org/download/nosferatu_1922/nosferatu_512kb.mp4")
        LibraryStore.addToWatchlist(film)
        val owner = LibraryStore.activeProfileId()!!
        val session = Session.launch(null)
        session.run("wait 500")
        MediaDownloadAction(owner, null, film, null, false).invoke()
        session.run("wait 2000")

        val records = DownloadStore.recordsForOwner(owner)
        assertEquals(1, records.size)
        val file = File(DownloadStore.getDirectory(), (records[0] as app.modul0.lib.DownloadRecord).fileName)
        assertTrue(file.exists() && file.length() > 600 * 1024)
        MediaDownloadAction(owner, null, film, null, false).invoke() // already downloaded: found, not fetched again
        assertTrue(DownloadStore.mutex.isEmpty())
        session.run("wait 1000")
        assertEquals(1, DownloadStore.recordsForOwner(owner).size)

        tapDescribed(session, "Téléchargements") // the home header's download icon (a label, no text)
        session.run("wait 500")
        val texts = session.texts()
        assertTrue(texts.toString(), "Mes téléchargements".uppercase() in texts.map { it.uppercase() } && "Nosferatu" in texts)

        // The same page from Paramètres (SettingsRows 6), whose « Qualité supérieure » is kept in the profile's settings.
        session.run("tap tab.profile")
        session.run("wait 1500")
        session.run("tap profile.settings")
        session.run("tap Téléchargements")
        session.run("tap Qualité supérieure")
        assertTrue(LibraryStore.current().downloadSettings.highQuality)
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
