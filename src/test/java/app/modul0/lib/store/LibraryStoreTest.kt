package app.modul0.lib.store

import android.app.Application
import app.modul0.lib.MediaItem
import app.modul0.lib.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A title in "Ma liste", a new profile and a changed setting survive a restart (a fresh read of the stored state). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryStoreTest {
    @Test
    fun myListProfileAndSettingSurviveARestart() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Camille", null, null, null)

        val item = MediaItem.`$serializer`.INSTANCE.let {
            kotlinx.serialization.json.Json { ignoreUnknownKeys = true }.decodeFromString(
                @Suppress("UNCHECKED_CAST") (it as kotlinx.serialization.KSerializer<MediaItem>),
                """{"id":"nosferatu-1922","moduleID":"org.archive.publicdomain","title":"Nosferatu","kind":"film","genres":["Horreur"]}""")
        }
        LibraryStore.addToWatchlist(item)
        assertNotNull(LibraryStore.addProfile("Léo", null))
        LibraryStore.updatePreferences { Preferences(true, false, "fr", "en", null) }

        // Restart: the in-memory state is read again from the "modul0" preferences and filesDir/FilmSpine.
        LibraryStore.accountState.value = emptyList()
        LibraryStore.activate()

        assertTrue(LibraryStore.isSaved(item))
        assertEquals("Nosferatu", LibraryStore.getWatchlist().single().title)
        assertTrue(LibraryStore.getProfiles().any { it.name == "Léo" })
        assertEquals("en", LibraryStore.getPreferences().subtitleLanguage)
        assertTrue(LibraryStore.getPreferences().filmTokStartsMuted)

        // Accounts that no longer read are kept aside, not lost at the next write.
        val accounts = java.io.File(RuntimeEnvironment.getApplication().filesDir, "FilmSpine/accounts.json")
        val stored = accounts.readText().replace("\"Camille\"", "[7]")
        accounts.writeText(stored)
        LibraryStore.activate()
        LibraryStore.register("Zoé", null, null, null)
        assertEquals(stored, java.io.File(accounts.parent, "accounts.json.bad").readText())
    }

    /** Job 27: the player's position save; a title watched to its end is marked finished and leaves "Ma liste". */
    @Test
    fun aFinishedTitleLeavesMyList() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        LibraryStore.register("Camille", null, null, null)
        val item = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }.decodeFromString(
            @Suppress("UNCHECKED_CAST") (MediaItem.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<MediaItem>),
            """{"id":"metropolis-1927","moduleID":"org.archive.publicdomain","title":"Metropolis","kind":"film"}""")
        LibraryStore.addToWatchlist(item)

        LibraryStore.saveProgress(item, null, 600.0, 6000.0)
        assertTrue(LibraryStore.isSaved(item))
        assertEquals(600.0, LibraryStore.getProgressMap().getValue(item.id).position, 0.0)

        LibraryStore.saveProgress(item, null, 5800.0, 6000.0) // past 95 %: finished
        assertTrue(LibraryStore.getProgressMap().getValue(item.id).completed)
        assertTrue(!LibraryStore.isSaved(item))
    }
}
