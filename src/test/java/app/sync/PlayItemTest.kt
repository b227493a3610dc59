package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.player.PlayerHolder
import app.modul0.start.Session
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 24 (start playback): a title of archive.org from no module of the profile is fetched from the archive
 * (stubs/hosts) and its page opens, whose « Regarder » plays the archive's file; one with no video the app reads
 * shows the archive's refusal instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PlayItemTest {
    private fun film(id: String, title: String) = Json { ignoreUnknownKeys = true }.decodeFromString(
        @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as KSerializer<MediaItem>),
        """{"id": "ia-$id", "moduleID": "ia.muet", "title": "$title", "kind": "film", "videoURL": "https://archive.org/details/$id"}""")

    /** Plays [item] as a tap on it does (the app started), and waits for its fetch to end. */
    private fun play(item: MediaItem): Session {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Yanis", null, null, null)
        LibraryStore.moduleItemsState.value = emptyMap()  // from no module: none an earlier test loaded in this process
        val session = Session.launch(null)
        PlaybackController.setSearchQuery(null)
        PlaybackController.playItem(PlaybackController.INSTANCE, item)
        for (i in 0 until 100) if (PlaybackController.pendingItemId.value != null) session.run("wait 100")
        assertNull(PlaybackController.pendingItemId.value)
        return session
    }

    @Test
    fun anArchiveFilmIsFetchedThenMadeCurrent() {
        val session = play(film("nosferatu_1922", "Nosferatu"))
        val current = PlaybackController.getCurrentMedia()!!
        assertEquals("ia-nosferatu_1922" to "https://archive.org/download/nosferatu_1922/nosferatu.ia.mp4", current.id to current.videoURL)
        session.run("wait 500")
        session.run("top Regarder") // its page's play
        for (i in 0 until 50) if (PlayerHolder.getPlayer()?.getSourceUrl() == null) session.run("wait 100")
        // the item it plays: the stand-in's files are no video, so the player soon moves on to the item's other files
        assertEquals(current.id to current.videoURL, PlayerHolder.getPlayer()?.let { it.mediaItem.id to it.mediaItem.videoURL })
    }

    @Test
    fun anArchiveItemWithNoVideoShowsTheRefusal() {
        play(film("caligari_1920", "Le Cabinet du docteur Caligari"))
        assertNull(PlaybackController.getCurrentMedia())
        assertEquals("Aucune vidéo lisible dans cet élément d'archive.org.", PlaybackController.searchQuery.value)
        PlaybackController.setSearchQuery(null)
    }
}
