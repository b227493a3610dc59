/*
 * Checks that starting a session pulls into the library store's community data a public clip that
 * another account published. The test activates the store, registers a second account, publishes a
 * clip with that account's session and confirms the store lacks it. It then launches a session and
 * asserts that the clip appears with the published remote id.
 */
package app.sync

import app.api.ApiClient2
import app.api.ContentRepository
import app.modul0.lib.Clip
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start's store refresh (StoreRefresher through the first commit's StoreRefreshCoroutine): a clip published on another device is read at the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StoreRefreshTest {
    @Test
    fun theStartReadsTheClipsPublishedElsewhere() {
        LibraryStore.appContext = RuntimeEnvironment.getApplication()
        LibraryStore.activate()
        // The nanosecond suffix gives each run a new login.
        val other = runBlocking { ApiClient2.auth.register("Noé", "noe.${System.nanoTime()}@cine.fr", "bobine") }
        val published = runBlocking {
            ContentRepository.createClip(mapOf("profile" to "noe-profile", "token" to other.session, "item" to "nosferatu",
                "module" to "muets", "title" to "Nosferatu", "start" to 12.0, "duration" to 8.0, "caption" to "Publié ailleurs",
                "visibility" to "public"))
        }!!
        // Checking first proves the clip comes from the start's refresh rather than already being
        // in the store.
        assertTrue(LibraryStore.communityData.clips.none { (it as Clip).caption == "Publié ailleurs" })
        val session = Session.launch(null)
        session.expect {
            // The clips' text is the failure message, so a failed match shows what the store held.
            assertTrue(LibraryStore.communityData.clips.toString(),
                LibraryStore.communityData.clips.any { (it as Clip).caption == "Publié ailleurs" && it.remoteId == published.id })
        }
    }
}
