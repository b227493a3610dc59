/*
 * Checks two reporting paths against the hosts stub's back office. The first is a problem sent
 * from the settings, whose last stored report must name the app, the bug reason and the current
 * profile. The second is per-server play results recorded in SourceCache, counted as ok and fail,
 * then read back through fetchSources after the local cache is emptied. That test polls, since the
 * reports are sent in the background.
 */
package app.api

import android.os.Looper
import app.modul0.lib.store.LibraryStore
import app.modul0.start.Session
import app.modul0.stubs.hosts.HostsServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 83: a problem reported from the settings reaches the moderators; a source's report (what plays found about a module's servers) is read back on another device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SourceReportTest {
    @Test
    fun job83_aProblemReportedFromTheSettingsReachesTheModerators() {
        Session.signIn("Camille")
        val session = Session.launch(null)
        session.openSettings("Signaler un problème", "Quelque chose ne marche pas")
        session.expect {
            val report = HostsServer.start().ads().reports().last()
            // The profile id is read from LibraryStore when the check runs; the !! fails the test
            // if no profile is current.
            assertEquals(listOf("app", "bug", LibraryStore.getCurrentProfile()!!.id), listOf("item", "reason", "profile").map { report.optString(it) })
        }
    }

    @Test
    fun reportedPlaysAreCountedPerServerForEveryDevice() = runBlocking {
        // Arguments five to seven are the success flag, the ms value and the languages: Serveur 1
        // gets one failure (0 to 1), and Serveur 2 gets two successes (2 to 0).
        SourceCache.recordReport("kid", null, "mod.a", "Serveur 1", false, null, emptyList())
        SourceCache.recordReport("kid", null, "mod.a", "Serveur 2", true, 850, listOf("fr"))
        SourceCache.recordReport("kid", null, "mod.a", "Serveur 2", true, null, emptyList())
        fun counts() = listOf("Serveur 1", "Serveur 2").map { SourceCache.findEntry("kid", null, "mod.a", it)?.let { s -> s.ok to s.fail } }
        assertEquals(listOf(0 to 1, 2 to 0), counts())
        // Another device: nothing known locally until it asks the back end (the reports are sent in the background).
        var tries = 0
        // Each try empties the cache first, so the counts can only come from the back end; at most
        // 400 tries, each with main-looper idling and a 5 ms sleep, bound the wait.
        while (tries++ < 400) {
            SourceCache.cache.clear()
            SourceCache.fetchSources("kid")
            if (counts() == listOf(0 to 1, 2 to 0)) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(listOf(0 to 1, 2 to 0), counts())
        val second = SourceCache.findEntry("kid", null, "mod.a", "Serveur 2")!!
        // Only the first success carried 850 and fr; the test expects the second success's null
        // and empty list not to replace them.
        assertEquals(850 to listOf("fr"), second.ms to second.languages)
    }
}
