/*
 * Two checks on DownloadStore. Records of the same film held by two owners are found and removed
 * per owner. A download that the stub host answers with 404 leaves an error message, but no record
 * and no .part file. Each case sets DownloadStore's records value directly before it starts.
 */
package app.modul0.lib

import app.api.downloadEpisode
import app.catalog.MediaItem
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Job 32's rules: records are keyed by resolveId (a film by its id) and owner; a failed download leaves no record nor part file. */
@RunWith(RobolectricTestRunner::class)
class DownloadRulesTest {
    /**
     * Puts the id in both the id and mediaID positions, with owner "p1".
     */
    private fun film(id: String, title: String) = DownloadRecord(id, "p1", id, null, title, "Film", "$id.mp4", 10.0, 1.0)

    @Test
    fun aFilmIsFoundByItsIdAndRemovingItKeepsTheOtherFilms() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        // The third record shares id ia-a with the first but belongs to p2, so lookups and removal
        // must tell owners apart.
        DownloadStore.records.value = listOf(film("ia-a", "Aurore"), film("ia-b", "Brumes"), film("ia-a", "Aurore").let {
            DownloadRecord(it.id, "p2", it.mediaID, null, it.title, it.subtitle, it.fileName, 10.0, 1.0)
        })
        val aurore = MediaItem(id = "ia-a", title = "Aurore")
        assertNotNull(DownloadStore.findRecord(aurore, null, "p1"))
        assertNull(DownloadStore.findRecord(MediaItem(id = "ia-c", title = "Cendres"), null, "p1"))

        // Removing p1's Aurore leaves p2's copy, so p1 keeps only Brumes and p2 keeps one record.
        DownloadStore.remove(DownloadStore.findRecord(aurore, null, "p1")!!)
        assertEquals(listOf("Brumes"), DownloadStore.recordsForOwner("p1").map { (it as DownloadRecord).title })
        assertEquals(1, DownloadStore.recordsForOwner("p2").size)
    }

    @Test
    fun aFileTheArchiveDoesNotListFailsWithoutARecord() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        // The stub hosts server answers the archive URL, and absent.mp4 is expected to get a 404.
        app.modul0.stubs.hosts.HostsServer.start()
        DownloadStore.records.value = emptyList<DownloadRecord>()
        val item = MediaItem(id = "ia-x", title = "Inconnu", videoURL = "https://archive.org/download/nosferatu_1922/absent.mp4")
        runBlocking { downloadEpisode("ia-x", item, "p1", null, "ia-x-abc.mp4", item.videoURL) }
        assertEquals("Échec du téléchargement de « Inconnu » : erreur 404", DownloadStore.pendingRecords.value)
        assertEquals(0, DownloadStore.recordsForOwner("p1").size)
        assertFalse(File(DownloadStore.getDirectory(), "ia-x-abc.mp4.part").exists())
    }
}
