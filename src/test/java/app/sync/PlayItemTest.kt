package app.sync

import android.os.Looper
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 24 (start playback): a title of archive.org from no module of the profile is fetched from the archive
 * (stubs/hosts) before it plays; one with no video the app reads shows the archive's refusal instead.
 */
@RunWith(RobolectricTestRunner::class)
class PlayItemTest {
    private fun film(id: String, title: String) = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id": "ia-$id", "moduleID": "ia.muet", "title": "$title", "kind": "film", "videoURL": "https://archive.org/details/$id"}""")

    /** Plays [item] as a tap on it does, and waits for its fetch to end. */
    private fun play(item: MediaItem) {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        PlaybackController.setCurrentMedia(null) // the controller is one for the process
        PlaybackController.setSearchQuery(null)
        PlaybackController.playItem(PlaybackController.INSTANCE, item)
        val end = System.currentTimeMillis() + 10_000
        while (PlaybackController.pendingItemId.value != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(PlaybackController.pendingItemId.value)
    }

    @Test
    fun anArchiveFilmIsFetchedThenMadeCurrent() {
        play(film("nosferatu_1922", "Nosferatu"))
        val current = PlaybackController.getCurrentMedia()!!
        assertEquals("ia-nosferatu_1922" to "https://archive.org/download/nosferatu_1922/nosferatu.ia.mp4", current.id to current.videoURL)
    }

    @Test
    fun anArchiveItemWithNoVideoShowsTheRefusal() {
        play(film("caligari_1920", "Le Cabinet du docteur Caligari"))
        assertNull(PlaybackController.getCurrentMedia())
        assertEquals("Aucune vidéo lisible dans cet élément d'archive.org.", PlaybackController.searchQuery.value)
    }
}
